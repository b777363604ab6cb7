/*
 * Runnable that, when run, asks the shared view flipper to show view 16.
 */
package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarFamilyTask implements Runnable {
    final SiderBar siderBar;

    public SiderBarFamilyTask(SiderBar paramSiderBar) {
	siderBar = paramSiderBar;
    }

    @Override
    public void run() {
	AppState.getInstance2().getViewFlipper().showView(16);
    }
}
