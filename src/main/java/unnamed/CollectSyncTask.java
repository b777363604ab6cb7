/*
 * Queued after a collect toggle. It writes the view's current article to the article store,
 * records an action with all three flags false, and sends message 501 to view 7.
 */
package unnamed;

import android.os.Message;

class CollectSyncTask implements Runnable {
	final ArticleDetailView articleView;

	CollectSyncTask(ArticleDetailView articleView) {
		this.articleView = articleView;
	}

	@Override
	public void run() {
		AppState.getInstance2().getArticleStore()
				.saveArticle(articleView.article);
		AppState.getInstance2().getArticleStore()
				.saveArticle(articleView.article);
		AppState
				.getInstance2()
				.getActionStore()
				.saveAction(articleView.article.getId(), false, false,
						false);
		Message msg = new Message();
		msg.what = 501;
		AppState.getInstance2().getViewFlipper()
				.sendMessageToView(msg, 7);
	}
}
