/*
 * Cancel action for the wallpaper confirmation dialog: it only closes that dialog, so no wallpaper
 * screen opens.
 */
package unnamed;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final WallpaperClickListener owner;

    DismissDialogListener(WallpaperClickListener owner,
                          ConfirmDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
