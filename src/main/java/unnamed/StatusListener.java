package unnamed;

/**
 * Receives the progress text of a ClipImageView, e.g. "42%".
 */
public interface StatusListener {
    void onProgress(String text);
}
