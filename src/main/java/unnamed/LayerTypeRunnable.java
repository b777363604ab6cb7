/*
 * Runnable that applies one layer type to the sliding menu's content view, menu view and secondary
 * menu view, logging whether the type is hardware.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class LayerTypeRunnable implements Runnable {
	final SlidingMenu menu;
	private final int layerType;

	public LayerTypeRunnable(SlidingMenu slidingMenu, int paramInt) {
		menu = slidingMenu;
		layerType = paramInt;
	}

	public void run() {
		Log.v(SlidingMenu.getLogTag(),
				new StringBuilder()
						.append("changing layerType. hardware? ")
						.append(layerType == View.LAYER_TYPE_HARDWARE)
						.toString());

		menu.getContent().setLayerType(
				layerType, null);
		menu.getMenu().setLayerType(
				layerType, null);

		// The secondary menu may be null, so it is checked before use.
		if (menu.getSecondaryMenu() != null)
			menu.getSecondaryMenu().setLayerType(
					layerType, null);
	}
}
