/*
 * Adapter for ContextMenuDialog's list. It shows each string as a centred TextView row and tags
 * the row with its position, which the dialog reads back on click. A new TextView is styled only
 * when no convertView is given, while the background, tag and text are set on every call.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MenuItemAdapter extends BaseAdapter
{
  final ContextMenuDialog dialog;
  private Context context;
  private String[] items;

  public MenuItemAdapter(ContextMenuDialog paramContextMenuDialog, Context paramContext, String[] paramArrayOfString)
  {
    this.dialog = paramContextMenuDialog;
    this.context = paramContext;
    this.items = paramArrayOfString;
  }

  @Override
  public int getCount()
  {
    // items must not be null or this throws; the dialog only builds the adapter from a non-empty
    // array.
    return this.items.length;
  }

  public String getItemText(int paramInt)
  {
    return this.items[paramInt];
  }

  @Override
  public Object getItem(int paramInt)
  {
    return getItemText(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // The cast expects any recycled view to be one of the TextViews created below.
    TextView row = (TextView)paramView;
    if (row == null)
    {
      row = new TextView(this.context);
      row.setGravity(Gravity.CENTER);
      row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      row.setTextColor(-13421773);
      // Paddings come from dimension resources in pixels.
      int i = this.context.getResources().getDimensionPixelSize(R.dimen.context_menu_margin_h);
      int j = this.context.getResources().getDimensionPixelSize(R.dimen.context_menu_margin_v);
      row.setPadding(i, j, i, j);
    }
    // Set on every bind, not only at creation, so each recycled row gets the same background.
    row.setBackgroundResource(DrawableRes.normal_list_item_bg);
    // the position is read back in ContextMenuDialog.onItemClick
    row.setTag(Integer.valueOf(paramInt));
    row.setText(this.items[paramInt]);
    return row;
  }
}
