/*
 * Hands any download started in WebPageView's WebView to another app, through an ACTION_VIEW
 * intent for its URL. A failure, such as no matching activity, is printed and dropped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class WebDownloadListener implements DownloadListener {
  WebDownloadListener(WebPageView webpageview) {
    super();
    view = webpageview;
  }

  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    try {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      view.context.startActivity(intent);
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  final WebPageView view;
}
