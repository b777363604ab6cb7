/*
 * Runnable that calls the detail view's loadContent with false, the same call ContentLoadTask
 * makes for a current article.
 */
package unnamed;

import com.seldaro.wbxfc.XFGLDetailView;

public class ReloadContentTask implements Runnable {
	final XFGLDetailView detailView;
	public ReloadContentTask(XFGLDetailView detailView){
		this.detailView = detailView;
	}

	@Override
	public void run() {
		detailView.loadContent(false);
	}
}
