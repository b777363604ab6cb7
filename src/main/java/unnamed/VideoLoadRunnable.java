/*
 * Deferred task that VideoDetailView posts after its transition, to start loading its URL.
 */
package unnamed;

class VideoLoadRunnable implements Runnable {
	final VideoDetailView owner;

	VideoLoadRunnable(VideoDetailView paramVideoDetailView1) {
		owner = paramVideoDetailView1;
	}

	public void run() {
		owner.loadUrl();
	}
}
