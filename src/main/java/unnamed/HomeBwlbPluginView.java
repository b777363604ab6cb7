package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;

/**
 * Home panel whose buttons either open the data search view or post a group-open request. Each
 * group has a button and a title view that share one branch.
 */
public class HomeBwlbPluginView extends ActionHandler implements View.OnClickListener {

	public HomeBwlbPluginView(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
		mViewId = -100;
		mInflater.inflate(ResLayouts.home_bwlb2_plugin, this);
		// Every button routes to onClick below, which dispatches on the view id.
		findViewById(ResIds.btnDb).setOnClickListener(this);
		findViewById(ResIds.btnGroup1).setOnClickListener(this);
		findViewById(ResIds.btnGroup2).setOnClickListener(this);
		findViewById(ResIds.btnGroup3).setOnClickListener(this);
		findViewById(ResIds.btnGroup4).setOnClickListener(this);
		findViewById(ResIds.btnGroup5).setOnClickListener(this);
		findViewById(ResIds.btnGroup6).setOnClickListener(this);
		findViewById(ResIds.btnGroup7).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle1).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle2).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle3).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle4).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle5).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle6).setOnClickListener(this);
		findViewById(ResIds.btnGroupTitle7).setOnClickListener(this);
	}

	@Override
	public void handleMessage(Message msg) {

	}

	// ActionHandler start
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

	// ActionHandler end
	private void setBadgeOnChild(int index, int unreadNum, LinearLayout ll) {
		// indexOfMenuItem returns -1 when no item has the id, and then nothing is changed.
		if (index > -1) {
			try {
				// Expects each child to be a RelativeLayout whose second child is the badge
				// TextView. Any other shape, or an index past the child count, is caught and only
				// logged.
				RelativeLayout inflate = (RelativeLayout) ll.getChildAt(index);
				TextView tv = (TextView) inflate.getChildAt(1);
				setBadgeCount(tv, unreadNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Counts of 99 and above show "N", 1 to 98 show the number, and zero or negative hides the
	 * badge.
	 */
	private void setBadgeCount(TextView textView, int count) {
		textView.setVisibility(View.VISIBLE);
		if (count >= 99) {
			textView.setText(String.valueOf("N"));
		} else if (count < 99 && count > 0) {
			textView.setText(String.valueOf(count));
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	/**
	 * Up to four items split the screen evenly, e.g. 720px wide with 2 items gives 360px each.
	 * With more items, four fill the screen minus 18dp and the rest scroll.
	 */
	public int getMenuItemWidth() {
		if (MenuItemInfo.items.size() <= 4) {
			return UiUtil.getScreenWidth(getContext())
					/ MenuItemInfo.items.size();
		}
		int offset = UiUtil.dpToPx(getContext(), 18);
		return (UiUtil.getScreenWidth(getContext()) - offset) / 4;
	}

	/**
	 * Returns the index of the first item with this id, or -1 when none has it.
	 */
	public int indexOfMenuItem(int id) {
		for (int i = 0; i < MenuItemInfo.items.size(); i++) {
			if (id == MenuItemInfo.items.get(i).id) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResIds.btnDb) {
			// The flag is set before showView(1000), so it is already in place when the view is
			// shown.
			DbSearchView.hostMode = true;
			ActionHandler view = GameApplication
					.getInstance3().getViewFlipper()
					.showView(1000);
			// showView may return another handler, so the title is set only on a DbSearchView.
			if (view instanceof DbSearchView) {
				((DbSearchView) view).setTitle("\u70ae\u5854\u56fe\u9274", 1);
			}
		} else if (id == ResIds.btnGroup1 || id == ResIds.btnGroupTitle1) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_1),
					166);
		} else if (id == ResIds.btnGroup2 || id == ResIds.btnGroupTitle2) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_2),
					221);
		} else if (id == ResIds.btnGroup3 || id == ResIds.btnGroupTitle3) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_3),
					222);
		} else if (id == ResIds.btnGroup4 || id == ResIds.btnGroupTitle4) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_4),
					233);
		} else if (id == ResIds.btnGroup5 || id == ResIds.btnGroupTitle5) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_5),
					445);
		} else if (id == ResIds.btnGroup6 || id == ResIds.btnGroupTitle6) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_6),
					446);
		} else if (id == ResIds.btnGroup7 || id == ResIds.btnGroupTitle7) {
			sendGroupMessage(
					getContext().getString(ResStrings.home_group_title_7),
					545);
		}
	}

	/**
	 * Posts message -103 to the storage config handler, with the title in obj and the group id in
	 * arg1.
	 */
	private void sendGroupMessage(String title, int groupId) {
		Message m = new Message();
		m.obj = title;
		m.arg1 = groupId;
		m.what = -103;
		GameApplication.getInstance3().getStorageConfig().getHandler()
				.sendMessage(m);
	}

	/**
	 * With byId, the id is looked up in MenuItemInfo.items and the badge is set on the child at
	 * the same index. A null layout or an unknown id leaves everything unchanged.
	 */
	public void updateMenuBadge(int id, int num, boolean byId, LinearLayout layout) {
		if (byId) {
			if (layout != null) {
				int index = indexOfMenuItem(id);
				if (index > -1) {
					setBadgeOnChild(index, num, layout);
				}
			}
		} else {
			switch (id) {
			default:
				break;
			}
		}
	}

}
