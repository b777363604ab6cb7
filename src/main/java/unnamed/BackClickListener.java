/*
 * Handles the tab screen's back button by obtaining message 514 from the shared handler and
 * dispatching it to the view flipper.
 */
package unnamed;

import android.os.Message;
import android.view.View;

class BackClickListener implements View.OnClickListener {
	final HostTabView host;
	BackClickListener(HostTabView host){
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		Message message = AppState.getInstance2().getHandler().obtainMessage(514);
		AppState.getInstance2().getViewFlipper().dispatchMessage(message);
	}
}
