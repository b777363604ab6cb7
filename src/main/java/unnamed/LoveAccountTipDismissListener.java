/*
 * OK-button handler for the first-copy tip dialog; it only dismisses the dialog it was given and
 * never reads ownerView.
 */
package unnamed;

import android.view.View;

class LoveAccountTipDismissListener implements View.OnClickListener {
	final LoveAccountListView ownerView;

	private final ConfirmDialog dialog;

	LoveAccountTipDismissListener(LoveAccountListView lal, ConfirmDialog ad) {
		this.ownerView = lal;
		this.dialog = ad;
	}

	@Override
	 public void onClick(View v) {
		dialog.dismiss();
	}
}
