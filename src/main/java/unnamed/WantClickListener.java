/*
 * Click handler that obtains message 514 from the app handler and hands it to the view flipper,
 * then shows a long success toast in the owner view's context.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;

class WantClickListener implements View.OnClickListener {
	final XFGLNoLayoutView owner;

	WantClickListener(XFGLNoLayoutView paramXFGLNoLayoutView) {
		this.owner = paramXFGLNoLayoutView;
	}

	public void onClick(View paramView) {
		Message localMessage = AppState
				.getInstance2().getHandler().obtainMessage(514);
		AppState.getInstance2().getViewFlipper()
				.dispatchMessage(localMessage);
		Toast.makeText(owner.getContext(), R.string.xf_want_succ, Toast.LENGTH_LONG)
				.show();
	}
}
