/*
 * Forwards each message's what code to the holder's onMessage; posted Runnables run without
 * reaching handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class LoaderHandler extends Handler {
	final LoaderThread loaderThread;

	LoaderHandler(LoaderThread loaderThread) {
		super();
		this.loaderThread = loaderThread;
	}

	@Override
	public void handleMessage(Message msg) {
		loaderThread.holder.onMessage(msg.what);
	}
}
