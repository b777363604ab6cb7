/*
 * Runs on the UI thread after HomeView posts it for a download event. For type 12 it advances the
 * picture counter, updates the update dialog's bar and title, and closes the dialog when the count
 * is complete. For type 5 it hands the entry's file name to the banner as a URL.
 */
package unnamed;

import com.seldaro.luobo2gl.R;

/**
 * Built once per event, so each instance handles exactly one BitmapEntry.
 */
class DownloadProgressRunnable implements Runnable {
    private final BitmapEntry pushData;
    /**
     * Its picTotal, picDownloaded, updateDialog and banner fields are read and written directly.
     */
    final HomeView home;

    DownloadProgressRunnable(final HomeView homeView, final BitmapEntry data) {
        home = homeView;
        pushData = data;
    }

    @Override
    public void run() {
        switch (pushData.getType()) {
        // The percentage uses integer division. For example, with picTotal 8 and picDownloaded
        // raised to 3, progress is 300 / 8 = 37.
        case 12: {
            // A zero total would make the division fail, so that case just closes the dialog.
            if (home.picTotal != 0) {
                home.picDownloaded++;
                // Show progress.
                final int progress = home.picDownloaded * 100
                        / home.picTotal;
                String progressText = "";
                // Entries whose file name ends in ".mp3" get the video-download wording; every
                // other entry gets the general one.
                if (pushData.getFileName().endsWith(".mp3")) {
                    progressText = String
                            .format(home
                                    .getResources()
                                    .getString(
                                            R.string.update_downloading_video),
                                    pushData.getName());
                } else {
                    progressText = String.format(
                            home.getResources()
                                    .getString(
                                            R.string.update_downloading),
                            pushData.getName());
                }
                home.updateDialog.setProgress(progress);
                home.updateDialog.setTitle(progressText);
                // Equality, not greater-or-equal, closes the dialog, so the count is expected to
                // stop at picTotal.
                if (home.picDownloaded == home.picTotal) {
                    home.updateDialog.dismiss();
                }
            } else {
                home.updateDialog.dismiss();
            }
            break;
        }
        case 5: {
            home.banner.showBannerByUrl(
                    pushData.getFileName());
            break;
        }
        default: {
            break;
        }
        }
    }
}
