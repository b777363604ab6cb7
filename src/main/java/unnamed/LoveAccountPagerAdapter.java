/*
 * Serves LoveAccountManageView.pageViews to its ViewPager. Each page view is itself the pager
 * item, added to the pager on instantiate and removed on destroy, so isViewFromObject is a plain
 * identity check.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

import android.support.v4.view.ViewPager;
import android.view.View;

class LoveAccountPagerAdapter extends PagerAdapter {
	final LoveAccountManageView manageView;

	LoveAccountPagerAdapter(LoveAccountManageView lam) {
		this.manageView = lam;
	}

	@Override
	public int getCount() {
		return manageView.pageViews.size();
	}

	@Override
	public Object instantiateItem(View arg, int position) {
		((ViewPager) arg).addView((View) manageView.pageViews.get(position));
		return manageView.pageViews.get(position);
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView((View) manageView.pageViews.get(arg1));
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
