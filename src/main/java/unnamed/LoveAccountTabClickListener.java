/*
 * Tab click handler that reads the index from the view's Integer tag and logs an analytics event
 * for indexes 0 to 2. It then highlights that tab, resets the others and moves the pager there.
 * The getCurrentItem check ends the round trip through onPageSelected, which clicks this tab again
 * after setCurrentItem.
 */
package unnamed;

import android.view.View;

class LoveAccountTabClickListener implements View.OnClickListener {
	final LoveAccountManageView manageView;

	private final int selectedBackground;
	private final int normalBackground;

	LoveAccountTabClickListener(LoveAccountManageView lam, int onBG, int offBG) {
		this.manageView = lam;

		this.selectedBackground = onBG;
		this.normalBackground = offBG;
	}

	@Override
	 public void onClick(View v) {
		int index = (Integer)v.getTag();

		switch (index) {
		
		case 0:{
			Analytics.onEvent(manageView.getContext(), "22", "Account");
		}
			break;
			
		case 1:{
			Analytics.onEvent(manageView.getContext(), "22", "Copy");
		}
			break;

		case 2:{
			Analytics.onEvent(manageView.getContext(), "22", "Comment");
		}
			break;
		}

		View view = (View) manageView.tabViews.get(index);
		view.setBackgroundResource(this.selectedBackground);

		for (int i = 0; i < manageView.tabViews.size(); ++i) {
			if (i != index) {
				View tab = (View) manageView.tabViews.get(i);
				tab.setBackgroundResource(this.normalBackground);
			}
		}

		if (index != manageView.viewPager.getCurrentItem()) {
			manageView.viewPager.setCurrentItem(index);
		}
	}
}
