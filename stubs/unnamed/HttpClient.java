// Stand-in for the Sina/QQ sign-in HTTP helper and the services behind it: nothing leaves the
// device. A token request is answered with a token made from the request's code, the QQ openid
// request with an id made from the token, in the formats the callbacks parse. The answer comes
// on the main thread, as the callbacks update views.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpClient {
    /** Token lifetime in seconds handed out by the stand-in services (90 days). */
    static final int EXPIRES_IN = 7776000;

    private HttpClient() {
    }

    public static void request(final String url, RequestParams params, String method,
            final ResponseCallback callback) {
        final String body = answer(url, params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (body != null) {
                    callback.onSuccess(body);
                } else {
                    callback.onError(new RequestError("no stand-in service for " + url));
                }
            }
        });
    }

    /** The stand-in services' reply to url, or null where none stands in. */
    static String answer(String url, RequestParams params) {
        String path = url.indexOf('?') < 0 ? url : url.substring(0, url.indexOf('?'));
        try {
            if (path.endsWith("graph.qq.com/oauth2.0/token")) {
                // Query-string pairs in the order TencentTokenCallback expects.
                String code = params.get("code");
                return "access_token=token-" + code + "&expires_in=" + EXPIRES_IN
                        + "&refresh_token=refresh-" + code;
            }
            if (path.endsWith("graph.qq.com/oauth2.0/me")) {
                String clientId = params.get("client_id") == null ? "" : params.get("client_id");
                return "{\"client_id\":" + JSONObject.quote(clientId) + ",\"openid\":"
                        + JSONObject.quote("openid-" + params.get("access_token")) + "}";
            }
            if (path.endsWith("api.weibo.com/oauth2/access_token")) {
                String code = params.get("code");
                return new JSONObject().put("access_token", "token-" + code)
                        .put("expires_in", EXPIRES_IN).put("uid", "uid-" + code).toString();
            }
            if (path.endsWith("api.weibo.com/2/statuses/update.json")) {
                return new JSONObject().put("id", System.currentTimeMillis())
                        .put("text", params.get("status")).toString();
            }
            if (path.endsWith("graph.qq.com/share/add_share")) {
                return new JSONObject().put("ret", 0).put("msg", "").toString();
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }
}
