/*
 * A PagerAdapter whose pages are read from the host's pages list on every call. Each page view is
 * added to the pager when instantiated and removed when destroyed. The view serves as its own key,
 * hence the identity check in isViewFromObject.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

import android.support.v4.view.ViewPager;
import android.view.View;

class ViewListPagerAdapter extends PagerAdapter
{

	final DbSearchView host;

	ViewListPagerAdapter(DbSearchView hostActivity)
	{
		super();
		host = hostActivity;
	}
	
	public int getCount()
    {           
        return host.pages.size();       
    } 
	
	public Object instantiateItem(View arg0, int arg1)      
	{       
	        ((ViewPager) arg0).addView((View) host.pages.get(arg1));    
	        return host.pages.get(arg1);
	}       
	       
	@Override       
	public void destroyItem(View arg0, int arg1, Object arg2)       
	{       
			((ViewPager) arg0).removeView((View) host.pages.get(arg1));    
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
}
