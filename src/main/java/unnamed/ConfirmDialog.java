/*
 * Alert dialog built on the alert_dialog layout, with a message text, an optional custom content
 * frame, and OK and Cancel buttons. Each button dismisses the dialog unless it is given its own
 * listener. setContentView is overridden: the call made during construction installs the whole
 * layout, and later calls place a view into the content frame. Before displaying, show sets the
 * button margins according to which buttons are visible.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends BaseDialog
  implements View.OnClickListener
{
  private Button cancelButton;
  private ViewGroup contentView;
  private FrameLayout contentContainer;
  private TextView contentText;
  private final Context context;
  private Button okButton;

  public ConfirmDialog(Context paramContext)
  {
    this(paramContext, R.style.ITODialogStyle);
  }

  public ConfirmDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    this.context = paramContext;
    initViews();
  }

  private void initViews()
  {
    this.contentView = ((ViewGroup)getLayoutInflater().inflate(LayoutRes.alert_dialog, null));
    // contentContainer is still null at this point, so this call falls through to the Dialog's own
    // setContentView and the layout becomes the root.
    setContentView(this.contentView);
    Button localButton1 = (Button)this.contentView.findViewById(IdRes.btnOK);
    this.okButton = localButton1;
    // Both buttons start out routed to onClick, which dismisses, until a custom listener replaces
    // it.
    localButton1.setOnClickListener(this);
    Button localButton2 = (Button)this.contentView.findViewById(IdRes.btnCancel);
    this.cancelButton = localButton2;
    localButton2.setOnClickListener(this);
    TextView localTextView = (TextView)this.contentView.findViewById(IdRes.tvContent);
    this.contentText = localTextView;
    FrameLayout localFrameLayout = (FrameLayout)this.contentView.findViewById(IdRes.flContent);
    this.contentContainer = localFrameLayout;
    // The extra content frame starts GONE; setContentView below fills and shows it.
    this.contentContainer.setVisibility(View.GONE);
  }

  @Override
  public void setContentView(View paramView)
  {
    // Once the layout is set, a view given here goes into the content frame above the buttons.
    if (this.contentContainer == null)
    {
      // During initViews the frame field is still unassigned, so the view is installed as the
      // dialog's whole content.
      super.setContentView(paramView);
      return;
    }
    // Earlier custom content is cleared, so each call replaces the frame's view rather than adding
    // another.
    this.contentContainer.removeAllViews();
    this.contentContainer.addView(paramView);
    this.contentContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View paramView)
  {
    // Default handler for both buttons: any click just closes the dialog.
    dismiss();
  }

  @Override
  protected void onStart()
  {
    super.onStart();
  }

  public void setCancelButton(int paramInt, View.OnClickListener paramOnClickListener)
  {
    // The resource id is resolved to a String first; an unknown id makes getString throw
    // Resources.NotFoundException.
    setCancelButton(this.context.getString(paramInt), paramOnClickListener);
  }

  /**
   * The button is made VISIBLE when a text or a listener is given; with both null nothing
   * changes. A given listener replaces the dismiss, so it must close the dialog itself.
   */
  public void setCancelButton(String paramString, View.OnClickListener paramOnClickListener)
  {
    int i = 0;
    if (paramString != null)
    {
      this.cancelButton.setText(paramString);
      i = 1;
    }
    if (paramOnClickListener != null)
    {
      this.cancelButton.setOnClickListener(paramOnClickListener);
      i = 1;
    }
    if (i != 0)
      this.cancelButton.setVisibility(View.VISIBLE);
  }

  public void setMessage(int paramInt)
  {
    setMessage(this.context.getString(paramInt));
  }

  public void setMessage(Spanned paramSpanned)
  {
    // A null text leaves the current message unchanged.
    if (paramSpanned != null)
      this.contentText.setText(paramSpanned);
  }

  public void setMessage(String paramString)
  {
    if (paramString != null)
      this.contentText.setText(paramString);
  }

  public void setOkButton(int paramInt, View.OnClickListener paramOnClickListener)
  {
    setOkButton(this.context.getString(paramInt), paramOnClickListener);
  }

  /**
   * Follows the same rules as setCancelButton: a text or a listener makes OK VISIBLE, and a given
   * listener replaces the default dismiss.
   */
  public void setOkButton(String paramString, View.OnClickListener paramOnClickListener)
  {
    int i = 0;
    if (paramString != null)
    {
      this.okButton.setText(paramString);
      i = 1;
    }
    if (paramOnClickListener != null)
    {
      this.okButton.setOnClickListener(paramOnClickListener);
      i = 1;
    }
    if (i != 0)
      this.okButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void show()
  {
    // Example: with OK VISIBLE and Cancel GONE the visibilities differ, so OK is picked and gets
    // 43 on each side. With both VISIBLE, each button gets 5. With both hidden alike, neither
    // branch runs and the margins stay as they were.
    int i = this.okButton.getVisibility();
    // a single visible button gets wide side margins, two buttons get narrow ones
    if (i != this.cancelButton.getVisibility())
    {
      // Visibilities differ here, so the VISIBLE button gets the wide margins.
      View localView = i == View.VISIBLE ? this.okButton : this.cancelButton;
      LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams)localView.getLayoutParams();
      // Layout params margins are raw pixel values, not scaled by screen density.
      localLayoutParams2.leftMargin = 43;
      localLayoutParams2.rightMargin = 43;
    }
    else if (i == View.VISIBLE)
    {
      LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)this.okButton.getLayoutParams();
      localLayoutParams1.leftMargin = 5;
      localLayoutParams1.rightMargin = 5;
      LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams)this.cancelButton.getLayoutParams();
      localLayoutParams3.leftMargin = 5;
      localLayoutParams3.rightMargin = 5;
    }
    super.show();
  }
}
