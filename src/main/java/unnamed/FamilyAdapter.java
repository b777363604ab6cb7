/*
 * Renders each FamilyItem in FamilyView's items list as a row with a cached icon, the app name and
 * a description, all in the shared typeface. A tap on the row's download area goes to a
 * FamilyItemClickListener, which finds the item through the view tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class FamilyAdapter extends BaseAdapter {

    final FamilyView familyView;
    
    FamilyAdapter(FamilyView familyView2) {
        familyView = familyView2;
    }
    
    @Override
    public int getCount() {
        return familyView.items.size();
    }

    @Override
    public Object getItem(int position) {
        return familyView.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FamilyItem item = (FamilyItem)familyView.items.get(position);
        // A new row is inflated on every call and convertView is never reused.
        View view = familyView.mInflater.inflate(R.layout.family_list_item, parent, false);
        
        ImageView iconView = (ImageView)view.findViewById(R.id.ivIcon);
        // The key is getFileName of the icon URL with cache type 9, the same name
        // FamilyView.loadAvatars queues. On a miss the default image stays until a type-9 message
        // redraws the list.
        Bitmap bitmap = ImageFileCache.loadBitmap(
        		CommonUtils.getFileName(item.getIconUrl()),9);
        if (bitmap != null) {
        	iconView.setImageBitmap(bitmap);
        }
        TextView appNameView = (TextView)view.findViewById(R.id.tvAppName);
        appNameView.setTypeface(AppState.getInstance2().getTypeface());
        appNameView.setText(item.getAppName());
        TextView contentView = (TextView)view.findViewById(R.id.tvContent);
        contentView.setTypeface(AppState.getInstance2().getTypeface());
        contentView.setText(item.getContent());
        
        RelativeLayout downBtn = (RelativeLayout)view.findViewById(R.id.rlDownload);
        // The listener reads the item back from this tag, since one listener type serves every
        // row.
        downBtn.setTag(item);
        downBtn.setOnClickListener(new FamilyItemClickListener(this));
        
        return view;
    }

}
