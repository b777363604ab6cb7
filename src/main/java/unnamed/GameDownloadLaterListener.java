/*
 * Handles the "later" button of the game-download prompt by closing the dialog and doing nothing
 * else.
 */
package unnamed;

import android.view.View;

class GameDownloadLaterListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    /**
     * Stored, but not read in onClick.
     */
    final HomeView home;

    GameDownloadLaterListener(final HomeView view,
            final ConfirmDialog alert) {
        home = view;
        dialog = alert;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
