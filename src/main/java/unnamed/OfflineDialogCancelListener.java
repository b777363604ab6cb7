/*
 * Handles the "read later" button of the offline-message dialog by closing it and leaving the
 * stored count as it is.
 */
package unnamed;

import android.view.View;

class OfflineDialogCancelListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    /**
     * Stored, but not used by onClick.
     */
    final HomeView home;

    OfflineDialogCancelListener(final HomeView view,
            final ConfirmDialog alert) {
        home = view;
        dialog = alert;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
