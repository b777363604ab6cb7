package unnamed;

class DislikeSyncTask implements Runnable {
    final ArticleDetailView articleView;

    DislikeSyncTask(ArticleDetailView articleView) {
        this.articleView = articleView;
    }

    @Override
    public void run() {
        AppContext.getInstance2().getUserManager().saveArticle(articleView.article);
        AppContext.getInstance2().getForumManager().saveArticle(articleView.article);
        AppContext.getInstance2().getArticleManager().updateArticleState(articleView.article.getId(), false, true, false);
    }
}
