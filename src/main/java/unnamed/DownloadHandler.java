/*
 * Hands each WebView download to an ACTION_VIEW intent for its URL, started from the article
 * view's context. Any failure, such as no activity being able to take the intent, is printed and
 * ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * WebView下载监听
 * 
 */
class DownloadHandler implements DownloadListener {
    final ArticleDetailView articleView;

    DownloadHandler(ArticleDetailView articleView) {
        this.articleView = articleView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            articleView.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
