/*
 * Runnable that shows the service's floating view, then sets one row in it based on the given
 * task. The rlYuanZheng row is visible only when the task's top activity belongs to one specific
 * package, and is removed from layout otherwise. Each branch logs which case ran.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.View;

import com.seldaro.luobo2gl.R;
import com.seldaro.wbxfc.XFService;

public class TopActivityRunnable implements Runnable {
	final XFService service;
	private final ActivityManager.RunningTaskInfo taskInfo;

	public TopActivityRunnable(XFService paramXFService,
			ActivityManager.RunningTaskInfo paramRunningTaskInfo) {
		service = paramXFService;
		taskInfo = paramRunningTaskInfo;
	}

	public void run() {
		XFService.showXFView(service);

		if (taskInfo.topActivity.getPackageName().equals("sh.lilith.dgame.lemonfat")) {
			XFService.getXfView(service).findViewById(R.id.rlYuanZheng)
					.setVisibility(View.VISIBLE);

			CommonUtils.logDebug("当前顶部是刀塔传奇，显示远征");
		} else {
			XFService.getXfView(service).findViewById(R.id.rlYuanZheng)
					.setVisibility(View.GONE);
			CommonUtils.logDebug("当前顶部不是刀塔传奇，不显示远征");
		}
	}
}
