/*
 * Callback pair notified on an open and on a close.
 */
package unnamed;

public interface RefreshCallback {
    void onOpen();

    void onClose();
}
