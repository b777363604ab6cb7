package unnamed;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
	final ProtocolResponseHandler owner;
	
	private final AlertDialog2 dialog;
	
	CancelClickListener2(ProtocolResponseHandler owner2, AlertDialog2 dialog) {
		this.owner = owner2;
		this.dialog = dialog;
	}
	
	/**
	 * Closes the given dialog on click and does nothing else.
	 */
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
