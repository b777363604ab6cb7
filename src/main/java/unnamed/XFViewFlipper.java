package unnamed;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.wbxfc.XFService;

/**
 * Flipper for the service. Message 514 runs refreshViews and clears all views, and 516 starts the
 * video handling.
 */
public class XFViewFlipper extends ITOViewFlipper {
	private final XFService xfService;

	public XFViewFlipper(Context context, XFService hostService) {
		super(context);
		xfService = hostService;
	}

	@Override
	protected void onMessageReceived(Message message) {
		Log.i("fred", "## doHandlerMessage2 =");

		switch (message.what) {

		case 514:
			xfService.refreshViews();

			// Runs after refreshViews, so the handler still sees the current views.
			removeAllViews();
			break;

		case 516:
			xfService.hideGlContainer();
			break;
		default:
			break;
		}
	}

	public XFService getXFService() {
		return xfService;
	}
}
