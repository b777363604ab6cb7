/*
 * Runs on the UI queue for message 33. It refreshes the picture check, then opens a new update
 * dialog if the reply's flag is set or pictures are missing.
 */
package unnamed;

import android.os.Message;

class ShowUpdateTipRunnable implements Runnable {
    private final Message message;
    final HomeView home;

    ShowUpdateTipRunnable(final HomeView homeview,
            final Message msg) {
        this.home = homeview;
        message = msg;
    }

    @Override
    public void run() {
        final ReplyMessage messageObj = (ReplyMessage) message.obj;
        // This call can raise picTotal and sets needDownload, which onProgress and the dialog both
        // read.
        home.needDownload = home.hasMissingPictures();
        if (messageObj.getFlag() || home.needDownload) {
            // A new dialog replaces any earlier one, and DownloadProgressRunnable updates this
            // one.
            home.updateDialog = new DataUpdateDialog(
                    home.getContext());
            home.updateDialog.showUpdate(messageObj, home.needDownload);
            home.updateDialog.show();
        }
    }
}
