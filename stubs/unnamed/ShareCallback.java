// Stand-in for the share helpers' callback: the reply body or the error of one share post.
package unnamed;

public interface ShareCallback {
    void onComplete(String response);

    void onError(ApiException e);
}
