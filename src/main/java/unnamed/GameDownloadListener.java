/*
 * Handles the confirm button of the game-download prompt: it opens a link built from the stored
 * open id, then closes the dialog.
 */
package unnamed;

import android.view.View;

class GameDownloadListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final HomeView home;

    GameDownloadListener(final HomeView view,
            final ConfirmDialog alert) {
        home = view;
        dialog = alert;
    }

    @Override
    public void onClick(final View v) {
        // HomeView only shows this prompt when AppState.lastOpenId is non-empty, so the link
        // always has an id.
        ForumUtils.openLink(home.getContext(),
                AppState.lastOpenId);
        dialog.dismiss();
    }
}
