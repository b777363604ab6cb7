/*
 * Feeds the menu dialog's grid from the dialog's own menuItems list, which it reads on every call
 * rather than copying. Each row is a map with an optional "icon" drawable id and an optional
 * "name" string; getView binds both and attaches a BbsMenuItemClickListener carrying the row
 * position, so row order must match that listener's switch.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import java.util.HashMap;

class BbsMenuAdapter extends BaseAdapter {
    final BbsMenuDialog dialog;

    BbsMenuAdapter(BbsMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A list that was never built counts as empty, so the grid draws nothing instead of
        // failing.
        return this.dialog.menuItems == null ? 0 : this.dialog.menuItems
                .size();
    }

    @Override
    public Object getItem(int position) {
        return this.dialog.menuItems == null ? null
                : (HashMap) this.dialog.menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap map = (HashMap) this.dialog.menuItems.get(position);
        // A recycled row offered by the grid is reused; only a missing row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.dialog.getContext())
                    .inflate(R.layout.bbs_menu_dialog_item, null);
        }
        LinearLayout ll = (LinearLayout) convertView
                .findViewById(R.id.llContainer);
        ImageView iv = (ImageView) convertView.findViewById(R.id.ivIcon);
        TextView tv = (TextView) convertView.findViewById(R.id.tvName);
        int icon = 0;
        String name = "";
        if (map.containsKey("icon")) {
            icon = ((Integer) map.get("icon")).intValue();
        }
        if (map.containsKey("name")) {
            name = (String) map.get("name");
        }
        // Zero means no icon, so the image is set only for a non-zero resource id.
        if (icon != 0) {
            iv.setImageResource(icon);
        }
        tv.setText(name);

        // Set on every bind so a recycled row always reports its current position.
        ll.setOnClickListener(new BbsMenuItemClickListener(this, position));
        return convertView;
    }
}
