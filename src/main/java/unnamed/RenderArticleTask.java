/*
 * Renders the view's cached article, then closes the progress dialog that onTransAnimEnd opened
 * before posting this task.
 */
package unnamed;

/**
 * 异步渲染文章内容
 *
 */
class RenderArticleTask implements Runnable {
	final ArticleDetailView articleView;

	RenderArticleTask(ArticleDetailView articleView) {
		this.articleView = articleView;
	}

	@Override
	public void run() {
		articleView.renderArticle(false);
		articleView.removeProgressDialog();
	}
}
