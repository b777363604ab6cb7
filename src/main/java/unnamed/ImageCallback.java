/*
 * Receives image results on the loader's mainHandler thread, keyed by the request's position.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageCallback {

	void onImageLoaded(Integer position, Drawable drawable);
	void onLoadFailed(Integer position);
}
