/*
 * Handles the "read now" button of the offline-message dialog. It closes the dialog, clears the
 * shared count and opens the user screen.
 */
package unnamed;

import android.view.View;

class OfflineDialogReadListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final HomeView home;

    OfflineDialogReadListener(final HomeView view,
            final ConfirmDialog alert) {
        home = view;
        dialog = alert;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        // The count is cleared before navigating, so a later login without a new notice does not
        // report old messages.
        HomeView.offlineMsgCount = 0;
        final BaseView userView = AppState.getInstance2().getViewFlipper()
                .showView(FlipperViewBase.VIEW_USER);
        // loadData runs only if the flipper returns a UserView.
        if (userView instanceof UserView) {
            ((UserView) userView).loadData();
        }
    }
}
