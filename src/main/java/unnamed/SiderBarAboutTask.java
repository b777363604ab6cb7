/*
 * Runnable that, when run, asks the shared view flipper to show view 13.
 */
package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarAboutTask implements Runnable {
    final SiderBar siderBar;

    public SiderBarAboutTask(SiderBar siderBar) {
	this.siderBar = siderBar;
    }

    @Override
    public void run() {
	AppState.getInstance2().getViewFlipper().showView(
		13);
    }
}
