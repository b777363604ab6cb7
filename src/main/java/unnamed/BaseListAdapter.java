/*
 * Holds an optional list of items for a list view and reports its size, entries and ids, treating
 * a missing list as empty. getView returns null here, so rows have to come from an override.
 * setItems swaps in a new list and notifies observers so the attached view refreshes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter extends BaseAdapter
{
  protected Context context;
  protected LayoutInflater inflater;
  protected List items;

  public BaseListAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.inflater = LayoutInflater.from(this.context);
  }

  public BaseListAdapter(Context paramContext, List paramList)
  {
    this.context = paramContext;
    this.items = paramList;
    this.inflater = LayoutInflater.from(this.context);
  }

  @Override
  public int getCount()
  {
    // A null list counts as zero rows, so the view asks for no items until setItems or the
    // two-argument constructor supplies one.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public Object getItem(int paramInt)
  {
    return this.items == null ? null : this.items.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    // The position doubles as the id; with no list the id is 0.
    return this.items == null ? 0L : paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    return null;
  }

  public void setItems(List paramList)
  {
    this.items = new ArrayList();
    this.items = paramList;
    // Tells registered observers the data changed, so the attached list view redraws from the new
    // list.
    notifyDataSetChanged();
  }
}
