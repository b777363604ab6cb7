/*
 * Shows the user's claimed gifts as a paged list with pull-to-refresh. loadFirstPage, which runs
 * on each transition end, and the footer refresh both request page 0. The header refresh requests
 * the next page until the last one. handleMessage case 28 takes currentPage and pageCount from the
 * reply, replaces the list for page 0 or appends for later pages, and preloads icons. Bitmap
 * messages of type 9 redraw the list once icons arrive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 我的礼包页 */
public class MyGiftView extends FlipperViewBase implements
		OnHeaderRefreshListener, OnFooterRefreshListener {
	/**
	 * Read by MyGiftAdapter. handleMessage replaces it for page 0 and appends to it for later
	 * pages.
	 */
	List gifts = new ArrayList();
	private MyGiftAdapter adapter = null;
	private PullToRefreshView refreshView;
	private ListView listView;
	/**
	 * Both are 0 until the first reply. Before then, onHeaderRefresh compares 0 with -1 and asks
	 * for page 1.
	 */
	private int currentPage;
	private int pageCount;
	private TextView noContentView;
	/**
	 * Seconds since the epoch, set in the constructor and again on each successful list reply.
	 */
	int lastRefreshTime;

	public MyGiftView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 26;
		mInflater.inflate(R.layout.gift_my, this);
		initViews();
		lastRefreshTime = (int) (System.currentTimeMillis() / 1000);
	}

	// -----------------------------------------PRIVATE
	// METHODS-----------------------------------------

	private void preloadImages(List list) {
		// On a cache miss the icon download is requested. Its arrival comes back as the bitmap
		// message below, which redraws the list.
		for (int i = 0; i < list.size(); i++) {
			String iconFileName = CommonUtils
					.getFileName(((GiftInfo) list.get(i)).getIconUrl());
			// 判断图片是否在Cache中
			Bitmap iconBitmap = ImageFileCache.loadBitmap(iconFileName,
					9);
			// 如果不在，请求下载图片
			if (iconBitmap == null) {
				AppState.getInstance2()
						.getRequestSender()
						.requestBitmap(
								((GiftInfo) list.get(i)).getIconUrl(),
								new BitmapEntry(null, null,
										9, iconFileName));
			}
		}
	}

	private void initViews() {
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new MyGiftAdapter(this);
		listView.setAdapter(adapter);

		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		noContentView = (TextView)findViewById(R.id.tvNoContent);
		// 标题
		TextView tvTitle = (TextView) findViewById(R.id.tvTitleName);
		tvTitle.setText(R.string.gift_me);
	}

	/** 加在第一页礼包 */
	public void loadFirstPage() {
		showProgressDialog(R.string.loading_tip);
		AppState.getInstance2().getRequestSender().getMyGiftList(0);
	}

	// ----------------------------------PULL TO REFRESH INTERFACE
	// IMPLEMENTATION---------------------------

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// With pageCount 3 the pages are 0 to 2. At page 2 the header only resets; at any other
		// page it requests currentPage + 1.
		if (currentPage != pageCount - 1){	
			AppState.getInstance2().getRequestSender()
					.getMyGiftList(currentPage + 1);
		} else {
			refreshView.resetHeader();
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		AppState.getInstance2().getRequestSender().getMyGiftList(0);
	}

	// --------------------------------------HANDLE
	// MESSAGE---------------------------------

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 28:
			int resultCode = ErrorToastHandler.getResult(msg);
			// The empty-content tip is hidden at the start of every reply, so it shows only after
			// a failure that sets it.
			noContentView.setVisibility(View.GONE);
			if (resultCode == 1) {
				lastRefreshTime = (int) (System.currentTimeMillis() / 1000);
				GetMyGiftListResponse giftListResp = (GetMyGiftListResponse) msg.obj;
				// Page and page count are overwritten only when the reply carries them; otherwise
				// the previous values stay.
				if (giftListResp.hasPage()) {
					currentPage = giftListResp.getPage();
				}
				if (giftListResp.hasPageCount()) {
					pageCount = giftListResp.getPageCount();
				}
				// Page 0 replaces the list and writes the refresh time under the header; later
				// pages are appended.
				if (currentPage == 0) {
					gifts.clear();
					gifts.addAll(giftListResp.getGiftsList());
					adapter.notifyDataSetChanged();
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String refreshInfo = sdf.format(new Date());
					refreshView.onRefreshComplete(getResources().getString(
							R.string.pull_to_refresh_last_time) + refreshInfo);
					refreshView.resetFooter();
					preloadImages(giftListResp.getGiftsList());
				} else if (currentPage > 0) {
					refreshView.resetHeader();
					gifts.addAll(giftListResp.getGiftsList());
					adapter.notifyDataSetChanged();
					refreshView.resetFooter();
					preloadImages(giftListResp.getGiftsList());
				}
				// On the last page the footer is marked as having no more. For example, with
				// pageCount 1, page 0 marks it at once.
				if (currentPage == pageCount - 1) {
					refreshView.setFooterNoMore();
				}
				removeProgressDialog();
			} else {
				// WrongPara and NoData show the empty-content tip; other codes show the error
				// toast. Both paths reset the header and footer.
				if (resultCode == ResultCode.WrongPara.getNumber()
						|| resultCode == ResultCode.NoData.getNumber()) {
					noContentView.setVisibility(View.VISIBLE);
				} else {
					ErrorToastHandler.showErrorToast(getContext(), resultCode);
				}
				refreshView.resetHeader();
				refreshView.resetFooter();
				removeProgressDialog();
				return;
			}
			break;
		case 16773122:
			BitmapEntry entry = (BitmapEntry) msg.obj;
			// Only bitmaps of type 9, the type used in preloadImages, trigger a redraw.
			if (entry.getType() == 9) {
				adapter.notifyDataSetChanged();
			}
			break;
		}
		removeProgressDialog();
	}

	@Override
	public void onOrientationChanged(int newOrientation) {

	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewPause() {

	}

	@Override
	public void onViewResume() {

	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		// The list is reloaded from page 0 each time the view is shown.
		loadFirstPage();
	}
}
