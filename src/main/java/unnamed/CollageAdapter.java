/*
 * Binds a CollageView's saved articles to collate_list_item rows. Each row shows a title, a
 * formatted time and a checkbox that is visible only in edit mode and whose checked state mirrors
 * the view's selectedItems. The row layout carries an ItemHolder so that ItemClickListener can
 * either toggle the checkbox or open the article.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class CollageAdapter extends BaseAdapter {
	final CollageView collage;

	 CollageAdapter(CollageView collage) {
		this.collage = collage;

	}

	@Override
	public int getCount() {
		return collage.items.size();
	}

	@Override
	public Object getItem(int position) {
		return collage.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so they shift when items are deleted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleInfo item = (ArticleInfo) collage.items.get(position);

		// Recycled rows are reused as they are; every field below is rebound, so no state from the
		// previous item carries over.
		if (convertView == null) {
			convertView = collage.mInflater.inflate(R.layout.collate_list_item,
					parent, false);
		}

		TextView tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
		tvTitle.setText(item.getTitle());
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		tvTime.setText(CommonUtils.formatTime(collage.getContext(),item.getTime()));
		CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cbBtn);
		// Visibility follows editMode at bind time, which is why entering or leaving edit mode
		// notifies the adapter.
		checkBox.setVisibility(collage.editMode ? View.VISIBLE : View.GONE);
		checkBox.setTag(item);
		// The listener left on a recycled row is taken off first, so showing the item's own
		// checked state changes no selection.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(collage.selectedItems.contains(item));
		checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
		
		RelativeLayout itemLayout = (RelativeLayout) convertView.findViewById(R.id.rlListItem);
		// A new holder and listener are attached on each bind, so a recycled row points at its
		// current item and checkbox.
		itemLayout.setTag(new ItemHolder(collage,item, checkBox));
		itemLayout.setOnClickListener(new ItemClickListener(this));

		return convertView;
	}
}
