/*
 * Queued after a like. It saves the article with its raised like count to the collect and article
 * stores and records the like flag in the action store.
 */
package unnamed;

class LikeSyncTask implements Runnable {
	final ArticleDetailView articleView;

	LikeSyncTask(ArticleDetailView articleView) {
		this.articleView = articleView;
	}

	@Override
	public void run() {
		AppState.getInstance2().getCollectStore()
				.updateCollect(articleView.article);
		AppState.getInstance2().getArticleStore()
				.saveArticle(articleView.article);
		AppState
				.getInstance2()
				.getActionStore()
				.saveAction(articleView.article.getId(), true, false,
						false);
	}
}
