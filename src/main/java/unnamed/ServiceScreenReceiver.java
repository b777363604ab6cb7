/*
 * Broadcast receiver tied to the service that handles five actions. Screen on restarts the
 * service's worker thread and screen off stops it. A video-finish action shows the GL container, a
 * video-start action sends message 516 to the view flipper, and a data-loaded action refreshes the
 * game list. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.seldaro.wbxfc.XFService;

public class ServiceScreenReceiver extends BroadcastReceiver {
	final XFService service;

	public ServiceScreenReceiver(XFService paramXFService) {
		super();
		service = paramXFService;
	}

	public void onReceive(Context paramContext, Intent paramIntent) {
		if (paramIntent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			XFService.restartThread(service);
		} else if (paramIntent.getAction().equals(
				Intent.ACTION_SCREEN_OFF)) {
			if ((XFService.getThread(service) != null)
					&& (XFService.getThread(service).isAlive()))
				try {

					// Clears the running flag, waits up to 2 s for the thread, then drops the
					// reference whether or not the thread ended; an exception skips the reset and
					// is ignored.
					XFService.setRunning(service, false);
					XFService.getThread(service).join(2000L);
					XFService.setThread(service, null);
				} catch (Exception ignored) {
				}
		} else if (paramIntent.getAction().equals("MSG_VIDEO_FINISH")) {
			service.showGlContainer();
		} else if (paramIntent.getAction().equals("MSG_VIDEO_START")) {
			// Message 516 makes the flipper call the service's hideGlContainer.
			Message localMessage = AppState.getInstance2().getHandler()
					.obtainMessage(516);
			AppState.getInstance2().getViewFlipper()
					.dispatchMessage(localMessage);
		} else if (paramIntent.getAction().equals("MSG_GET_XF_DATA_SUCC")) {
			service.refreshGameList();
		}
	}
}
