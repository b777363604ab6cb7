/*
 * OK action for the wallpaper confirmation dialog. It closes the dialog, then shows the wallpaper
 * detail screen through the shared view flipper and, when that screen is a WallpaperDetailView,
 * passes it the chosen wallpaper's URL and id.
 */
package unnamed;

import android.view.View;

class DownloadConfirmListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final WallpaperClickListener owner;
    private final WallpaperInfo item;

    DownloadConfirmListener(WallpaperClickListener owner,
                            ConfirmDialog dialog, WallpaperInfo info) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = info;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        BaseView baseView = AppState.getInstance2().getViewFlipper()
                .showView(18);
        if ((baseView instanceof WallpaperDetailView)) {
            ((WallpaperDetailView) baseView).showWallpaper(
                    this.item.getUrl(), this.item.getId());
        }
    }
}
