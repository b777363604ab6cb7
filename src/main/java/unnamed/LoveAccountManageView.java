/*
 * Tabbed screen whose tab strip and ViewPager are rebuilt by buildTabs. tabTitles, tabViews and
 * pageViews are parallel lists in which index i belongs to one tab, and LoveAccountPagerAdapter
 * and LoveAccountTabClickListener read them directly. refreshAccounts requests the user's accounts
 * and posts the tab build. Results for messages 22 and 24 go to myAccountPage. Swiping to a page
 * clicks its tab, and clicking a tab restyles the strip and moves the pager.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class LoveAccountManageView extends FlipperViewBase implements ViewPager.OnPageChangeListener {

	/**
	 * Tab width in raw pixels, unlike the height, which is converted from 48dp.
	 */
	private static int tabWidth = 120;
	private HorizontalScrollView tabScroll;
	private LinearLayout tabContainer;
	ViewPager viewPager;

	private LoveAccountPagerAdapter pagerAdapter;

	private int tabItemWidth;

	// 选项列表
	private List tabTitles = new ArrayList();

	/**
	 * Holds the tab TextViews; index i must line up with pageViews and with each tab's Integer
	 * tag.
	 */
	List tabViews = new ArrayList();

	// 视图列表
	List pageViews = new ArrayList();

	private MyLoveAccountPage myAccountPage;
	private LoveAccountPage copyPage;
	/**
	 * Built only for a third tab; with two titles buildTabs never reaches i == 2, so this stays
	 * null and onViewResume skips it.
	 */
	private LoveAccountPage commentPage;

	public LoveAccountManageView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 22;
		mInflater.inflate(R.layout.love_account_manage, this);

		tabScroll = (HorizontalScrollView) findViewById(R.id.hsvHost);
		tabContainer = (LinearLayout) findViewById(R.id.llHost);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setOnPageChangeListener(this);

		pagerAdapter = new LoveAccountPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		tabItemWidth = tabWidth;

		View add = findViewById(R.id.ivAccountAdd);
		add.setOnClickListener(new LoveAccountManageAddListener(this));
	}

	public void refreshAccounts() {
		showProgressDialog(getContext().getString(R.string.loading_tip), true);

		AppState.getInstance2().getRequestSender()
				.requestMyLoveAccounts(0);
		// buildTabs does not run inside this call; it runs later from the message queue.
		post(new LoveAccountManageLoadTask(this));
	}

	@Override
	 public void onPageSelected(int index) {
		// The index comes from the pager and must fall within tabViews, which buildTabs keeps the
		// same size as pageViews.
		View tab = (View) tabViews.get(index);
		tab.performClick();
	}

	@Override
	 public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	public void buildTabs() {
		// All three lists and the strip are cleared first, so a second call replaces the tabs and
		// creates new page objects instead of duplicating them.
		tabTitles.clear();
		tabViews.clear();
		pageViews.clear();
		tabContainer.removeAllViews();

		// 设置好选项
		tabTitles.add(getContext().getString(R.string.love_account_my_account));
		tabTitles.add(getContext().getString(R.string.love_account_copy));

		for (int i = 0; i < tabTitles.size(); ++i) {
			// 计算好Tab的宽度与高度
			TextView tab = new TextView(getContext());
			tabContainer.addView(tab);
			tabViews.add(tab);
			tab.setText((CharSequence) tabTitles.get(i));
			tab.setTextColor(getResources().getColor(R.color.title_color));
			tab.setBackgroundResource(R.drawable.host_bg_normal);
			// getLayoutParams returns LinearLayout params only because the tab was already added
			// to tabContainer; before addView it would be null.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
			lp.width = tabItemWidth;
			lp.height = CommonUtils.dpToPx(getContext(), 48.0F);
			tab.setLayoutParams(lp);
			tab.setGravity(Gravity.CENTER);
			// LoveAccountTabClickListener reads this Integer tag back as the tab index.
			tab.setTag(i);
			tab.setOnClickListener(new LoveAccountTabClickListener(this,
					R.drawable.host_bg_selected, R.drawable.host_bg_normal));

			if (i == 0) {
				myAccountPage = new MyLoveAccountPage(getContext());
				pageViews.add(myAccountPage);

			} else if (i == 1) {
				copyPage = new LoveAccountPage(getContext(), 100);
				copyPage.reload();
				pageViews.add(copyPage);

			} else if (i == 2) {
				commentPage = new LoveAccountPage(getContext(), 101);
				commentPage.reload();
				pageViews.add(commentPage);
			}
		}

		// 页面更新
		pagerAdapter.notifyDataSetChanged();
		((View) tabViews.get(0)).performClick();

		// The dialog shown by refreshAccounts is closed here as well as in message 22, so
		// whichever runs first closes it.
		removeProgressDialog();

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	// 收到消息
	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 22: {
			int errCode = ErrorToastHandler.getResult(msg);
			// Errors 6 and 5 are not toasted; in every case the response is still handed to
			// myAccountPage.
			if (errCode != ResultCode.Succ.getNumber() && errCode != 6 && errCode != 5) {
				ErrorToastHandler.showErrorToast(getContext(), errCode);
			}

			GetMyLoveAccountResponse resp = (GetMyLoveAccountResponse) msg.obj;
			myAccountPage.setData(resp);
			removeProgressDialog();
		}
			break;

		case 24: {
			int errCode = ErrorToastHandler.getResult(msg);
			// A failed action result is dropped without a toast and without closing any dialog.
			if (errCode != 1) {
				return;
			}

			LoveActionResponse lar = (LoveActionResponse) msg.obj;
			// A top result ends the page's loading state, requests list page 0 again and moves the
			// account up locally; a delete result removes it locally; other actions are ignored.
			if (lar.getAction() == LoveActionType.E_LoveAction_Top) {

				// 同步置顶的结果
				myAccountPage.dismissLoading();

				AppState.getInstance2().getRequestSender()
						.requestLoveAccountList(0);

				myAccountPage.moveToTop(lar.getAccountId());

			} else if (lar.getAction() == LoveActionType.E_LoveAction_Delete) {
				myAccountPage.removeAccount(lar.getAccountId());
			}
		}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int o) {

	}

	@Override
	public void onViewPause() {

	}

	@Override
	public void onViewResume() {
		// Both DAO pages reload on every resume; the null checks cover a resume that comes before
		// buildTabs has run.
		if (copyPage != null) {
			copyPage.reload();
		}

		if (commentPage != null) {
			commentPage.reload();
		}

	}

}
