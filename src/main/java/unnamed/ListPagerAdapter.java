/*
 * A PagerAdapter that shows a caller-supplied list of Views as pages. With no list set, or an
 * empty one, getCount reports 0. Otherwise each page view is added to the pager on demand and
 * removed when destroyed.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

class ListPagerAdapter extends PagerAdapter
{

	private List items;
	final DbSearchView host;

	ListPagerAdapter(DbSearchView hostActivity)
	{
		super();
		host = hostActivity;
	}
	
	public int getCount()
	{
	        if (items != null && items.size() > 0)
	        {
	                return items.size();
	        }
	        return 0;
	}
	
	/**
	 * The page view itself is returned as the key object, which is why isViewFromObject compares
	 * by identity.
	 */
	public Object instantiateItem(View arg0, int arg1)
	{
	        ((ViewPager) arg0).addView((View) items.get(arg1));
	        return items.get(arg1);
	}
	
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2)
	{
	        ((ViewPager) arg0).removeView((View) items.get(arg1));
	}
	
	public boolean isViewFromObject(View arg0, Object arg1)
	{
	        if (arg0 == arg1)
	        {
	                return true;
	        } else
	        {
	                return false;
	
	        }
	}
	
	/**
	 * The list is kept by reference. The pager sees a changed page count only after
	 * notifyDataSetChanged.
	 */
	public void setItems(List items)
	{
	        this.items = items;
	}
}
