/*
 * Reports a failed load to the callback on mainHandler's thread.
 */
package unnamed;

class FailedImageDelivery implements Runnable {
	final AsyncImageLoader loader;
	private final ImageCallback imageCallback;
	private final Integer position;

	FailedImageDelivery(AsyncImageLoader asyncImageLoader,
			ImageCallback imageCallback, Integer position) {
		loader = asyncImageLoader;
		this.imageCallback = imageCallback;
		this.position = position;
	}

	@Override
	public void run() {
		// Unlike the success deliveries, this runs even while the loader is paused.
		imageCallback.onLoadFailed(position);
	}
}
