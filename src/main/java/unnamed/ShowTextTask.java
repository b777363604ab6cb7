/*
 * Runnable that, for non-empty text, switches the flipper to view 54 and passes the text as the
 * URL if that view is a VideoDetailView. Null or empty text does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.seldaro.wbxfc.XFGLDetailView;

public class ShowTextTask implements Runnable {
	final XFGLDetailView detailView;

	public ShowTextTask(XFGLDetailView detailView, String text){
		this.detailView = detailView;
		this.text = text;
	}

	private final String text;

	@Override
	public void run() {
		if(!TextUtils.isEmpty(text)){
			BaseView view = AppState.getInstance2().getViewFlipper().showView(54);
			if(view instanceof VideoDetailView){
				VideoDetailView vv = (VideoDetailView) view;
				vv.setUrl(text);
			}
		}
	}
}
