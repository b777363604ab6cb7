package unnamed;

import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarTask16 implements Runnable {
    final SiderBar siderBar;

    public SiderBarTask16(SiderBar paramSiderBar) {
	siderBar = paramSiderBar;
    }

    @Override
    public void run() {
	// Only shows view 16; no loading or refresh follows.
	AppState.getInstance2().getViewFlipper().showView(16);
    }
}
