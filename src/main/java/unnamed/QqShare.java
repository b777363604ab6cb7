/*
 * Posts a share through OAuthHelper. share builds the title, comment and URL parameters, and
 * sendAuthenticated adds the three credentials from the QqAuthInfo before passing the request on.
 */
package unnamed;

/**
 * 分享到QQ空间
 * 
 */
public class QqShare {
    private QqAuthInfo auth;

    public QqShare(QqAuthInfo auth) {
        this.auth = auth;
    }

    /**
     * Adds the credential parameters to the caller's params object, mutating it, and sends them
     * with the given method. The result reaches the caller only through the callback.
     */
    private void sendAuthenticated(String url, OAuthParams params, String method, ShareCallback callback) {
        params.addParam("oauth_consumer_key", auth.getConsumerKey());
        params.addParam("access_token", auth.getAccessToken());
        params.addParam("openid", auth.getOpenId());
        OAuthHelper.request(url, params, method, callback);
    }

    /**
     * 发布一个QQ空间分享
     * 
     * @param title 分享标题
     * @param comment 评论/简单描述
     * @param imageUrl 链接
     */
    public void share(String title, String comment, String imageUrl, ShareCallback callback) {
        OAuthParams params = new OAuthParams();
        // A fixed tag text is placed before every title. The imageUrl argument is sent as the
        // "url" parameter.
        params.addParam("title", "来自#示例攻略#" + title);
        params.addParam("comment", comment);
        params.addParam("url", imageUrl);
        sendAuthenticated("https://graph.qq.com/share/add_share", params, "POST", callback);
    }
}
