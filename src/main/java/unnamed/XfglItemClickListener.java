/*
 * Row click handler that logs analytics event 48 with the current screen id, asks the flipper to
 * show a view of type 38, and, if that view is an XFGLDetailView, passes it the row's tagged
 * ItemInfo and that item's id. It relies on ItemAdapter having set the tag.
 */
package unnamed;

import android.view.View;

import com.seldaro.wbxfc.XFGLDetailView;

class XfglItemClickListener implements View.OnClickListener {
	final ItemAdapter adapter;

	XfglItemClickListener(ItemAdapter paramItemAdapter) {
		this.adapter = paramItemAdapter;
	}

	public void onClick(View paramView) {
		Analytics.logEvent(adapter.parent.getContext(), "48", AppState
				.getInstance2().getCurrentScreen().getScreenId());
		BaseView localBaseView = AppState.getInstance2().getViewFlipper()
				.showViewWithType(38, 0);
		if ((localBaseView instanceof XFGLDetailView))
			((XFGLDetailView) localBaseView).postInit(
					(ItemInfo) paramView.getTag(),
					((ItemInfo) paramView.getTag()).getId());
	}
}
