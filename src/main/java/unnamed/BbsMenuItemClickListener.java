/*
 * Runs the action for one tapped menu tile, chosen by the position captured when the row was
 * bound. It first closes the menu, then asks the shared view flipper to show a screen and
 * configures that screen only if it has the expected class. Positions 0 and 1 open the same list
 * screen in two modes, positions 2 to 4 open one user list with different types, and 5 opens a
 * guide page; any other position just closes the menu.
 */
package unnamed;

import android.view.View;

import com.seldaro.luobo2gl.R;

class BbsMenuItemClickListener implements View.OnClickListener {
    final BbsMenuAdapter owner;
    private final int position;

    BbsMenuItemClickListener(BbsMenuAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The menu is closed before navigating, so it does not remain on top of the new screen.
        this.owner.dialog.dismiss();
        BaseView baseView;
        switch (position) {
            case 0:
                baseView = AppState.getInstance2().getViewFlipper()
                        .showView(47);
                if ((baseView instanceof BbsListView)) {
                    ((BbsListView) baseView).setMode(1);
                }

                break;
            case 1:
                baseView = AppState.getInstance2().getViewFlipper()
                        .showView(47);
                if ((baseView instanceof BbsListView)) {
                    ((BbsListView) baseView).setMode(2);
                }
                break;
            case 2:
                baseView = AppState.getInstance2().getViewFlipper()
                        .showView(49);
                if ((baseView instanceof UserListView)) {
                    ((UserListView) baseView).setType(0);
                }
                break;
            case 3:
                baseView = AppState.getInstance2().getViewFlipper()
                        .showView(49);
                // The type values do not follow position order: position 3 sets type 2 while
                // position 4 sets type 1.
                if ((baseView instanceof UserListView)) {
                    ((UserListView) baseView).setType(2);
                }
                break;
            case 4:
                baseView = AppState.getInstance2().getViewFlipper()
                        .showView(49);
                if ((baseView instanceof UserListView)) {
                    ((UserListView) baseView).setType(1);
                }
                break;
            case 5:
                baseView = AppState.getInstance2().getViewFlipper()
                        .showView(51);
                // The page title reuses the help label, so the screen heading matches the text of
                // the tapped tile.
                if ((baseView instanceof CategoryPage)) {
                    ((CategoryPage) baseView).loadPage("ask_sns_guide.html",
                            this.owner.dialog.getContext().getString(
                                    R.string.bbs_help));
                }

        }
    }
}
