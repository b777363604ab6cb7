/*
 * Delivers a freshly read image to the callback on mainHandler's thread, unless the loader is
 * paused by the time this runs; the drawable may wrap a null bitmap.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class LoadedImageDelivery implements Runnable {
	final AsyncImageLoader loader;
	private final ImageCallback imageCallback;
	private final Integer position;
	private final Drawable drawable;

	LoadedImageDelivery(AsyncImageLoader asyncImageLoader,
			ImageCallback imageCallback, Integer position, Drawable drawable) {
		loader = asyncImageLoader;
		this.imageCallback = imageCallback;
		this.position = position;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		if (loader.active)
			imageCallback.onImageLoaded(position, drawable);
	}
}
