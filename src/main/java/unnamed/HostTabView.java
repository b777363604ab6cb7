/*
 * Tabbed screen of host groups. On construction it shows a loading panel and requests the group
 * list, and message 35 later builds one tab and one HostPageView per group. Message 11 delivers a
 * list response, which goes to each page whose group id matches and hides the loading panel.
 * Groups, tabs and pages are parallel lists sharing one index, read by HostTabClickListener,
 * HostPagerAdapter and HostTouchListener. Tapping a tab and swiping the pager both go through the
 * tab's click listener, so highlight, scroll, arrows and loading are handled in one place.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.library.widget.MyHorizontalScrollView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class HostTabView extends BaseView implements ViewPager.OnPageChangeListener {

	/**
	 * Number of tabs that fit without scrolling; the arrows are managed only when there are more
	 * groups than this.
	 */
	int visibleCount;

	private LinearLayout hostContainer;

	ViewPager viewPager;

	private HostPagerAdapter pagerAdapter;

	MyHorizontalScrollView hostScroll;
	private Context context;
	List hosts = new ArrayList<GroupInfo>();
	final List tabViews = new ArrayList<TextView>();
	List pages = new ArrayList<HostPageView>();
	private RelativeLayout hostLayout;
	private ImageView arrowLeft;
	private ImageView arrowRight;
	private RelativeLayout loadingLayout;

	/**
	 * Does nothing when all tabs fit, leaving the arrows as buildTabs set them.
	 */
	final void updateArrows(boolean left, boolean right) {
		if(hosts.size() > visibleCount){
			arrowLeft.setVisibility(left ? View.VISIBLE : View.INVISIBLE);
			arrowRight.setVisibility(right ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public HostTabView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		this.context = context;
		mViewId = 37;
		mInflater.inflate(R.layout.gl_list_xf, this);
		initViews();
		// Set after initViews, but before any group response can reach buildTabs, which reads it;
		// 6 in landscape, 4 in portrait.
		visibleCount = CommonUtils.isLandscape(context) ? 6 : 4;
		AppState.getInstance2().getRequestSender().requestGroupList(AppState.getInstance2().getCurrentScreen().getScreenId());
	}

	@Override
	public void handleMessage(Message msg) {
		int resultCode;
		switch (msg.what) {
			case 35:
				// Only result code 1 is processed; any other code shows an error toast and leaves
				// the lists as they were.
				resultCode = ErrorToastHandler.getResult(msg);
				if (resultCode == 1) {
					GetOrdinaryGroupResponse resp = (GetOrdinaryGroupResponse) msg.obj;
					hosts.clear();
					hosts.addAll(resp.getGroupsList());
					buildTabs();
				} else {
					ErrorToastHandler.showErrorToast(getContext(), resultCode);
				}
				break;
			case 11:
				resultCode = ErrorToastHandler.getResult(msg);
				if (resultCode == 1) {
					OrdinaryListResponse resp = (OrdinaryListResponse) msg.obj;
					// Pages are matched by position in hosts, so hosts and pages must keep the
					// same length and order.
					for (int i = 0; i < hosts.size(); i++) {
						if (((GroupInfo) hosts.get(i)).getId() == resp
								.getGroupId()) {
							((HostPageView) pages.get(i)).setData(resp);
						}
					}
					// The loading panel stays visible until the first successful list response.
					hideLoading();
				} else {
					ErrorToastHandler.showErrorToast(getContext(), resultCode);
				}
				break;
		}
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) {

	}

	@Override
	public void onViewResume() {

	}

	@Override
	public void onViewPause() {

	}

	/**
	 * Must run before anything reads the fields it assigns; the pager adapter is attached here
	 * while pages is still empty.
	 */
	private void initViews() {
		((TextView) findViewById(R.id.tvTitle)).setText(AppState.getInstance2()
				.getPageTitle());
		hostLayout = (RelativeLayout) findViewById(R.id.rlHost);
		hostScroll = (MyHorizontalScrollView) findViewById(R.id.hsvHost);
		hostContainer = (LinearLayout) findViewById(R.id.llHost);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setOnPageChangeListener(this);
		pagerAdapter = new HostPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		arrowLeft = (ImageView) findViewById(R.id.ivJTLeft);
		arrowRight = (ImageView) findViewById(R.id.ivJTRight);
		// The touch listener recalculates the arrows when a drag on the tab strip ends.
		hostScroll.setOnTouchListener(new HostTouchListener(this));
		((ImageView) findViewById(R.id.ivXFBack))
				.setOnClickListener(new BackClickListener(this));
		loadingLayout = (RelativeLayout) findViewById(R.id.rlLoading);
		showLoading();
	}

	private void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	private void hideLoading() {
		loadingLayout.setVisibility(View.GONE);
	}

	public void buildTabs() {
		// With no groups nothing is built, and the loading panel stays up.
		if (hosts.size() > 0) {
			if (hosts.size() <= visibleCount) {
				arrowLeft.setVisibility(View.INVISIBLE);
				arrowRight.setVisibility(View.INVISIBLE);
			}
			hostLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < hosts.size(); i++) {

				TextView tv = new TextView(getContext());
				// The tab is added before its layout params are read, because LinearLayout assigns
				// default params on add; otherwise getLayoutParams would return null.
				hostContainer.addView(tv);
				tabViews.add(tv);
				tv.setText(((GroupInfo) hosts.get(i)).getName());
				tv.setBackgroundResource(R.drawable.xf_host_normal);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				tv.setSingleLine();
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv
						.getLayoutParams();
				// Names of up to four characters get a fixed 70dp tab, matching the 70dp step
				// HostTabClickListener scrolls by. Longer names wrap their content.
				if (((GroupInfo)hosts.get(i)).getName().length()<=4) {
					lp.width = CommonUtils.dpToPx(getContext(), 70);
				}else {
					lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
				}
				lp.height = CommonUtils.dpToPx(getContext(), 40);
				lp.leftMargin = CommonUtils.dpToPx(context, 5);
				lp.rightMargin = CommonUtils.dpToPx(context, 5);
				lp.gravity = Gravity.CENTER;
				tv.setLayoutParams(lp);
				// Padding is in raw pixels, unlike the dp-converted sizes above.
				tv.setPadding(10, 0, 10, 0);
				tv.setGravity(Gravity.CENTER);
				// The tag holds the tab index that HostTabClickListener reads back.
				tv.setTag(i);
				tv.setOnClickListener(new HostTabClickListener(this));
				// One page per group, created in the same order as the tabs so that indexes line
				// up.
				HostPageView hpv = new HostPageView(getContext(),
						((GroupInfo) hosts.get(i)).getId());
				pages.add(hpv);
			}
			// The pager learns the new page count before the first tab is clicked, and that click
			// selects page 0 and requests its data.
			pagerAdapter.notifyDataSetChanged();
			((TextView) tabViews.get(0)).performClick();
		}
	}

	/**
	 * Swiping to a page clicks its tab, so both paths run the same tab logic.
	 */
	@Override
	public void onPageSelected(int position) {
		((TextView) tabViews.get(position)).performClick();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
