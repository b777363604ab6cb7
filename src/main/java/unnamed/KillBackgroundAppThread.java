/*
 * Background thread that finds the installed package for AppState.lastToken, waits 2 s, asks the
 * system to kill that package's background processes, waits 0.5 s more, then relaunches the
 * package when its name is non-empty; an interrupt only cuts a wait short.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.seldaro.wbxfc.XFService;

public class KillBackgroundAppThread extends Thread {
	final XFService service;

	public KillBackgroundAppThread(XFService paramXFService) {
		service = paramXFService;
	}

	@Override
	public void run() {
		String appPkg = CommonUtils.findInstalledPackage(service,
				AppState.lastToken);

		try {
			Thread.sleep(2000L);
		} catch (InterruptedException ignored) {
		}

		((ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE))
				.killBackgroundProcesses(appPkg);

		try {
			Thread.sleep(500L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		if (!TextUtils.isEmpty(appPkg))
			CommonUtils.launchApp(service, appPkg);
	}
}
