/*
 * Registered by ArticleDetailView under the name jstojava, holding the owning view.
 */
package unnamed;

/**
 * JS桥接类
 */
class JsBridge {
    final ArticleDetailView articleView;

    JsBridge(ArticleDetailView articleView) {
        this.articleView = articleView;
    }
}
