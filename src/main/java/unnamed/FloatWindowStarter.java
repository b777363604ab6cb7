/*
 * Runnable that starts XFService from the activity, but only when MemoryUtil does not report a
 * service for that package as already running; otherwise it just logs.
 */
package unnamed;

import android.content.Intent;

import com.seldaro.luobo2gl.MainActivity;
import com.seldaro.wbxfc.XFService;

public class FloatWindowStarter
  implements Runnable
{
  final MainActivity activity;

  public FloatWindowStarter(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  // Starts the floating window service unless it is already running
  @Override
  public void run()
  {
    if (!MemoryUtil.isServiceRunning(this.activity, "com.seldaro.wbxfc"))
    {
      CommonUtils.logDebug("当前没有悬浮窗service，新开一个");
      try
      {
        Intent localIntent = new Intent(this.activity, XFService.class);
        // Any exception from starting the service is caught and dropped, so a failed start shows
        // only the log line written before it.
        this.activity.startService(localIntent);
      }
      catch (Exception localException)
      {
      }
    }
    else
    {
      CommonUtils.logDebug("当前已经有悬浮窗service，无需再次运行");
    }
  }
}
