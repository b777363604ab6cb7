/*
 * Scroll listener that pauses thumbnail loading while the grid is moving and restarts it for the
 * visible cells once the grid settles.
 */
package unnamed;

import android.widget.AbsListView;

class VideoListScrollListener implements AbsListView.OnScrollListener {
    final VideoListAdapter videoListAdapter;

    VideoListScrollListener(VideoListAdapter videoListAdapter) {
	this.videoListAdapter = videoListAdapter;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
	    int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
	// Touch scrolling and flinging both pause the shared loader. Only the idle state calls
	// loadVisibleImages, which sets the visible range and resumes loading.
	switch (scrollState) {
	case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
	    videoListAdapter.videoList.imageLoader.pause();
	    break;
	case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
	    videoListAdapter.loadVisibleImages();
	    break;
	case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
	    videoListAdapter.videoList.imageLoader.pause();
	    break;
	}
    }
}
