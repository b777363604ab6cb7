/*
 * Runnable that starts an endless rotation on a LoadingDialog's icon; LoadingDialog.showWithText
 * posts it.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

class RotateStartRunnable
  implements Runnable
{
  final LoadingDialog dialog;

  RotateStartRunnable(LoadingDialog paramLoadingDialog)
  {
    this.dialog = paramLoadingDialog;
  }

  @Override
  public void run()
  {
    // Full turn about the icon centre, restarting endlessly at constant speed, one turn per 500 ms.
    RotateAnimation localRotateAnimation = new RotateAnimation(0.0F, 360.0F,
        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    localRotateAnimation.setRepeatMode(Animation.RESTART);
    localRotateAnimation.setRepeatCount(Animation.INFINITE);
    // A linear interpolator keeps the speed even across the jump from 360 back to 0, so the spin
    // shows no pause at each restart.
    localRotateAnimation.setInterpolator(new LinearInterpolator());
    localRotateAnimation.setDuration(500L);
    this.dialog.loadingIcon.startAnimation(localRotateAnimation);
  }
}
