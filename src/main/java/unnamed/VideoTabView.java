/*
 * Shows video categories as a horizontal strip of tab labels above a ViewPager of VideoListView
 * pages. After the transition it requests the catalog, and the reply (message 30) rebuilds tabs
 * and pages in populateTabs, fills the first page from that response and clicks tab 0. Tab clicks,
 * pager swipes and selectTab all go through TabHostClickListener, which requests a category's list
 * while its page is still loading. List replies (message 31) reach the page whose channelId
 * matches. items, views and pageViews are parallel lists indexed by tab position.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.library.widget.MyHorizontalScrollView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

public class VideoTabView extends FlipperViewBase implements ViewPager.OnPageChangeListener {
	ViewPager viewPager;
	MyHorizontalScrollView tabScrollView;
	/**
	 * Catalog entries in tab order; each successful catalog reply reassigns this field to the
	 * response's list.
	 */
	List items = new ArrayList();
	private GetVideoCatalogResponse data;
	private LinearLayout tabHostContainer;
	private RelativeLayout tabHostLayout;
	/**
	 * Tab labels, one for each entry of items at the same index; they are cleared and refilled
	 * together with items.
	 */
	final List views = new ArrayList();
	private VideoPagerAdapter pagerAdapter;
	/**
	 * One VideoListView per tab, at the same index as items and views; VideoPagerAdapter serves
	 * pages straight from this list.
	 */
	List pageViews = new ArrayList();
	int visibleTabCount;
	private ImageView arrowLeft;
	private ImageView arrowRight;
	private NormalTitleBar titleBar;

	public VideoTabView(Context context, ITOViewFlipper paramITOViewFlipper) {
		super(context, paramITOViewFlipper);
		mViewId = 32;
		mInflater.inflate(R.layout.video, this);
		initViews();
		visibleTabCount = 6;
	}

	final void updateArrows(boolean left, boolean right) {
		// When no more tabs exist than fit, the arrows are left as they are; populateTabs hides
		// them in that case.
		if (items.size() > visibleTabCount) {
			int i;
			if (left) {
				i = View.VISIBLE;
			} else {
				i = View.GONE;

			}
			arrowLeft.setVisibility(i);
			if (right) {
				i = View.VISIBLE;
			} else {
				i = View.GONE;
			}
			arrowRight.setVisibility(i);
		}
	}

	private void initViews() {
		tabHostLayout = ((RelativeLayout) findViewById(R.id.rlHost));
		tabScrollView = ((MyHorizontalScrollView) findViewById(R.id.hsvHost));
		tabHostContainer = ((LinearLayout) findViewById(R.id.llHost));
		viewPager = ((ViewPager) findViewById(R.id.viewPager));
		viewPager.setOnPageChangeListener(this);
		pagerAdapter = new VideoPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		arrowLeft = ((ImageView) findViewById(R.id.ivJTLeft));
		arrowRight = ((ImageView) findViewById(R.id.ivJTRight));
		tabScrollView.setOnTouchListener(new TabHostTouchListener(this));
		Analytics.onEvent(getContext(), "40");
	}

	public void populateTabs() {
		if (items.size() > 0) {
			if (items.size() <= visibleTabCount) {
				arrowLeft.setVisibility(View.INVISIBLE);
				arrowRight.setVisibility(View.INVISIBLE);
			}
			this.tabHostLayout.setVisibility(android.view.View.VISIBLE);
			// The pager lets go of the old pages before pageViews is rebuilt.
			viewPager.setAdapter(null);
			tabHostContainer.removeAllViews();
			views.clear();
			pageViews.clear();
			for (int i = 0; i < this.items.size(); i++) {
				TextView tv = new TextView(getContext());
				tabHostContainer.addView(tv);
				views.add(tv);
				tv.setText(((VideoCatalog) items
						.get(i)).getName());
				tv.setTextColor(getResources().getColor(
						R.color.tab_host_text_normal));
				tv.setBackgroundResource(R.drawable.bg_tab_host_normal);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv
						.getLayoutParams();
				// The fixed 86dp width matches the scroll step TabHostClickListener uses to bring
				// a tab into view.
				params.width = CommonUtils.dpToPx(getContext(), 86);
				params.height = CommonUtils.dpToPx(getContext(), 48);
				tv.setLayoutParams(params);
				tv.setGravity(Gravity.CENTER);
				tv.setTag(i);
				tv.setOnClickListener(new TabHostClickListener(this));

				VideoListView listView = new VideoListView(getContext(),
						((VideoCatalog) items.get(i)).getId());
				pageViews.add(listView);
				// Only the first tab starts selected and with data, which comes from the catalog
				// response itself.
				if (i == 0) {
					tv.setTextColor(getResources().getColor(
							R.color.tab_host_text_selected));
					tv.setBackgroundResource(R.drawable.bg_tab_host_selected);
					// 直接显示第一个tab中的数据
					listView.showPage(data.getVideoList(), data.getCurrentPage(), data.getTotalPages());
				}
			}
			// The pager must be given the new pageViews before tab 0 is clicked, or setCurrentItem
			// sees a stale count.
			viewPager.setAdapter(pagerAdapter);
			((TextView) views.get(0)).performClick();
			removeProgressDialog();
		}
	}

	/**
	 * Goes through the tab's click handler, so programmatic selection gets the same highlight,
	 * scroll and loading logic as a tap.
	 */
	public void selectTab(int index) {
		((TextView) views.get(index)).performClick();
	}

	/**
	 * A swipe selects the matching tab; TabHostClickListener skips setCurrentItem when the pager
	 * is already there, so this does not loop.
	 */
	public void onPageSelected(int index) {
		selectTab(index);
	}

	public void onPageScrollStateChanged(int paramInt) {
	}

	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
	}

	public void setTitle(String title) {
		if (titleBar != null) {
			titleBar.setTitle(title);
		}
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 30:
			int result = ErrorToastHandler.getResult(msg);
			if (result == 1) {
				data = (GetVideoCatalogResponse) msg.obj;
				items = data.getCatalogList();
				populateTabs();
			} else {
				ErrorToastHandler.showErrorToast(getContext(), result);
				removeProgressDialog();
			}
			break;
		case 31:
			result = ErrorToastHandler.getResult(msg);
			if (result == 1) {
				GetVideoListResponse response = (GetVideoListResponse) msg.obj;
				// A list response goes to every page whose channel id matches, and is dropped if
				// none matches.
				for (int i = 0; i < pageViews.size(); i++) {
					if (((VideoListView) pageViews.get(i)).channelId == response
							.getChannelId()) {
						((VideoListView) pageViews.get(i)).setData(response);
					}
				}
				removeProgressDialog();
			} else {
				removeProgressDialog();
			}
			break;
		case 16773122:
			BitmapEntry pic = (BitmapEntry) msg.obj;
			// Only type-11 bitmaps refresh anything, and then only the page currently shown.
			if (pic.getType() == 11) {
				((VideoListView) pageViews.get(viewPager.getCurrentItem()))
						.refreshAdapter();
			}
			break;
		case 16773127:
			showProgressDialog(R.string.loading_tip);
			break;
		case 16773128:
			removeProgressDialog();
			break;
		default:
			break;
		}
	}

	public void onOrientationChanged(int paramInt) {

	}

	public void onTransAnimEnd() {
		showProgressDialog(R.string.loading_tip);
		AppState.getInstance2().getRequestSender().requestVideoCatalog();
	}

	public void onViewPause() {
	}

	public void onViewResume() {
	}

	public boolean onKeyBackPressed() {
		return false;
	}
}
