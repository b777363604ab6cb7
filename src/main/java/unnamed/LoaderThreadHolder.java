/*
 * Owns the loader thread: the constructor only creates it, start runs it, and getHandler exposes
 * its handler for posting.
 */
package unnamed;

import android.os.Handler;

public class LoaderThreadHolder {
	final AsyncImageLoader owner;
	private LoaderThread thread;
	private boolean ready;

	public LoaderThreadHolder(AsyncImageLoader loader) {
		owner = loader;
		thread = new LoaderThread(this);
		ready = true;
	}
	
	public Handler getHandler() {
		return thread.getHandler();
	}
	
	/**
	 * Empty, so messages handed to it have no effect.
	 */
	public void onMessage(int what) {
		
	}
	
	public void start() {
		thread.start();
	}
}
