package unnamed;

import android.support.v4.view.ViewPager;

import com.jeremyfeinstein.slidingmenu.lib.CustomViewAbove;

public class MenuPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final CustomViewAbove menu;

	public MenuPageChangeListener(CustomViewAbove customViewAbove) {
		super();
		menu = customViewAbove;
	}

	/**
	 * Does nothing when getViewBehind(menu) is null. Pages 0 and 2 enable children and page 1
	 * disables them; other indices change nothing.
	 */
	public void onPageSelected(int paramInt) {
		if (CustomViewAbove.getViewBehind(menu) == null)
			return;
		switch (paramInt) {
		case 0:
			CustomViewAbove.getViewBehind(menu).setChildrenEnabled(true);
			break;
		case 1:
			CustomViewAbove.getViewBehind(menu).setChildrenEnabled(false);
			break;
		case 2:
			CustomViewAbove.getViewBehind(menu).setChildrenEnabled(true);
			break;
		}
	}
}
