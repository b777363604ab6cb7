/*
 * WebView download listener that hands each download URL to the system as a view intent, started
 * from the detail view's context. Any exception, such as no activity matching the intent, is
 * printed and dropped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.seldaro.wbxfc.XFGLDetailView;

public class DownloadStartListener implements DownloadListener {
	final XFGLDetailView detailView;
	public DownloadStartListener(XFGLDetailView detailView){
		this.detailView = detailView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
								String contentDisposition, String mimetype, long contentLength) {
		try{
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			detailView.mContext.startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
