/*
 * Runnable that loads one item's article from the shared article store into the detail view, then
 * either shows it or asks the server for it. A cached article whose version matches the expected
 * one is rendered. A version mismatch or a missing article sends a content request, unless the
 * network check reports no connection, in which case only an error toast is shown.
 */
package unnamed;

import android.view.Gravity;

import com.seldaro.luobo2gl.R;
import com.seldaro.wbxfc.XFGLDetailView;

public class ContentLoadTask implements Runnable {
	final XFGLDetailView detailView;

	public ContentLoadTask(XFGLDetailView detailView, ItemInfo item, int version){
		this.detailView = detailView;
		this.item = item;
		this.version = version;
	}

	private final ItemInfo item;
	private final int version;

	@Override
	public void run() {
		// The lookup result is stored on the detail view itself, so it stays there even when a
		// request is sent instead.
		detailView.contentStruct = AppState.getInstance2().getArticleStore().getArticle(item.getId());
		if(detailView.contentStruct != null){
			if(detailView.contentStruct.getVersion() != version){
				if(NetworkUtils.getNetworkType(detailView.getContext()) < 0){
					CommonUtils.showToast(detailView.getContext(), detailView.getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
				}else{
					// The request carries the cached article's version, not the expected version
					// held by this task.
					AppState.getInstance2().getRequestSender().requestContent(AppState.getInstance2().getCurrentScreen().getScreenId(), item.getId(), detailView.contentStruct.getVersion());
				}
			}else{
				detailView.loadContent(false);
			}
		}else{
			if(NetworkUtils.getNetworkType(detailView.getContext()) < 0){
				CommonUtils.showToast(detailView.getContext(), detailView.getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
			}else{
				// With nothing cached, version 0 is sent.
				AppState.getInstance2().getRequestSender().requestContent(AppState.getInstance2().getCurrentScreen().getScreenId(), item.getId(), 0);
			}
		}
	}

}
