/*
 * Loads list images off the calling thread. requestImage posts an ImageLoadTask to a dedicated
 * Looper thread, and that task calls loadImage. loadImage checks a soft-reference cache, falls
 * back to ImageFileCache, and posts a delivery Runnable back through mainHandler. pause and resume
 * flip the shared active flag that tasks and deliveries read, and resume also wakes tasks waiting
 * on loadLock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AsyncImageLoader {
	/**
	 * Monitor that paused ImageLoadTasks wait on and that resume notifies.
	 */
	Object loadLock = new Object();
	boolean active = true;
	/**
	 * Cleared by pause; resume does not set it back.
	 */
	boolean loadEnabled = true;
	/**
	 * Inclusive range of positions that ImageLoadTask also loads for.
	 */
	int visibleStart = 0;
	int visibleEnd = 0;
	/**
	 * Built with no Looper argument, so deliveries run on the thread that constructed the loader.
	 */
	final Handler mainHandler = new Handler();
	/**
	 * Maps URL to a SoftReference of a Drawable, so the collector can clear entries under memory
	 * pressure.
	 */
	private HashMap drawableCache = new HashMap();
	LoaderThreadHolder loaderThreadHolder;

	public AsyncImageLoader() {
		loaderThreadHolder = new LoaderThreadHolder(this);
		loaderThreadHolder.start();
	}

	void loadImage(String url, Integer position, ImageCallback imageCallback) {
		// A key whose reference was cleared falls through to the file load.
		if (drawableCache.containsKey(url)) { // memory cache
			SoftReference softReference = (SoftReference) drawableCache
					.get(url);
			Drawable drawable = (Drawable) softReference.get();
			if (drawable != null) {
				mainHandler.post(new CachedImageDelivery(this, imageCallback,	position, drawable));
				return;
			}
		}

		try {
			Bitmap bitmap = ImageFileCache.loadBitmap(
					CommonUtils.getFileName(url), 11);
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			// Only non-null bitmaps are cached, but the delivery below is still posted with a
			// drawable wrapping null.
			if (bitmap != null) {
				drawableCache.put(url, new SoftReference(drawable));
			}
			mainHandler.post(new LoadedImageDelivery(this, imageCallback, position, drawable));
		} catch (Exception e) {
			mainHandler.post(new FailedImageDelivery(this, imageCallback, position));
			e.printStackTrace();
		}
	}

	public void pause() {
		this.active = false;
		this.loadEnabled = false;
	}

	public void setVisibleRange(int visibleStart, int visibleEnd) {
		// A range with start greater than end is ignored and the previous range is kept.
		if (visibleStart <= visibleEnd) {
			this.visibleStart = visibleStart;
			this.visibleEnd = visibleEnd;
		}
	}

	public void requestImage(final Integer position, final String url, final ImageCallback imageCallback) {
		loaderThreadHolder.getHandler().post(new ImageLoadTask(this, url, position, imageCallback));
	}

	public void resume() {
		this.active = true;
		synchronized (loadLock) {
			// Wakes every task blocked in ImageLoadTask.run at once.
			loadLock.notifyAll();
		}
	}
}
