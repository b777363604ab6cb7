package unnamed;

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
    // Full turn about the icon centre (1 is RELATIVE_TO_SELF, 0.5), restarting endlessly at
    // constant speed, one turn per 500 ms.
    RotateAnimation localRotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
    localRotateAnimation.setRepeatMode(1);
    localRotateAnimation.setRepeatCount(-1);
    localRotateAnimation.setInterpolator(new LinearInterpolator());
    localRotateAnimation.setDuration(500L);
    this.dialog.loadingIcon.startAnimation(localRotateAnimation);
  }
}
