/*
 * Shows the splash layout. After its first frame is drawn, it picks the first screen and removes
 * itself from its parent. dispatchDraw posts SplashRunnable once, and that runnable calls
 * finishSplash.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;

public class SplashView extends RelativeLayout {
  public SplashView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.splash, this);
  }

  final void finishSplash() {
    long time0 = System.currentTimeMillis();
    boolean firstRun = AppState.getInstance2().getConnection().isFirst();
    if(!CommonUtils.isExternalStorageMounted()){
      Toast.makeText(getContext(), R.string.sdcard_no, Toast.LENGTH_LONG).show();
    }
    // Constant selector: only the default branch is ever taken.
    switch (17) {
      default:
        // On first run view 3 is shown; otherwise autoLogin starts before view -100 is shown.
        if(firstRun) {
          AppState.getInstance2().getViewFlipper().showView(3);
        } else {
          AppState.getInstance2().getLoginHelper().autoLogin();
          AppState.getInstance2().getViewFlipper().showView(-100);
        }
        break;

      case 61:
        AppState.getInstance2().getLoginHelper().autoLogin();
        AppState.getInstance2().getViewFlipper().showView(-100);
        break;
    }
    int time1 = (int) (System.currentTimeMillis() - time0);
    CommonUtils.logDebug("load home time:" + time1);
    // Pads the splash to at least one second. If the work took 300 ms, it sleeps 700 ms more; at
    // 1000 ms or more, it does not sleep.
    if(time1 < 1000) {
      SystemClock.sleep(1000 - time1);
    }
    ViewGroup group = (ViewGroup) getParent();
    group.removeView(this);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // The flag keeps later redraws from posting finishSplash again.
    if (!shown) {
      shown = true;
      post(new SplashRunnable(this));
    }
  }

  private boolean shown;
}
