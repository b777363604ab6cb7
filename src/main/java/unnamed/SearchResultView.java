/*
 * A page that shows items in a grid and filters them by a pinyin keyword. getData fills allItems
 * once from the game database. searchKeys caches each item's pinyin name at the same index, and
 * filteredItems holds the current search result. Loading and searching run as LoadDataTask and
 * SearchTask posted to this view's queue, and both swap the list the shared ResultAdapter
 * displays.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultView extends FrameLayout
    implements android.view.View.OnClickListener
{

   /**
    * The full item list in database order. searchKeys and the index lists passed to filterByPrefix
    * refer to positions in it.
    */
   final List allItems = new ArrayList();
   List filteredItems;
   final List searchKeys = new ArrayList();
   /**
    * Stays true until LoadDataTask runs. The tab listener checks it to decide whether the page
    * needs its first load.
    */
   public  boolean needsLoad;
   int groupId;
   int dataId;
   GridView gridView;
   ResultAdapter adapter;

    public SearchResultView(Context context, int groupId, int groupId2, String s)
    {
        super(context);
        filteredItems = new ArrayList();
        needsLoad = true;
        this.groupId = groupId;
        dataId = groupId2;
        LayoutInflater.from(context).inflate(LayoutRes.data_view_item, this);
        gridView = (GridView)findViewById(IdRes.gridView);
        // A transparent colour drawable replaces the grid's default selection highlight.
        gridView.setSelector(new ColorDrawable(0));
        adapter = new ResultAdapter(this);
        // The adapter starts on allItems, which stays empty until getData fills it.
        adapter.setItems(allItems);
        gridView.setAdapter(adapter);
    }

    // Puts matches starting with the keyword first (shortest first), then the other matches
    final List filterByPrefix(String s, List list, List list1)
    {
        // list holds the matched keys and list1 their indices into allItems, both in the same
        // order. They are split into prefix and non-prefix groups that keep each key paired with
        // its index.
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        ArrayList arraylist2 = new ArrayList();
        ArrayList arraylist3 = new ArrayList();
        int i1 = s.length();
        int j1 = 0;
        while ( j1< list.size())
        {
            String s1 = (String)list.get(j1);
            // Each key passed in contains the keyword, so it is at least as long as the keyword
            // and this substring stays in range.
            String s3 = s1.subSequence(0, i1).toString();
            if (s3.equals(s))
            {
                arraylist.add(s1);
                arraylist2.add((Integer)list1.get(j1));
            } else
            {
                arraylist1.add(s1);
                arraylist3.add((Integer)list1.get(j1));
            }
            j1++;
        }
        String as[] = new String[arraylist.size()];
        int ai[] = new int[arraylist2.size()];
        for (int k1 = 0; k1< arraylist.size(); k1++)
        {
            as[k1] = (String)arraylist.get(k1);
            ai[k1] = ((Integer)arraylist2.get(k1)).intValue();
        }

        // An exchange sort by key length. Every later key that is not longer than as[j] is swapped
        // into slot j, so slot j ends with the shortest remaining key, and equal lengths can
        // change order. For keyword "ab", keys "abcd", "ab", "abc" end as "ab", "abc", "abcd".
        int j = 0;
        do
        {
            if (j >= as.length - 1)
                break;
            int k = j + 1;
            do
            {
                if (k >= as.length)
                    break;
                if (as[j].length() >= as[k].length())
                {
                    String s2 = as[k];
                    as[k] = as[j];
                    as[j] = s2;
                    int i2 = ai[k];
                    ai[k] = ai[j];
                    ai[j] = i2;
                }
                k++;
            } while (true);
            j++;
        } while (true);
        ArrayList arraylist4 = new ArrayList();
        for (int l = 0; l < ai.length; l++)
            arraylist4.add(Integer.valueOf(ai[l]));

        // Non-prefix matches follow in their original allItems order.
        arraylist4.addAll(arraylist3);
        List list2 = new ArrayList();
        for (int i = 0; i < arraylist4.size(); i++)
            list2.add(allItems.get(((Integer)arraylist4.get(i)).intValue()));
        return list2;
    }

    /**
     * Loads at most once per page and returns at once if allItems already has entries. An empty
     * database result leaves the list empty, so the next call queries the database again.
     */
    final void getData()
    {
        long l = System.currentTimeMillis();
        if (allItems.size() > 0)
            return;
        allItems.clear();
        // While the static hostMode is set, items are read by groupId. Otherwise they are read by
        // type using dataId, and hostMode is then switched on, which affects every page that loads
        // later.
        if (DbSearchView.hostMode)
        {
            allItems.addAll(GameApplication.getInstance().getGameDatabase().getGroupItems(groupId));
            CommonUtils.logDebug((new StringBuilder("search data time:"))
                    .append(System.currentTimeMillis() - l).toString());
        } else
        {
            allItems.addAll(GameApplication.getInstance().getGameDatabase().getItemsByType(dataId));
            CommonUtils.logDebug((new StringBuilder("search data time:"))
                    .append(System.currentTimeMillis() - l).toString());
            DbSearchView.hostMode = true;
        }
        adapter.setItems(allItems);
        adapter.notifyDataSetChanged();
        CommonUtils.logDebug((new StringBuilder("init data time:"))
                .append(System.currentTimeMillis() - l).toString());
    }


    public void scheduleLoad()
    {
        // LoadDataTask runs on this view's queue after the current event has been handled.
        post(new LoadDataTask(this));
    }

    public void scheduleSearch(String s)
    {
        // The search runs 150 ms later on this view's queue.
        postDelayed(new SearchTask(this, s),150);
    }

    public void showUnfiltered(String s)
    {
        // Restores the full list, shows the grid again after SearchTask may have hidden it, and
        // drops the previous matches.
        gridView.setVisibility(View.VISIBLE);
        adapter.setItems(allItems);
        adapter.notifyDataSetChanged();
        filteredItems.clear();
    }

    public void onClick(View view)
    {
    }

}
