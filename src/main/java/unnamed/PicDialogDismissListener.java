/*
 * Closes the enlarged-picture dialog and clears the adapter's zoomImage, so getZoomImage returns
 * null once that picture dialog is closed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class PicDialogDismissListener implements View.OnClickListener {
    final ReplyListAdapter owner;
    private final Dialog dialog;

    PicDialogDismissListener(ReplyListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.owner.zoomImage = null;
    }
}
