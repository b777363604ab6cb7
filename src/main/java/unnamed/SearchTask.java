/*
 * Filters a SearchResultView's items by a keyword and shows the matches. It first makes sure the
 * data is loaded and builds the pinyin key cache on first use. It then collects every item whose
 * key contains the keyword and reorders the matches with filterByPrefix so that prefix matches
 * come first.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

class SearchTask
    implements Runnable
{

    private final String keyword;
    final SearchResultView view;

    SearchTask(SearchResultView hyview, String s)
    {
        super();
        view = hyview;
        keyword = s;
    }

    public void run()
    {
        view.getData();
        view.filteredItems.clear();
        view.gridView.setVisibility(View.GONE);
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        // Keys are built once, each placed at the same index as its item in allItems.
        if (view.searchKeys.size() <= 0)
        {
            for (int j = 0; j < view.allItems.size(); j++)
                view.searchKeys.add(((ConfigMessage)view.allItems.get(j)).getNamePy());

        }
        for(int j = 0; j< view.searchKeys.size(); j++) {
            String s = (String) view.searchKeys.get(j);
            // Items with an empty pinyin name never match. An empty keyword matches every other
            // item, since every string contains the empty string.
            if (!TextUtils.isEmpty(s) && s.contains(keyword))  {
                view.filteredItems.add(view.allItems.get(j));
                // The index list and key list stay paired for filterByPrefix.
                arraylist1.add(j);
                arraylist.add(s);
            }
        }
        if (view.filteredItems != null && view.filteredItems.size() > 0)
        {
            view.gridView.setVisibility(View.VISIBLE);
            view.filteredItems = view.filterByPrefix(keyword, arraylist, arraylist1);
            view.adapter.setItems(view.filteredItems);
        } else
        {
            view.gridView.setVisibility(View.GONE);
            view.adapter.setItems(view.allItems);
        }
        view.adapter.notifyDataSetChanged();
        // The same delayed message that LoadDataTask sends after a load.
        Message message = new Message();
        message.what = 0xfff008;
        GameApplication.getInstance().getHandler().sendMessageDelayed(message, 1000);
    }

}
