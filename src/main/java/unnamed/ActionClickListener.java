/*
 * Handles taps on a result cell's action button by looking the item up again in the game database
 * and acting on the static DbSearchView.tabsPerPage mode. Modes 5 and 6 send the item back through
 * the application handler and return to the previous view. Mode 3 opens a detail view for the
 * item.
 */
package unnamed;

import android.os.Message;
import android.view.View;

class ActionClickListener implements android.view.View.OnClickListener {

	final ResultAdapter adapter;

	ActionClickListener(ResultAdapter adapter) {
		super();
		this.adapter= adapter;
	}

	public void onClick(View view) {
		// The tag is the ConfigMessage that ResultAdapter.getView stored on the button. Only its
		// id is used here, and the item passed on is the copy re-read from the game database.
		ConfigMessage item = (ConfigMessage) view.getTag();
		ConfigMessage item1 = GameApplication.getInstance()
				.getGameDatabase().getItem(item.getId());
		switch (DbSearchView.tabsPerPage) {
		default:
			break;

		// Modes 5 and 6 differ only in the message code, -101 versus -102. Each carries the item,
		// the page index and the owner's dataId, and afterwards resets the mode to 3.
		case 5:
			Message message1 = Message.obtain();
			message1.what = -101;
			message1.obj = item1;
			message1.arg1 = DbSearchView.pageIndex;
			message1.arg2 = adapter.owner.dataId;
			GameApplication.getInstance().getHandler().sendMessage(message1);
			GameApplication.getInstance().getViewFlipper().getPreviousView();
			DbSearchView.tabsPerPage = 3;
			break;

		case 6:
			Message message = Message.obtain();
			message.what = -102;
			message.obj = item1;
			message.arg1 = DbSearchView.pageIndex;
			message.arg2 = adapter.owner.dataId;
			GameApplication.getInstance().getHandler().sendMessage(message);
			GameApplication.getInstance().getViewFlipper().getPreviousView();
			DbSearchView.tabsPerPage = 3;
			break;

		// Mode 3 records analytics event "15" with the owner's group id and shows view 1003. The
		// item is loaded only if the view returned is a GameDbDetailView.
		case 3:
			Analytics.onEvent(adapter.owner.getContext(), "15",
					(new StringBuilder(String.valueOf(adapter.owner.groupId)))
							.toString());
			BaseView baseview = GameApplication.getInstance().getViewFlipper()
					.showView(1003);
			if (baseview instanceof GameDbDetailView) {
				GameDbDetailView gamedbdetailview = (GameDbDetailView) baseview;
				gamedbdetailview.load(item1, adapter.owner.dataId);
			}
			break;
		}
	}
}
