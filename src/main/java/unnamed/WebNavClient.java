/*
 * Keeps links inside WebPageView's WebView. At each page start, it enables the back and forward
 * buttons only when the WebView's history allows that move.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebNavClient extends WebViewClient {
  WebNavClient(WebPageView view) {
    super();
    this.view = view;
  }

  /**
   * Loading the URL here and returning true keeps each link in this WebView.
   */
  public boolean shouldOverrideUrlLoading(WebView wv, String url) {
      view.webView.loadUrl(url);
      return true;
  }

  public void onPageStarted(WebView wv, String s, Bitmap bitmap) {
    if(view.webView.canGoBack()) {
      view.backButton.setEnabled(true);
    } else {
      view.backButton.setEnabled(false);
    }
    if(view.webView.canGoForward()) {
      view.forwardButton.setEnabled(true);
    } else {
      view.forwardButton.setEnabled(false);
    }
    super.onPageStarted(wv, s, bitmap);
  }

  final WebPageView view;
}
