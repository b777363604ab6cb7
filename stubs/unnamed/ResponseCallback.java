// Stand-in for the sign-in HTTP helper's callback: the reply body or the error of one request.
package unnamed;

public interface ResponseCallback {
    void onSuccess(String body);

    void onError(RequestError error);
}
