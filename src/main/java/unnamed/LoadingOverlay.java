/*
 * In-view wait indicator: a RelativeLayout with the loading_dialog icon and text. attachTo moves
 * it into a target layout so that it fills that layout, and detach removes it from its parent. A
 * single instance can move between layouts because attachTo first removes it from any current
 * parent.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadingOverlay extends RelativeLayout
{
  private ImageView loadingIcon;
  private TextView loadingText;

  public LoadingOverlay(Context paramContext)
  {
    super(paramContext);
    setBackgroundColor(1291845631);
    LayoutInflater.from(paramContext).inflate(LayoutRes.loading_dialog, this);
    ImageView localImageView = (ImageView)findViewById(IdRes.ivLoading);
    this.loadingIcon = localImageView;
    TextView localTextView = (TextView)findViewById(IdRes.tvLoading);
    this.loadingText = localTextView;
  }

  public void attachTo(CharSequence paramCharSequence, RelativeLayout paramRelativeLayout, boolean paramBoolean)
  {
    // A null host leaves the overlay where it is and its text unchanged.
    if (paramRelativeLayout != null)
    {
      // a non-cancelable overlay swallows touches
      setClickable(!paramBoolean);
      this.loadingText.setText(paramCharSequence);
      // A view may have only one parent, so addView would throw IllegalStateException if the old
      // parent still held it.
      if (getParent() instanceof ViewGroup)
        ((ViewGroup)getParent()).removeView(this);
      // Added as the last child, so it draws above the host's other children.
      paramRelativeLayout.addView(this, new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }
  }

  public void detach()
  {
    if ((getParent() instanceof ViewGroup))
      ((ViewGroup)getParent()).removeView(this);
  }
}
