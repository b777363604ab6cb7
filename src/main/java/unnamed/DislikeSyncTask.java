/*
 * Queued after a dislike. It writes the rebuilt article to the collect and article stores and
 * records the dislike flag in the action store.
 */
package unnamed;

class DislikeSyncTask implements Runnable {
    final ArticleDetailView articleView;

    DislikeSyncTask(ArticleDetailView articleView) {
        this.articleView = articleView;
    }

    @Override
    public void run() {
        AppState.getInstance2().getCollectStore().updateCollect(articleView.article);
        AppState.getInstance2().getArticleStore().saveArticle(articleView.article);
        AppState.getInstance2().getActionStore().saveAction(articleView.article.getId(), false, true, false);
    }
}
