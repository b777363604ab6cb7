/*
 * Click handler for the manage screen's add icon: it logs the same two analytics events as the
 * list screen's add button and shows view 23.
 */
package unnamed;

import android.view.View;

class LoveAccountManageAddListener implements View.OnClickListener {
	final LoveAccountManageView manageView;

	LoveAccountManageAddListener(LoveAccountManageView lam) {
		this.manageView = lam;
	}

	@Override
	 public void onClick(View v) {
		Analytics.onEvent(manageView.getContext(), "18", "Main");
		Analytics.onEvent(manageView.getContext(), "20", "Add");

		AppState.getInstance2().getViewFlipper()
				.showView(23);
	}
}
