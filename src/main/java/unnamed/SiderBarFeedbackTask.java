/*
 * Runnable that, when run, asks the shared view flipper to show view 8.
 */
package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarFeedbackTask implements Runnable {
    final SiderBar siderBar;

    public SiderBarFeedbackTask(SiderBar siderBar) {
	this.siderBar = siderBar;
    }

    @Override
    public void run() {
	AppState.getInstance2().getViewFlipper().showView(8);
    }
}
