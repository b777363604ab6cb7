/*
 * Lists wallpapers in a pull-to-refresh grid, fed page by page from the server. The transition end
 * and a footer pull request page 0, while a header pull requests the page after currentPage until
 * the last page. Message-20 replies replace items on page 0 or append them on later pages, then
 * queue downloads for uncached images. Bitmap messages of type 10 redraw the grid from the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WallpaperListView extends FlipperViewBase implements
		OnHeaderRefreshListener, OnFooterRefreshListener {
	List items = new ArrayList();
	private WallpaperGridAdapter adapter;
	private PullToRefreshView refreshView;
	private GridView gridView;
	/**
	 * Zero-based page index from the last reply that carried one; together with totalPages it
	 * decides whether more pages exist.
	 */
	private int currentPage;
	private int totalPages;
	private TextView emptyView;
	private TextView titleView;

	public WallpaperListView(Context context,
			ITOViewFlipper paramITOViewFlipper) {
		super(context, paramITOViewFlipper);
		mViewId = 17;
		mInflater.inflate(R.layout.wallpaper, this);
		initViews();
	}

	private void initViews() {
		emptyView = ((TextView) findViewById(R.id.tvNoContent));
		refreshView = ((PullToRefreshView) findViewById(R.id.pullRefreshView));
		gridView = ((GridView) findViewById(R.id.gridView));
		gridView.setSelector(new ColorDrawable(0));
		adapter = new WallpaperGridAdapter(this);
		gridView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		titleView = ((TextView) findViewById(R.id.tvTitleName));
		titleView.setText(R.string.wallpaper_title);
	}

	/**
	 * Requests each image of a page that is not in the cache yet, keyed by file name, so the
	 * adapter finds it on redraw.
	 */
	private void preloadImages(List items) {
		for (int i = 0; i < items.size(); i++) {
			String url = CommonUtils.getFileName(((WallpaperInfo) items
					.get(i)).getImageUrl());
			Bitmap bmp = ImageFileCache.loadBitmap(url,
					10);
			if (bmp == null) {
				AppState.getInstance2().getRequestSender()
						.downloadBitmap(((WallpaperInfo) items.get(i))
								.getImageUrl(),
								new BitmapEntry(null, null,
										10, url));
			}
		}
	}

	public void onHeaderRefresh(PullToRefreshView view) {
		// The last page is totalPages - 1: with 3 pages, current page 2 only resets the header.
		// Before the first reply both fields are 0, so 0 differs from -1 and page 1 is requested.
		if (currentPage != totalPages - 1) {
			AppState.getInstance2().getRequestSender()
					.requestWallpaperList(currentPage + 1);
		} else {
			refreshView.resetHeader();
		}
	}

	public void onFooterRefresh(PullToRefreshView view) {
		AppState.getInstance2().getRequestSender().requestWallpaperList(0);
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 20:
			int result = ErrorToastHandler.getResult(msg);
			// The empty label is hidden first and shown again only for a bad-parameter or no-data
			// reply.
			emptyView.setVisibility(View.GONE);
			if ((result == ResultCode.WrongPara.getNumber())
					|| (result == ResultCode.NoData.getNumber())) {
				emptyView.setVisibility(android.view.View.VISIBLE);
				refreshView.resetHeader();
				refreshView.resetFooter();
			} else if (result == ResultCode.Succ.getNumber()) {
				WallpaperResponse res = (WallpaperResponse) msg.obj;
				// Fields missing from the reply keep their previous values.
				if (res.hasCurrentPage()) {
					currentPage = res.getCurrentPage();
				}
				if (res.hasTotalPages()) {
					totalPages = res.getTotalPages();
				}
				// Page 0 replaces the list and stamps the refresh time, while later pages append.
				if (currentPage == 0) {
					items.clear();
					items.addAll(res.getWallpaperList());
					adapter.notifyDataSetChanged();
					DateFormat df = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String date = df.format(new Date());
					refreshView
							.onRefreshComplete(getResources().getString(
									R.string.pull_to_refresh_last_time)
									+ date);
					refreshView.resetFooter();
					preloadImages(res.getWallpaperList());
				} else if (currentPage > 0) {
					items.addAll(res.getWallpaperList());
					adapter.notifyDataSetChanged();
					refreshView.resetHeader();
					refreshView.resetFooter();
					preloadImages(res.getWallpaperList());
				}
				// For example, with totalPages 3 and currentPage 2 the footer is marked as having
				// no more pages.
				if (currentPage == totalPages - 1) {
					refreshView.setFooterNoMore();
				}
			} else {
				refreshView.resetHeader();
				refreshView.resetFooter();
				ErrorToastHandler.showErrorToast(getContext(), result);
			}
			removeProgressDialog();
			break;
		case 16773122:
			BitmapEntry pic = (BitmapEntry) msg.obj;
			if (pic.getType() == 10) {
				// Any finished type-10 download redraws every cell, and each one reloads its
				// bitmap from the cache.
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	public void onOrientationChanged(int paramInt) {

	}

	public void onViewPause() {

	}

	public void onViewResume() {

	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		showProgressDialog(R.string.loading_tip);
		AppState.getInstance2().getRequestSender().requestWallpaperList(0);
	}
}
