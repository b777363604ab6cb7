/*
 * Shows one wallpaper full-size and lets the user set it as the device wallpaper or save it to the
 * media store. showWallpaper keys the image by a file name derived from its URL and shows it from
 * the type-10 cache, or else requests a download. A later bitmap message with the same type and
 * file name reloads it from the cache. Both buttons read the cached bitmap again and show nothing
 * if it is not cached yet.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.io.IOException;

public class WallpaperDetailView extends FlipperViewBase implements
		View.OnClickListener {
	private ImageView wallpaperView;
	/**
	 * Sent to reportWallpaperAction after each click handled by this view.
	 */
	private int wallpaperId;
	/**
	 * Holds the cache file name, not the full URL; the download entry, the message check and both
	 * buttons key on it.
	 */
	private String url;

	public WallpaperDetailView(Context context,
			ITOViewFlipper paramITOViewFlipper) {
		super(context, paramITOViewFlipper);
		mViewId = 18;

		mInflater.inflate(R.layout.wallpaper_detail, this);
		NormalTitleBar titleBar = ((NormalTitleBar) findViewById(R.id.titleBar));
		titleBar.setTitle(R.string.wallpaper_detail_title);
		wallpaperView = ((ImageView) findViewById(R.id.ivWallpaper));
		((Button) findViewById(R.id.btnWallpaperSet))
				.setOnClickListener(this);
		((Button) findViewById(R.id.btnWallpaperSet))
				.setTypeface(AppState.getInstance2().getTypeface());
		((Button) findViewById(R.id.btnWallpaperSave))
				.setOnClickListener(this);

		((Button) findViewById(R.id.btnWallpaperSave))
				.setTypeface(AppState.getInstance2().getTypeface());
	}

	public void showWallpaper(String url, int id) {
		// A null URL leaves the previous wallpaper, id and file name in place.
		if (url != null) {
			wallpaperId = id;
			showProgressDialog(R.string.loading_tip);
			this.url = CommonUtils.getFileName(url);
			Bitmap bmp = ImageFileCache.loadBitmap(this.url, 10);
			if (bmp != null) {
				wallpaperView.setImageBitmap(bmp);
			} else {
				AppState.getInstance2().getRequestSender()
						.downloadBitmap(url, new BitmapEntry(null, null, 10, this.url));
			}
			removeProgressDialog();
		}
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 16773122:
			BitmapEntry pic = (BitmapEntry) msg.obj;
			if (pic.getType() == 10) {
				// The grid's thumbnail downloads are also type 10 and arrive as the same message,
				// so the file name picks out this image.
				if (this.url.equals(pic.getFileName())) {
					Bitmap bmp = ImageFileCache.loadBitmap(this.url,
							10);
					if (bmp != null) {
						wallpaperView.setImageBitmap(bmp);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnWallpaperSet:
			Analytics.onEvent(getContext(), "13", "Set");
			try {
				// WallpaperManager exists from Eclair on; below that, the set button only reports
				// the action.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
					WallpaperManager manager = WallpaperManager
							.getInstance(getContext());
					Bitmap bitmap = ImageFileCache.loadBitmap(url,
							10);
					if (bitmap != null) {
						manager.setBitmap(bitmap);
						Toast.makeText(getContext(),
								R.string.wallpaper_set_succ,
								Toast.LENGTH_LONG).show();
					}
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnWallpaperSave:
			if (CommonUtils.isExternalStorageMounted()) {
				Analytics.onEvent(getContext(), "13", "Save");
				Bitmap bitmap = ImageFileCache.loadBitmap(url,
						10);
				try {
					// insertImage returns null on failure, so the success toast appears only when
					// a bitmap exists and an entry was inserted.
					if (bitmap != null && MediaStore.Images.Media.insertImage(AppState.getInstance2()
							.getContext().getContentResolver(), bitmap, url, "") != null) {
						Toast.makeText(getContext(),
								R.string.wallpaper_save_succ, Toast.LENGTH_LONG)
								.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(getContext(), R.string.sdcard_no2,
						Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
		// Runs after either button, whether or not the set or save succeeded.
		AppState.getInstance2().getRequestSender()
				.reportWallpaperAction(wallpaperId);
	}

	public void onOrientationChanged(int orientation) {
	}

	public void onViewPause() {
	}

	public void onViewResume() {
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}
}
