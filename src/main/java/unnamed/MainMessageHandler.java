/*
 * Dispatches UI messages by their what code. Each handled code asks the shared view flipper to
 * show one view and, when the returned view has the expected type, passes the message payload to
 * it. Unlisted codes fall to the default and do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.List;

public class MainMessageHandler extends Handler {
    public MainMessageHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
	switch (msg.what) {
	// obj is expected to hold a HashMap of styling values; a failed cast is swallowed and leaves
	// map null, so view 43 is still shown but not configured.
	case -105: {
	    HashMap map = null;
	    try {
		map = (HashMap) msg.obj;
	    } catch (Exception e) {
	    }

	    BaseView view = AppState.getInstance2().getViewFlipper()
		    .showView(43);
	    // Each listed key must be present with the matching boxed type, since the values are cast
	    // and unboxed directly.
	    if ((map != null) && ((view instanceof ArticleTabView))) {
		((ArticleTabView) view).configure(((Integer) map
			.get("textColorNormal")).intValue(), ((Integer) map
			.get("textColorSelected")).intValue(), ((Integer) map
			.get("textBgNormal")).intValue(), ((Integer) map
			.get("textBgSelected")).intValue(), ((Integer) map
			.get("bg")).intValue(), (List) map.get("gLGroupList"),
			((Boolean) map.get("isShowJPButton")).booleanValue());
	    }
	    break;
	}
	case -104: {
	    // arg1 carries the id handed to loadComments on the comment view.
	    int cid = msg.arg1;
	    BaseView view = AppState.getInstance2().getViewFlipper()
		    .showView(28);
	    if ((view instanceof CommentView)) {
		((CommentView) view).loadComments(cid);
	    }
	    break;
	}

	case -103: {
	    // The title arrives in obj and the two background ids arrive in arg1 and arg2.
	    String title = (String) msg.obj;
	    int leftBgId = msg.arg1;
	    int rightBgId = msg.arg2;
	    BaseView view = AppState.getInstance2().getViewFlipper()
		    .showView(43);
	    if ((view instanceof ArticleTabView)) {
		((ArticleTabView) view).showCategory(title, leftBgId,
			rightBgId);
	    }
	    break;
	}
	case -100: {
	    ItemInfo item = (ItemInfo) msg.obj;
	    // A null item skips the view switch entirely; every other handled code switches views
	    // unconditionally.
	    if (item != null) {
		BaseView view = AppState.getInstance2().getViewFlipper()
			.showView(6);
		if ((view instanceof ArticleDetailView)) {
		    ((ArticleDetailView) view).loadArticle(false, item.getId(),
			    item.getUrl());
		}
	    }
	    break;
	}
	case -106: {
	    AppState.getInstance2().getViewFlipper().showView(8);
	    break;
	}
	default:
	    break;
	}
    }
}
