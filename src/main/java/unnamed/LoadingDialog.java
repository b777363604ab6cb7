/*
 * Wait dialog inflated from loading_dialog, with an icon and a text. showWithText sets the text,
 * queues the icon's endless rotation through RotateStartRunnable, and shows the dialog. onStart
 * sizes the window to its content and dims what lies behind it to 0.3.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog
  implements View.OnClickListener
{
  private final Context context;
  private ViewGroup contentView;
  /**
   * Package-private so that RotateStartRunnable can start the animation on it.
   */
  ImageView loadingIcon;
  private TextView loadingText;

  public LoadingDialog(Context paramContext)
  {
    super(paramContext, R.style.ITODialogStyle);
    this.context = paramContext;
    this.contentView = ((ViewGroup)getLayoutInflater().inflate(LayoutRes.loading_dialog, null));
    ImageView localImageView = (ImageView)this.contentView.findViewById(IdRes.ivLoading);
    this.loadingIcon = localImageView;
    TextView localTextView = (TextView)this.contentView.findViewById(IdRes.tvLoading);
    this.loadingText = localTextView;
    setContentView(this.contentView);
  }

  @Override
  public void onClick(View paramView)
  {
    dismiss();
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    getWindow().setLayout(-2, -2);
    getWindow().getAttributes().dimAmount = 0.3F;
  }

  public void showWithText(CharSequence paramCharSequence)
  {
    this.loadingText.setText(paramCharSequence);
    // Posting runs the rotation later on the UI thread rather than immediately, after the show()
    // call below.
    this.contentView.post(new RotateStartRunnable(this));
    super.show();
  }
}
