/*
 * Runnable that, when run, asks the shared view flipper to show view -100.
 */
package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarClearTask implements Runnable {
    final SiderBar siderBar;

    public SiderBarClearTask(SiderBar paramSiderBar) {
	siderBar = paramSiderBar;
    }

    @Override
    public void run() {
	AppState.getInstance2().getViewFlipper().showView(-100);
    }
}
