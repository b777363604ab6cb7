/*
 * Click listener whose only action is to dismiss the confirm dialog given to its constructor, with
 * no other effect.
 */
package unnamed;

import android.view.View;

class UpdateLaterClickListener implements View.OnClickListener {
	final ProtocolResponseHandler owner;
	
	private final ConfirmDialog dialog;
	
	UpdateLaterClickListener(ProtocolResponseHandler owner2, ConfirmDialog dialog) {
		this.owner = owner2;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
