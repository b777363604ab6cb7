/*
 * Handles a tap on a wallpaper tile whose tag holds its WallpaperInfo. When NetworkUtils reports
 * network type 2 the detail screen opens at once; for any other type a cancellable confirmation
 * dialog with the Wi-Fi tip appears first, and only its OK button opens the detail screen, through
 * DownloadConfirmListener.
 */
package unnamed;

import android.view.View;

import com.seldaro.luobo2gl.R;

class WallpaperClickListener implements View.OnClickListener {
    final WallpaperGridAdapter holder;

    WallpaperClickListener(WallpaperGridAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tile view must have been tagged with its WallpaperInfo when it was bound, or this
        // cast fails.
        WallpaperInfo info = (WallpaperInfo) v.getTag();
        int type = NetworkUtils.getNetworkType(this.holder.owner
                .getContext());
        if (type != 2) {
            ConfirmDialog dialog = new ConfirmDialog(
                    this.holder.owner.getContext());
            dialog.setMessage(R.string.wallpaper_wifi_tip);
            dialog.setCancelable(true);
            dialog.setOkButton(R.string.ok, new DownloadConfirmListener(this,
                    dialog, info));
            dialog.setCancelButton(R.string.cancel,
                    new DismissDialogListener(this, dialog));
            dialog.show();
        } else {
            BaseView baseView = AppState.getInstance2().getViewFlipper()
                    .showView(18);
            if ((baseView instanceof WallpaperDetailView)) {
                ((WallpaperDetailView) baseView).showWallpaper(
                        info.getUrl(), info.getId());
            }
        }
    }
}
