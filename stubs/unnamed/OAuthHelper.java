// Stand-in for the QQ SDK's signed request helper: answered like AsyncRequestRunner, on a new
// worker thread, by the stand-in service.
package unnamed;

public final class OAuthHelper {
    private OAuthHelper() {
    }

    public static void request(String url, OAuthParams params, String method,
            ShareCallback callback) {
        AsyncRequestRunner.answerLater(url, params, callback);
    }
}
