/*
 * Home screen panel that inflates a fixed layout and routes taps on its buttons. The database
 * button switches the flipper to view 1000 and sets a title if that view is a DbSearchView. Each
 * of the seven groups sends one message to the storage config handler, carrying that group's title
 * string and a fixed group id. The badge and menu-width helpers read the static MenuItemInfo list
 * and are separate from the click path. The BaseView lifecycle hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public class HomeBwlbPluginView extends BaseView implements View.OnClickListener {

	public HomeBwlbPluginView(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
		mViewId = -100;
		mInflater.inflate(LayoutRes.home_bwlb2_plugin, this);
		// Each group has an icon button and a title button, and both register this same listener,
		// so onClick treats them alike.
		findViewById(IdRes.btnDb).setOnClickListener(this);
		findViewById(IdRes.btnGroup1).setOnClickListener(this);
		findViewById(IdRes.btnGroup2).setOnClickListener(this);
		findViewById(IdRes.btnGroup3).setOnClickListener(this);
		findViewById(IdRes.btnGroup4).setOnClickListener(this);
		findViewById(IdRes.btnGroup5).setOnClickListener(this);
		findViewById(IdRes.btnGroup6).setOnClickListener(this);
		findViewById(IdRes.btnGroup7).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle1).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle2).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle3).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle4).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle5).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle6).setOnClickListener(this);
		findViewById(IdRes.btnGroupTitle7).setOnClickListener(this);
	}

	@Override
	public void handleMessage(Message msg) {

	}

	// BaseView start
	@Override
	public boolean onKeyBackPressed() {
		// Returning false leaves the back press to the caller.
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

	// BaseView end
	private void setBadgeOnChild(int index, int unreadNum, LinearLayout ll) {
		// A negative index means the menu item was not found, so nothing changes. The child at the
		// index must be a RelativeLayout whose second child is the badge TextView; any other shape
		// throws, and the exception is only printed.
		if (index > -1) {
			try {
				RelativeLayout inflate = (RelativeLayout) ll.getChildAt(index);
				TextView tv = (TextView) inflate.getChildAt(1);
				setBadgeCount(tv, unreadNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void setBadgeCount(TextView textView, int count) {
		textView.setVisibility(View.VISIBLE);
		// Counts of 99 or more show N, 1 to 98 show the number, and zero or negative counts hide
		// the badge; for example, 5 shows 5 and 120 shows N.
		if (count >= 99) {
			textView.setText(String.valueOf("N"));
		} else if (count < 99 && count > 0) {
			textView.setText(String.valueOf(count));
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	public int getMenuItemWidth() {
		// Up to four items share the full screen width; for example, 3 items on a 1080px screen
		// get 360px each. With more items, the width minus 18dp is split into four columns.
		if (MenuItemInfo.items.size() <= 4) {
			return CommonUtils.getScreenWidth(getContext())
					/ MenuItemInfo.items.size();
		}
		int offset = CommonUtils.dpToPx(getContext(), 18);
		return (CommonUtils.getScreenWidth(getContext()) - offset) / 4;
	}

	/**
	 * Linear search by id that returns the first matching position, or -1.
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
		if (id == IdRes.btnDb) {
			// The static flag is set before showView, so it is already true when the view is
			// created or shown.
			DbSearchView.hostMode = true;
			BaseView view = GameApplication
					.getInstance().getViewFlipper()
					.showView(1000);
			// The title is applied only when the flipper returns a DbSearchView.
			if (view instanceof DbSearchView) {
				((DbSearchView) view).setTitle("\u70ae\u5854\u56fe\u9274", 1);
			}
		} else if (id == IdRes.btnGroup1 || id == IdRes.btnGroupTitle1) {
			// Each group pairs a title string resource with a fixed group id, and the same pairing
			// must hold for both of its buttons.
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_1),
					166);
		} else if (id == IdRes.btnGroup2 || id == IdRes.btnGroupTitle2) {
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_2),
					221);
		} else if (id == IdRes.btnGroup3 || id == IdRes.btnGroupTitle3) {
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_3),
					222);
		} else if (id == IdRes.btnGroup4 || id == IdRes.btnGroupTitle4) {
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_4),
					233);
		} else if (id == IdRes.btnGroup5 || id == IdRes.btnGroupTitle5) {
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_5),
					445);
		} else if (id == IdRes.btnGroup6 || id == IdRes.btnGroupTitle6) {
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_6),
					446);
		} else if (id == IdRes.btnGroup7 || id == IdRes.btnGroupTitle7) {
			sendGroupMessage(
					getContext().getString(StringRes.home_group_title_7),
					545);
		}
	}

	private void sendGroupMessage(String title, int groupId) {
		// The title goes in obj and the group id in arg1, under what -103; sendMessage queues the
		// message rather than handling it inline.
		Message m = new Message();
		m.obj = title;
		m.arg1 = groupId;
		m.what = -103;
		GameApplication.getInstance().getStorageConfig().getHandler()
				.sendMessage(m);
	}

	public void updateMenuBadge(int id, int num, boolean byId, LinearLayout layout) {
		// In byId mode the row position is looked up from the menu item id; without a layout or a
		// match, nothing happens. The other mode has no cases, so it does nothing.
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
