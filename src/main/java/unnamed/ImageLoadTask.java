/*
 * Runs on the loader thread for one request. It waits while the loader is paused, then calls
 * loadImage according to the loader's flags and visible range.
 */
package unnamed;

class ImageLoadTask implements Runnable {
	final AsyncImageLoader loader;
	private final String url;
	private final Integer position;
	private final ImageCallback imageCallback;

	ImageLoadTask(AsyncImageLoader asyncImageLoader, String url,
			Integer position, ImageCallback imageCallback) {
		loader = asyncImageLoader;
		this.url = url;
		this.position = position;
		this.imageCallback = imageCallback;
	}

	@Override
	public void run() {
		// block while the loader is paused
		if (!loader.active)
			synchronized (loader.loadLock) {
				try {
					loader.loadLock.wait();
				} catch (InterruptedException interruptedException) {
					interruptedException.printStackTrace();
				}
			}
		if (loader.active && loader.loadEnabled)
			loader.loadImage(url, position, imageCallback);
		// Independent of the check above: with range 5 to 9, position 9 passes and position 10
		// does not.
		if (loader.active
				&& position.intValue() <= loader.visibleEnd
				&& position.intValue() >= loader.visibleStart)
			loader.loadImage(url, position, imageCallback);
	}
}
