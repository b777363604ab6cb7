/*
 * On every click, obtains message 514 from the shared handler and dispatches it to the view
 * flipper, just like the tab screen's back listener.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.seldaro.wbxfc.XFGLDetailView;

public class DetailActionClickListener implements View.OnClickListener {
	final XFGLDetailView detailView;

	public DetailActionClickListener(XFGLDetailView detailView){
		this.detailView = detailView;
	}

	@Override
	public void onClick(View v) {
		Message message = AppState.getInstance2().getHandler().obtainMessage(514);
		AppState.getInstance2().getViewFlipper().dispatchMessage(message);
	}
}
