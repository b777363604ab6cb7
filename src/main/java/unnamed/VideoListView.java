/*
 * Pull-to-refresh video grid for one channel, loaded page by page from the request sender. A
 * header pull asks for page 0, and a footer pull asks for the next page unless the last page is
 * already shown. Responses arrive through setData into showPage, which replaces the list on page 0
 * or appends on later pages, updates the refresh view and queues thumbnail downloads. The items
 * list, grid and image loader are package-visible state shared with the adapter and its listeners.
 * The play listeners open the detail view through showImageFromHtml.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoListView extends FrameLayout implements OnHeaderRefreshListener,
        OnFooterRefreshListener, View.OnClickListener {
  private PullToRefreshView refreshView;
  GridView gridView;

  /**
   * Sent with every video list request made by the refresh handlers.
   */
  public int channelId;
  /**
   * Starts true; showPage sets it false, and this class never sets it back to true.
   */
  public boolean loading = true;

  /**
   * Pages are zero-based, so the last page index is totalPages - 1; that index gates footer
   * loading and the no-more footer.
   */
  private int totalPages;
  private int currentPage;

  private VideoListAdapter adapter;
  List items = new ArrayList(); // VideoItem list.
  AsyncImageLoader imageLoader;

  public VideoListView(Context context, int channelId) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.video_view_item, this);
    this.channelId = channelId;
    imageLoader = new AsyncImageLoader();

    refreshView = (PullToRefreshView) this.findViewById(R.id.pullRefreshView);
    gridView = (GridView) this.findViewById(R.id.gridView);
    // A transparent selector, so pressed grid cells show no highlight.
    gridView.setSelector(new ColorDrawable(0));
    adapter = new VideoListAdapter(this);
    gridView.setAdapter(adapter);

    refreshView.setOnHeaderRefreshListener(this);
    refreshView.setOnFooterRefreshListener(this);
  }

  final void showImageFromHtml(String html, String videoName) {
    // Null or empty HTML does nothing. Otherwise, with no network (type below 0) a toast replaces
    // opening the view. Both branches send the same message code to view 32.
    if (!TextUtils.isEmpty(html)) {
      if (NetworkUtils.getNetworkType(getContext()) < 0) {
        CommonUtils.showToast(getContext(), getContext()
            .getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
        Message localMessage = new Message();
        localMessage.what = 16773128;
        AppState.getInstance2().getViewFlipper().sendMessageToView(localMessage, 32);
      } else {
        // Takes the text between the first src=" and the next quote, e.g. <embed src="abc"
        // width=1> yields abc, which becomes the detail view's URL.
        String url = html.split("src=\"")[1].split("\"")[0];
        BaseView view = AppState.getInstance2().getViewFlipper().showView(54);
        if ((view instanceof VideoDetailView)) {
          ((VideoDetailView) view).setUrl(url);
        }
        Message msg = new Message();
        msg.what = 16773128;
        AppState.getInstance2().getViewFlipper().sendMessageToView(msg, 32);
      }
    }
  }

  /**
   * Checks cache category 11 by file name for each item of the page just received, and queues a
   * download with the same name and category for each miss. Earlier pages are not rescanned.
   */
  private void loadThumbs(List items) {
    for (int i = 0; i < items.size(); i++) {
      String fileName = CommonUtils.getFileName(((VideoItem) items.get(i)).getImageUrl());
      Bitmap bitmap = ImageFileCache.loadBitmap(fileName, 11);
      if (bitmap == null) {
        AppState
            .getInstance2()
            .getRequestSender()
            .downloadImage(((VideoItem) items.get(i)).getImageUrl(),
                new BitmapEntry(null, null, 11, fileName));
      }
    }
  }

  public void refreshAdapter() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onFooterRefresh(PullToRefreshView view) {
    // Skips the request on the last page, e.g. with 5 total pages, page 4 stops further loads.
    // Before any data arrives both values are 0, so a footer pull asks for page 1.
    if (currentPage != totalPages - 1) {
      AppState.getInstance2().getRequestSender().requestVideoList(channelId, currentPage + 1);
    }
  }

  @Override
  public void onHeaderRefresh(PullToRefreshView view) {
    // The header pull always restarts at page 0, which showPage treats as a full replace.
    AppState.getInstance2().getRequestSender().requestVideoList(channelId, 0);
  }

  public void showPage(List items, int curPage, int totalPage) {
    loading = false;
    this.currentPage = curPage;
    totalPages = totalPage;
    // Page 0 replaces the list and stamps the refresh header with the current time; positive pages
    // append. A negative page updates the counters but changes no items.
    if (currentPage == 0) {
      this.items.clear();
      this.items.addAll(items);
      adapter.notifyDataSetChanged();
      SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
          "yyyy-MM-dd HH:mm:ss");
      String currentDate = localSimpleDateFormat.format(new Date());
      // The header label is the last-refresh prefix followed by the timestamp formatted above.
      refreshView.onRefreshComplete(getResources().getString(
          R.string.pull_to_refresh_last_time)
          + currentDate);
      refreshView.resetFooter();
      loadThumbs(items);
    } else if (currentPage > 0) {
      this.items.addAll(items);
      adapter.notifyDataSetChanged();
      refreshView.resetFooter();
      loadThumbs(items);
    }
    // Runs after resetFooter, so the no-more state wins on the last page, e.g. page 2 of 3.
    if (currentPage == totalPages - 1) {
      refreshView.setFooterNoMore();
    }
    adapter.notifyDataSetChanged();
  }

  public void setData(GetVideoListResponse response) {
    showPage(response.getVideosList(), response.getCurrentPage(), response.getTotalPages());
  }

  @Override
  public void onClick(View v) {
    // No cases are handled, so every click passed here is ignored.
    switch (v.getId()) {

    default:
      break;
    }
  }
}
