package unnamed;

import android.os.Message;

class CollectSyncTask implements Runnable {
	final ArticleDetailView articleView;

	CollectSyncTask(ArticleDetailView articleView) {
		this.articleView = articleView;
	}

	@Override
	public void run() {
		AppContext.getInstance2().getForumManager()
				.saveArticle(articleView.article);
		AppContext.getInstance2().getForumManager()
				.saveArticle(articleView.article);
		AppContext
				.getInstance2()
				.getArticleManager()
				.updateArticleState(articleView.article.getId(), false, true,
						false);
		Message msg = new Message();
		msg.what = 501;
		AppContext.getInstance2().getViewFlipper()
				.sendMessageToView(msg, 7);
	}
}
