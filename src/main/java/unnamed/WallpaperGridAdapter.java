/*
 * Fills WallpaperListView's grid with wallpaper cells. Each cell shows its cached image if one
 * exists, plus an action button tagged with its WallpaperInfo for WallpaperClickListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.seldaro.luobo2gl.R;

class WallpaperGridAdapter extends BaseAdapter {
	final WallpaperListView owner;

	WallpaperGridAdapter(WallpaperListView view) {
		owner = view;
	}
	public int getCount() {
		return owner.items.size();
	}

	public Object getItem(int pos) {
		return owner.items.get(pos);
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		WallpaperInfo item = (WallpaperInfo) owner.items
				.get(paramInt);
		// A fresh cell is inflated on each call, so no earlier item's image carries over when this
		// bitmap is not yet cached.
		View convertView = owner.mInflater.inflate(R.layout.wallpaper_list_item,
				paramViewGroup, false);
		ImageView iv = (ImageView) convertView.findViewById(R.id.ivWallpaper);
		Bitmap bmp = ImageFileCache
				.loadBitmap(
						CommonUtils.getFileName(item
								.getImageUrl()), 10);
		if (bmp != null) {
			iv.setImageBitmap(bmp);
		}
		Button btn = (Button) convertView.findViewById(R.id.btnAction);
		btn.setTag(item);
		btn.setOnClickListener(new WallpaperClickListener(this));

		return convertView;
	}
}
