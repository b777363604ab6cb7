/*
 * Runnable that shows view 7 through the shared view flipper, then asks it to refresh its data.
 */
package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarRefreshCollageTask implements Runnable {
    final SiderBar siderBar;

    public SiderBarRefreshCollageTask(SiderBar siderBar) {
	this.siderBar = siderBar;
    }

    @Override
    public void run() {
	BaseView localBaseView = AppState.getInstance2().getViewFlipper()
		.showView(7);
	// A null result or any non-CollageView ends the task after the view switch.
	if (!(localBaseView instanceof CollageView)) {
	    return;
	}
	((CollageView) localBaseView).refreshData();
    }
}
