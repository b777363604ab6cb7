// Stand-in for the Sina share helper's callback: the same calls as ShareCallback.
package unnamed;

public interface ApiCallback extends ShareCallback {
}
