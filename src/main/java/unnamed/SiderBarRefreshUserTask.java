/*
 * Runnable that shows view 15 through the shared view flipper, then asks it to load its data.
 */
package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarRefreshUserTask implements Runnable {
    final SiderBar siderBar;

    public SiderBarRefreshUserTask(SiderBar siderBar) {
	this.siderBar = siderBar;
    }

    @Override
    public void run() {
	BaseView localBaseView = AppState.getInstance2()
		.getViewFlipper().showView(15);
	// A null result or any non-UserView ends the task after the view switch.
	if (!(localBaseView instanceof UserView)) {
	    return;
	}
	((UserView) localBaseView).loadData();
    }
}
