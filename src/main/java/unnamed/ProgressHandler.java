package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Carries the download percentage (arg1 of message 1) from the download thread to the dialog.
 */
class ProgressHandler extends Handler {
	final DataUpdateDialog dialog;

	ProgressHandler(DataUpdateDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			dialog.setProgress(msg.arg1);
		}
	}
}
