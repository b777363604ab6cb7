/*
 * Handles taps on a DbSearchView's tab strip. It records analytics, marks the tapped tab as
 * selected, scrolls the strip, syncs the pager, and starts a first-time data load for that page.
 * The tab views, items and pages all come from the host and share one index.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class DbSearchTabClickListener
    implements android.view.View.OnClickListener
{

    private final int selectedBgRes;
    private final int normalBgRes;
    final DbSearchView host;

    DbSearchTabClickListener(DbSearchView dbSearchView, int selectedBgRes, int normalBgRes)
    {
        super();
        host = dbSearchView;
        this.selectedBgRes = selectedBgRes;
        this. normalBgRes =  normalBgRes;
    }

    public void onClick(View view)
    {
        // The tab's position, stored as an Integer tag on each tab view. It indexes host.items,
        // host.hostViews and host.pages alike.
        int i = ((Integer)view.getTag()).intValue();
        TextView textview;
        int j;
        Analytics.onEvent(host.getContext(), "14", (new StringBuilder(String.valueOf(((DbItem)host.items.get(i)).getId()))).toString());
        textview = (TextView)host.hostViews.get(i);
        host.selected = i;
        textview.setTextColor(-14277082);
        textview.setBackgroundResource(selectedBgRes);
        // Every other tab gets the normal text colour and background, so only the tapped tab shows
        // the selected look.
        for (j = 0; j< host.hostViews.size(); j++)
            if (j != i)
            {
                TextView textview1 = (TextView)host.hostViews.get(j);
                textview1.setTextColor(host.getResources().getColor(R.color.video_host_color_bg_normal));
                textview1.setBackgroundResource(normalBgRes);
            }

        // The scroll offset assumes each tab is 86dp wide and keeps one tab visible to the left of
        // the tapped one. Tapping tab 3 scrolls to 2 × 86dp in pixels, and tab 0 gives an offset
        // of -86dp.
        host.hostScroll.smoothScrollTo((i - 1) * CommonUtils.dpToPx(host.getContext(), 86.0F), host.hostScroll.getTop());
        host.hostScroll.invalidate();
        if (i!= host.pager.getCurrentItem())
            host.pager.setCurrentItem(i);
        // A page loads its data only on its first visit. LoadDataTask clears needsLoad when that
        // load runs.
        if (((SearchResultView)host.pages.get(i)).needsLoad)
        {
            host.showProgressDialog(StringRes.loading_tip);
            ((SearchResultView)host.pages.get(i)).scheduleLoad();
        }
    }
}
