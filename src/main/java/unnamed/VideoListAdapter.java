/*
 * Grid adapter over the owning VideoListView's items list. It binds each VideoItem's title,
 * duration, play count and thumbnail into a reused cell. Thumbnails go through the view's shared
 * async image loader: each cell's image view is tagged with its position so the image callback can
 * find it later. The scroll listener pauses the loader while the grid moves and calls
 * loadVisibleImages when scrolling stops.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

// adapter for VideoListView.
class VideoListAdapter extends BaseAdapter {
  final VideoListView videoList;
  /**
   * One callback instance is passed with every image request from getView.
   */
  ImageCallback imageCallback = new VideoListImageCallback(this);

  AbsListView.OnScrollListener scrollListener = new VideoListScrollListener(
      this);

  VideoListAdapter(VideoListView videoList) {
    this.videoList = videoList;
  }

  /*
   * pre-load images.
   */
  public void loadVisibleImages() {
    // The last visible position is clamped to the final item index before the loader is resumed
    // for that range, e.g. 10 items with a last visible position of 11 gives a range ending at 9.
    int startPos = videoList.gridView.getFirstVisiblePosition();
    int endPos = videoList.gridView.getLastVisiblePosition();
    if (endPos >= getCount()) {
      endPos = getCount() - 1;
    }
    videoList.imageLoader.setVisibleRange(startPos, endPos);
    videoList.imageLoader.resume();
  }

  @Override
  public int getCount() {
    return videoList.items.size();
  }

  @Override
  public Object getItem(int paramInt) {
    return videoList.items.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt) {
    // The position doubles as the id, so ids follow positions rather than items.
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    VideoItem localVideoItem = (VideoItem) videoList.items.get(paramInt);
    View view = paramView;
    if (view == null) {
      view = LayoutInflater.from(videoList.getContext()).inflate(
          R.layout.video_list_item, paramViewGroup, false);
    }
    ((ImageView) view.findViewById(R.id.ivImg)).setTag(Integer.valueOf(paramInt));
    videoList.imageLoader.requestImage(paramInt, localVideoItem.getImageUrl(),
        imageCallback);

    // set text.
    ((TextView) view.findViewById(R.id.tvText)).setText(localVideoItem.getTitle());

    // set time.
    ((TextView) view.findViewById(R.id.tvTime)).setText(CommonUtils
        .formatDuration(localVideoItem.getDuration()));

    // set play num.
    ((TextView) view.findViewById(R.id.tvNum)).setText(CommonUtils
        .formatCount(localVideoItem.getPlayCount()));

    // set click listener to play button.
    Button button = (Button) view.findViewById(R.id.btnAction);
    // VideoPlayClickListener reads the item back from this tag; a new listener is attached on
    // every bind.
    button.setTag(localVideoItem);
    button.setOnClickListener(new VideoPlayClickListener(this));
    return view;
  }
}
