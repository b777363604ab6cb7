// Stand-in for the QQ share helper's request parameters: RequestParams filled by addParam.
package unnamed;

public class OAuthParams extends RequestParams {
    public void addParam(String key, String value) {
        put(key, value);
    }
}
