/*
 * Broadcast receiver that shows a long toast with the sdcard_removed string. It ignores the
 * intent's action and contents, so any broadcast it is registered for produces the same message.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.seldaro.luobo2gl.MainActivity;
import com.seldaro.luobo2gl.R;

public class SdCardRemovedReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  public SdCardRemovedReceiver(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    Toast.makeText(paramContext, R.string.sdcard_removed, Toast.LENGTH_LONG).show();
  }
}
