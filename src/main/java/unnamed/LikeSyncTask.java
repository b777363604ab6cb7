package unnamed;

class LikeSyncTask implements Runnable {
	final ArticleDetailView articleView;

	LikeSyncTask(ArticleDetailView articleView) {
		this.articleView = articleView;
	}

	@Override
	public void run() {
		AppState.getInstance2().getUserManager()
				.updateCollect(articleView.article);
		AppState.getInstance2().getForumManager()
				.saveArticle(articleView.article);
		AppState
				.getInstance2()
				.getArticleManager()
				.saveAction(articleView.article.getId(), true, false,
						false);
	}
}
