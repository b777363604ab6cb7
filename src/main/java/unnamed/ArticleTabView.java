/*
 * Builds tabs and pages from a group list and fills each page from article list replies. The
 * constructor asks the server for the groups; that reply, or a list given to configure, makes
 * setGroups rebuild four index-aligned lists of groups, tabs, ListView pages and loaded items. A
 * tab click or a swipe ends in onPageSelected, which marks the tab and asks for that group's
 * articles when it has none, and the matching reply fills the page. Once configure has supplied
 * groups, later server group lists are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide categories of the main screen (view 43): a row of group tabs over a pager with one
 * article list per group, like the floating guide list. Groups come from message 35, each
 * group's articles from message 11; a row posts -100 so MainMessageHandler opens the article.
 */
public class ArticleTabView extends BaseView implements ViewPager.OnPageChangeListener,
		AdapterView.OnItemClickListener, View.OnClickListener {

	/** The game this app is made for, as the server and the push tags know it. */
	private static final String GAME_ID = "17";
	/**
	 * groups, tabs, pages and pageItems share indexes; setGroups clears and refills all four
	 * together, and the pager, click and reply code look entries up by that shared index.
	 */
	private final LinearLayout tabContainer;
	private final ViewPager viewPager;
	private final TextView titleView;
	private final List<GroupInfo> groups = new ArrayList<GroupInfo>();
	private final List<TextView> tabs = new ArrayList<TextView>();
	private final List<ListView> pages = new ArrayList<ListView>();
	private final List<List<ItemInfo>> pageItems = new ArrayList<List<ItemInfo>>();
	/**
	 * -1 means no group has been chosen yet, in which case selectGroup takes the first one.
	 */
	private int selectedGroupId = -1;
	private boolean groupsFromCaller = false;
	private int textColorNormal = 0xff333333;
	private int textColorSelected = 0xff000000;
	private int textBgNormal = R.drawable.xf_host_normal;
	private int textBgSelected = R.drawable.xf_host_pressed;

	public ArticleTabView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		mViewId = 43;
		mInflater.inflate(R.layout.gl_list_xf, this);
		titleView = (TextView) findViewById(R.id.tvTitle);
		titleView.setText(R.string.home_title); // the guide's own; showCategory gives a category's
		tabContainer = (LinearLayout) findViewById(R.id.llHost);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setOnPageChangeListener(this);
		// The pager reads pages directly. getItemPosition returns POSITION_NONE for a ListView no
		// longer in pages, so after setGroups rebuilds them the old ones are removed.
		viewPager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return pages.size();
			}

			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(pages.get(position));
				return pages.get(position);
			}

			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView((View) object);
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			public int getItemPosition(Object object) {
				int index = pages.indexOf(object);
				return index < 0 ? POSITION_NONE : index;
			}
		});
		findViewById(R.id.ivXFBack).setOnClickListener(this);
		findViewById(R.id.rlLoading).setVisibility(View.GONE);
		AppState.getInstance2().getRequestSender().requestGroupList(GAME_ID);
	}

	/**
	 * Shows the category with the given group id under the given title; the groups are asked
	 * for once when the view is made, and the matching tab is selected when they are there.
	 */
	public void showCategory(String title, int groupId, int unused) {
		titleView.setText(title);
		// If the groups have not arrived yet, selectGroup finds none and does nothing; the id is
		// kept, so setGroups selects this group once they come.
		selectedGroupId = groupId;
		selectGroup();
	}

	/**
	 * Takes the tab colours, the background and the groups from the caller instead of the server.
	 */
	public void configure(int textColorNormal, int textColorSelected, int textBgNormal,
			int textBgSelected, int bg, List groupList, boolean showJPButton) {
		this.textColorNormal = textColorNormal;
		this.textColorSelected = textColorSelected;
		this.textBgNormal = textBgNormal;
		this.textBgSelected = textBgSelected;
		setBackgroundResource(bg);
		groupsFromCaller = true;
		setGroups(groupList);
	}

	private void setGroups(List<GroupInfo> groupList) {
		groups.clear();
		groups.addAll(groupList);
		tabContainer.removeAllViews();
		tabs.clear();
		pages.clear();
		pageItems.clear();
		for (int i = 0; i < groups.size(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(groups.get(i).getName());
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(20, 10, 20, 10);
			// The Integer index tag is how onClick tells a tab from the back image.
			tab.setTag(i);
			tab.setOnClickListener(this);
			tabContainer.addView(tab, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			tabs.add(tab);
			ListView list = new ListView(getContext());
			list.setOnItemClickListener(this);
			pages.add(list);
			// Each item list starts empty, so onPageSelected requests that group's articles the
			// first time it is shown.
			pageItems.add(new ArrayList<ItemInfo>());
		}
		// The pager learns the new page count before selectGroup moves to a page.
		viewPager.getAdapter().notifyDataSetChanged();
		selectGroup();
	}

	private void selectGroup() {
		for (int i = 0; i < groups.size(); i++) {
			// && binds tighter than ||, so a group matches by id, or the first group matches when
			// no id is chosen. With group ids 5 and 8 and selectedGroupId 8, the loop stops at
			// index 1.
			if (groups.get(i).getId() == selectedGroupId || selectedGroupId == -1 && i == 0) {
				viewPager.setCurrentItem(i);
				// setCurrentItem does not report a page that is already current, so onPageSelected
				// is called directly to mark and load the tab anyway.
				onPageSelected(i);
				return;
			}
		}
		// When no group has the chosen id, the first tab is marked and selectedGroupId becomes the
		// first group's id.
		if (!groups.isEmpty()) {
			onPageSelected(0);
		}
	}

	@Override
	public void handleMessage(Message msg) {
		int resultCode = ErrorToastHandler.getResult(msg);
		if (msg.what != 35 && msg.what != 11) {
			return;
		}
		// Any result other than 1, for either message, only shows a toast and leaves the pages as
		// they are.
		if (resultCode != 1) {
			ErrorToastHandler.showErrorToast(getContext(), resultCode);
		} else if (msg.what == 35) {
			if (!groupsFromCaller) {
				setGroups(((GetOrdinaryGroupResponse) msg.obj).getGroupsList());
			}
		} else {
			OrdinaryListResponse resp = (OrdinaryListResponse) msg.obj;
			// A reply for a group no longer in the list matches no index and is dropped. Page 0
			// replaces that group's items and later pages append to them; a fresh adapter then
			// shows every title loaded so far.
			for (int i = 0; i < groups.size(); i++) {
				if (groups.get(i).getId() == resp.getGroupId()) {
					List<ItemInfo> items = pageItems.get(i);
					if (resp.getPage() == 0) {
						items.clear();
					}
					items.addAll(resp.getItemsList());
					List<String> titles = new ArrayList<String>();
					for (ItemInfo item : items) {
						titles.add(item.getTitle());
					}
					pages.get(i).setAdapter(new ArrayAdapter<String>(getContext(),
							android.R.layout.simple_list_item_1, titles));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Tabs carry an Integer index tag. The back image is the only other view wired to this
		// listener, and it opens the previous flipper view.
		if (v.getTag() instanceof Integer) {
			viewPager.setCurrentItem((Integer) v.getTag());
			onPageSelected((Integer) v.getTag());
		} else {
			mFlipper.getPreviousView();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked ListView's index in pages selects the item list, and the titles were built
		// from that list in order, so position picks the matching ItemInfo.
		List<ItemInfo> items = pageItems.get(pages.indexOf(parent));
		Message m = new Message();
		m.what = -100;
		m.obj = items.get(position);
		GameApplication.getInstance().getStorageConfig().getHandler().sendMessage(m);
	}

	/**
	 * Marks the tab and asks for the first page of its group's articles when it has none yet.
	 */
	@Override
	public void onPageSelected(int position) {
		// position must be a valid index into groups, tabs and pageItems.
		selectedGroupId = groups.get(position).getId();
		for (int i = 0; i < tabs.size(); i++) {
			tabs.get(i).setTextColor(i == position ? textColorSelected : textColorNormal);
			tabs.get(i).setBackgroundResource(i == position ? textBgSelected : textBgNormal);
		}
		// A request is made only for an empty page, so going back to a loaded tab does not fetch
		// again. Until the reply arrives, another visit to the tab requests again.
		if (pageItems.get(position).isEmpty()) {
			AppState.getInstance2().getRequestSender().requestList(GAME_ID, selectedGroupId, -1,
					false, 0);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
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
}
