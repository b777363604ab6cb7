/*
 * ViewPager adapter that serves HostTabView's page list directly. The count is the list size, and
 * each page view is its own key object, added to and removed from the pager by position. Removed
 * pages stay in the list, so the same view is added again later.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

import android.support.v4.view.ViewPager;
import android.view.View;

class HostPagerAdapter extends PagerAdapter {

	final HostTabView host;
	HostPagerAdapter(HostTabView host){
		this.host = host;
	}

	@Override
	public int getCount() {
		return host.pages.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) host.pages.get(position));
		return host.pages.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) host.pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
