package unnamed;

import android.view.View;

/**
 * Closes the download prompt without opening the link.
 */
class CancelClickListener implements View.OnClickListener {
	private final AlertDialog2 dialog;

	CancelClickListener(AlertDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
