/*
 * Base screen view hosted by the view flipper. doPause and doResume set a background or foreground
 * status before calling the subclass hooks, and the view also keeps an animation type and an id. A
 * loading indicator is shared by all instances through static fields. In floating-window mode
 * (mIsXF) a LoadingOverlay is attached inside this view; otherwise a LoadingDialog is created.
 * Subclasses supply message, back-key and orientation handling.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public abstract class BaseView extends RelativeLayout
{
  public static final int DEFAULT_LIGHT_COLOR = 2130706432;
  public static final int STATUS_BACKGROUD = 2;
  public static final int STATUS_FORCEGROUD = 1;
  public static final int VIEW_HOME = -100;
  private static LoadingDialog sProgressDialog;
  /**
   * Static, so a single overlay instance is shared and moved between views.
   */
  protected static LoadingOverlay sProgressWidget;
  private int mAnimationType = 0;
  protected final ITOViewFlipperCommon mFlipper;
  protected final LayoutInflater mInflater;
  protected boolean mIsXF;
  protected int mViewId;
  /**
   * -1 until the first doPause or doResume; after that it is 1 (foreground) or 2 (background),
   * matching STATUS_FORCEGROUD and STATUS_BACKGROUD.
   */
  protected int mViewStatus = -1;
  protected final String TAG = getClass().getCanonicalName();

  public BaseView(Context paramContext, ITOViewFlipperCommon paramITOViewFlipperCommon)
  {
    super(paramContext, null);
    this.mInflater = LayoutInflater.from(paramContext);
    this.mFlipper = paramITOViewFlipperCommon;
    this.mIsXF = false;
  }

  public final void doPause()
  {
    // The status is set before the hook, so onViewPause already sees isBackgroud() return true.
    this.mViewStatus = 2;
    onViewPause();
  }

  public final void doResume()
  {
    this.mViewStatus = 1;
    onViewResume();
  }

  public final int getAnimationType()
  {
    return this.mAnimationType;
  }

  public final int getCurrentStatus()
  {
    return this.mViewStatus;
  }

  public int getITOId()
  {
    return this.mViewId;
  }

  public abstract void handleMessage(Message paramMessage);

  public final boolean isBackgroud()
  {
    return this.mViewStatus == 2;
  }

  public abstract boolean onKeyBackPressed();

  public abstract void onOrientationChanged(int paramInt);

  public void onTransAnimEnd()
  {
  }

  public abstract void onViewPause();

  public abstract void onViewResume();

  public final void postOnTransAnimEnd()
  {
    // Posting defers onTransAnimEnd to the view's message queue instead of running it inside the
    // caller.
    post(new TransAnimEndRunnable(this));
  }

  public final void removeProgressDialog()
  {
    // Only the indicator kind for the current mode is removed. Because both fields are static,
    // this also removes an indicator that another view in the same mode showed.
    if (this.mIsXF)
    {
      if (sProgressWidget != null)
        sProgressWidget.detach();
    }
    else if (sProgressDialog != null)
    {
      sProgressDialog.dismiss();
    }
  }

  public final void setAnimationType(int paramInt)
  {
    this.mAnimationType = paramInt;
  }

  public final void showProgressDialog(int paramInt)
  {
    // A resource id of 0 or below gives an empty text, and this overload always makes the
    // indicator cancelable.
    showProgressDialog(paramInt > 0 ? getContext().getString(paramInt) : "", true);
  }

  // Shows either an in-view overlay (floating window mode) or a dialog
  public final void showProgressDialog(CharSequence paramCharSequence, boolean paramBoolean)
  {
    // The earlier indicator is removed first, so replacing the static dialog reference below does
    // not leave an old dialog showing.
    removeProgressDialog();
    if (this.mIsXF)
    {
      if (sProgressWidget == null)
        sProgressWidget = new LoadingOverlay(getContext());
      sProgressWidget.attachTo(paramCharSequence, this, paramBoolean);
    }
    else
    {
      // A new dialog is built on every call; the previous one was dismissed just above.
      sProgressDialog = new LoadingDialog(getContext());
      sProgressDialog.showWithText(paramCharSequence);
      sProgressDialog.setCancelable(paramBoolean);
      sProgressDialog.show();
    }
  }
}
