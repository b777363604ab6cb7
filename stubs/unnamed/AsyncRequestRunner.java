// Stand-in for the Sina SDK's asynchronous request runner: the stand-in service's reply (see
// HttpClient.answer) goes to the callback on a new worker thread without a looper, the thread
// the share callbacks expect.
package unnamed;

public final class AsyncRequestRunner {
    private AsyncRequestRunner() {
    }

    public static void request(String url, RequestParams params, String method,
            ApiCallback callback) {
        answerLater(url, params, callback);
    }

    static void answerLater(final String url, final RequestParams params,
            final ShareCallback callback) {
        Thread worker = new Thread(new Runnable() {
            public void run() {
                String body = HttpClient.answer(url, params);
                if (body != null) {
                    callback.onComplete(body);
                } else {
                    callback.onError(new ApiException("no stand-in service for " + url));
                }
            }
        }, "AsyncRequestRunner");
        // The share callbacks keep their thread in Looper.loop(); it must not hold the process.
        worker.setDaemon(true);
        worker.start();
    }
}
