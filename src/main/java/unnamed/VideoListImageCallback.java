/*
 * Receives loaded thumbnails and places each into the grid image view tagged with the same
 * position. If no view carries that tag any more, for example because the cell was recycled for
 * another position, the drawable is dropped. Load failures are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class VideoListImageCallback implements ImageCallback {
    final VideoListAdapter videoListAdapter;

    VideoListImageCallback(VideoListAdapter videoListAdapter) {
	this.videoListAdapter = videoListAdapter;
    }

    @Override
    public void onImageLoaded(Integer pos, Drawable drawable) {
	ImageView imageView = (ImageView) videoListAdapter.videoList.gridView
		.findViewWithTag(pos);
	if (imageView != null)
	    imageView.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Integer i) {
    }
}
