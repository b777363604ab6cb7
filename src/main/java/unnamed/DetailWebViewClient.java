/*
 * Hooks page-load completion of the detail WebView, so that the owning VideoDetailView drops its
 * loading dialog once a page has finished.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DetailWebViewClient extends WebViewClient {
	final VideoDetailView owner;

	public DetailWebViewClient(VideoDetailView paramVideoDetailView) {
		owner = paramVideoDetailView;
	}

	public void onPageFinished(WebView paramWebView, String paramString) {
		owner.removeProgressDialog();
		super.onPageFinished(paramWebView, paramString);
	}
}
