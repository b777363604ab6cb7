/*
 * Background thread that prepares its own Looper, creates a LoaderHandler bound to it, then loops
 * over posted tasks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

class LoaderThread extends Thread {
	final LoaderThreadHolder holder;
	private Handler handler;

	LoaderThread(LoaderThreadHolder loaderThreadHolder) {
		super();
		holder = loaderThreadHolder;
	}

	/**
	 * Returns null until run has created the handler.
	 */
	Handler getHandler() {
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new LoaderHandler(this);
		Looper.loop();
	}
}
