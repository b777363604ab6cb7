/*
 * Runnable that calls initAndToPlay with its stored URL on the detail view reached through the
 * invoker.
 */
package unnamed;

import com.seldaro.wbxfc.XFGLDetailView;

public class PlayUrlTask implements Runnable {
	final XFGLDetailView.JSInvokeClass invoker;

	public PlayUrlTask(XFGLDetailView.JSInvokeClass invoker, String url){
		this.invoker = invoker;
		this.url = url;
	}

	private final String url;

	@Override
	public void run() {
		invoker.detailView.initAndToPlay(url);
	}
}
