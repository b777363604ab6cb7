/*
 * Before each draw, copies the progress bar container's width into the dialog for setProgress
 * scaling; returning true lets drawing go on.
 */
package unnamed;

import android.view.ViewTreeObserver;

class PreDrawWidthListener implements ViewTreeObserver.OnPreDrawListener {
    final DataUpdateDialog dialog;

    PreDrawWidthListener(DataUpdateDialog dialog) {
	this.dialog = dialog;
    }

    @Override
    public boolean onPreDraw() {
	dialog.progressMaxWidth = dialog.progressBarLayout.getWidth();
	return true;
    }
}
