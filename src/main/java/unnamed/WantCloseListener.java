/*
 * Click handler that obtains message 514 from the app handler and hands it to the view flipper,
 * with no toast, unlike WantClickListener.
 */
package unnamed;

import android.os.Message;
import android.view.View;

class WantCloseListener implements View.OnClickListener {
	final XFGLNoLayoutView owner;

	WantCloseListener(XFGLNoLayoutView paramXFGLNoLayoutView) {
		this.owner = paramXFGLNoLayoutView;
	}

	public void onClick(View paramView) {
		Message localMessage = AppState
				.getInstance2().getHandler().obtainMessage(514);
		AppState.getInstance2().getViewFlipper()
				.dispatchMessage(localMessage);
	}
}
