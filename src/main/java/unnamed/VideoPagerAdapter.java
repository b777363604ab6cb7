/*
 * Pages VideoTabView's pageViews list in the ViewPager. It attaches the page view for a position
 * when the pager asks for it and detaches it on destroy; the view itself serves as the page key.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

import android.support.v4.view.ViewPager;
import android.view.View;

class VideoPagerAdapter extends PagerAdapter {
	final VideoTabView owner;

	VideoPagerAdapter(VideoTabView paramVideoTabView) {
		owner = paramVideoTabView;
	}

	public int getCount() {
		return owner.pageViews.size();
	}

	public Object instantiateItem(View view, int i) {
		((ViewPager) view).addView((View) owner.pageViews.get(i));
		return owner.pageViews.get(i);
	}

	public void destroyItem(View view, int i, Object obj) {
		((ViewPager) view).removeView((View) owner.pageViews.get(i));
	}

	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
