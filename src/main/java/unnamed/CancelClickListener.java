/*
 * Click handler that only closes the given ConfirmDialog, with no further action.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	private final ConfirmDialog dialog;

	CancelClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
