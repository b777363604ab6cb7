/*
 * Mutable holder for the consumer key, access token and open id that QqShare adds to every request
 * it sends. Setters accept any value, including null.
 */
package unnamed;

/**
 * QQ互联的数据
 * 
 */
public class QqAuthInfo {
    private String consumerKey;
    private String accessToken;
    private String openId;

    public String getConsumerKey() {
        return consumerKey;
    }

    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
