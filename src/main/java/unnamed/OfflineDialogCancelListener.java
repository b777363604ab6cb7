package unnamed;

import android.view.View;

class OfflineDialogCancelListener implements View.OnClickListener {
    private final AlertDialog2 dialog;
    final HomeView home;

    OfflineDialogCancelListener(final HomeView view,
            final AlertDialog2 alert) {
        home = view;
        dialog = alert;
    }

    @Override
    public void onClick(final View v) {
        // Only closes the dialog. offlineMsgCount keeps its value for a later prompt.
        dialog.dismiss();
    }
}
