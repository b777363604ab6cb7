/*
 * Cancel action of the confirmation dialog from VideoPlayClickListener. It only dismisses that
 * dialog, so nothing is played or reported.
 */
package unnamed;

import android.view.View;

class WifiCancelListener implements View.OnClickListener {
    final VideoPlayClickListener parent;
    private final ConfirmDialog dialog;

    WifiCancelListener(VideoPlayClickListener parent, ConfirmDialog dialog) {
	this.parent = parent;
	this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
	dialog.dismiss();
    }
}
