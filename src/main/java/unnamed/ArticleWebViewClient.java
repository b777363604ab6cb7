/*
 * Keeps every link the article page follows inside the same WebView by loading the URL on the
 * view's own webView. It returns true so the system does not open it elsewhere.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ArticleWebViewClient extends WebViewClient {
    final ArticleDetailView articleView;

    public ArticleWebViewClient(ArticleDetailView articleView) {
        this.articleView = articleView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        articleView.webView.loadUrl(url);
        return true;
    }

}
