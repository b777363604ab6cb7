/*
 * Drives OAuthView's WebView. It keeps every navigation inside that WebView and catches the
 * provider redirect whose URL contains "code=". It also clears the progress dialog when a page
 * finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OAuthWebClient extends WebViewClient {

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    owner.webView.loadUrl(url);
    return true;
  }

  @Override
  public void onPageStarted(WebView wv, String url, Bitmap bitmap) {
    if(owner.accountType == AccountType2.Account_Sina) {
      // On the redirect, the page is swapped for a short inline notice and the extracted code is
      // exchanged. super is not called for that URL.
      if (url.contains("code=")) {
        owner.webView.loadData("授权成功，正在返回", "text/html; charset=UTF-8", null);
        owner.requestSinaToken(owner.extractCode(url));
      } else {
        super.onPageStarted(wv, url, bitmap);
      }
    } else if(owner.accountType == AccountType2.Account_Tencent) {
      if (url.contains("code=")) {
        owner.webView.loadData("授权成功，正在返回", "text/html; charset=UTF-8", null);
        owner.requestTencentToken(owner.extractCode(url));
      } else {
        super.onPageStarted(wv, url, bitmap);
      }
    } else {
      super.onPageStarted(wv, url, bitmap);
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Runs after every finished load, including the inline notice.
    owner.removeProgressDialog();
    super.onPageFinished(view, url);
  }

  OAuthWebClient(OAuthView oauthview) {
    super();
    owner = oauthview;
  }

  final OAuthView owner;
}
