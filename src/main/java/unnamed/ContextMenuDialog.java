/*
 * Popup menu dialog. The constructor turns an array of string resource ids into labels and fills a
 * titled list through MenuItemAdapter. A tap reports the row's position and a caller-supplied tag
 * to an OnMenuItemClickListener. Cancelling, by the back key or by a touch outside, reports -1
 * with the same tag. With a null or empty id array, no layout is set up.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

public class ContextMenuDialog extends Dialog
  implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnTouchListener, AdapterView.OnItemClickListener
{
  private OnMenuItemClickListener listener;
  private Object tag;
  private String title;
  private String[] items;

  public ContextMenuDialog(Context paramContext, String paramString, int[] paramArrayOfInt, OnMenuItemClickListener paramOnMenuItemClickListener, Object paramObject)
  {
    super(paramContext, R.style.ITODialogStyle);
    this.listener = paramOnMenuItemClickListener;
    this.tag = paramObject;
    // The title and labels are set only when there is at least one id.
    if ((paramArrayOfInt != null) && (paramArrayOfInt.length != 0))
    {
      this.title = paramString;
      this.items = new String[paramArrayOfInt.length];
      for (int i = 0; i < paramArrayOfInt.length; i++)
        this.items[i] = paramContext.getString(paramArrayOfInt[i]);
      setupMenu(paramContext);
    }
  }

  private void setupMenu(Context paramContext)
  {
    if ((this.items != null) && (this.items.length != 0))
    {
      setContentView(LayoutRes.context_menu_normal);
      ((TextView)findViewById(IdRes.tvTitle)).setText(this.title);
      ListView localListView = (ListView)findViewById(IdRes.lvList);
      MenuItemAdapter localMenuItemAdapter = new MenuItemAdapter(this, paramContext, this.items);
      localListView.setAdapter(localMenuItemAdapter);
      localListView.setOnItemClickListener(this);
      // long menus get a fixed list height
      if (this.items.length > 15)
        localListView.getLayoutParams().height = CommonUtils.dpToPx(paramContext, 300.0F);
      // Hook for subclasses, run after the list and its adapter are in place.
      onMenuSetup();
    }
  }

  public void onMenuSetup()
  {
  }

  @Override
  public void onCancel(DialogInterface paramDialogInterface)
  {
    // -1 marks a cancel, and it cannot clash with a row position because positions start at 0.
    if (this.listener != null)
      this.listener.onMenuItemClick(-1, this.tag);
  }

  @Override
  public void onDismiss(DialogInterface paramDialogInterface)
  {
    CommonUtils.logDebug("onDismiss");
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The adapter tags each row with its position as an Integer; a row without such a tag is
    // ignored and the dialog stays open.
    if ((paramView.getTag() instanceof Integer))
    {
      int i = ((Integer)paramView.getTag()).intValue();
      if (this.listener != null)
        this.listener.onMenuItemClick(i, this.tag);
      // Dismissing does not fire onCancel, so the listener receives only the chosen position and
      // not a -1 as well.
      dismiss();
    }
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    setOnCancelListener(this);
    // -2 is WRAP_CONTENT, so the window is sized to the menu in both directions.
    getWindow().setLayout(-2, -2);
    getWindow().setWindowAnimations(R.style.ITODialogStyle);
    // A dim amount of 0 leaves the screen behind the menu undimmed.
    getWindow().getAttributes().dimAmount = 0.0F;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return false;
  }
}
