/*
 * Delivers a cache hit to the callback on mainHandler's thread, dropping it if the loader was
 * paused between posting and running.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class CachedImageDelivery implements Runnable {
	final AsyncImageLoader loader;
	private final ImageCallback imageCallback;
	private final Integer position;
	private final Drawable drawable;

	CachedImageDelivery(AsyncImageLoader asyncImageLoader, ImageCallback imageCallback, Integer position, Drawable drawable) {
		loader = asyncImageLoader;
		this.imageCallback = imageCallback;
		this.position = position;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		// active is read when this runs, not when it was posted.
		if (loader.active)
			imageCallback.onImageLoaded(position, drawable);
	}
}
