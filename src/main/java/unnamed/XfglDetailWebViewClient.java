/*
 * Loads each requested URL into the detail view's wv and returns true, so the WebView does not
 * handle the navigation itself.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldaro.wbxfc.XFGLDetailView;

public class XfglDetailWebViewClient extends WebViewClient {
	final XFGLDetailView detailView;
	public XfglDetailWebViewClient(XFGLDetailView detailView){
		this.detailView = detailView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		detailView.wv.loadUrl(url);
		return true;
	}
}
