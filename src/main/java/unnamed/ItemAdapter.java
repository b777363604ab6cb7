/*
 * List adapter over the host page's items list, showing one row per ItemInfo with its title. Rows
 * are inflated when none is given and reused otherwise. Each row's clickable layout carries its
 * ItemInfo as a tag, which XfglItemClickListener reads on click.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class ItemAdapter extends BaseAdapter {
	final HostPageView parent;

	ItemAdapter(HostPageView paramHostPageView) {
		super();
		this.parent = paramHostPageView;
	}

	public int getCount() {
		return parent.items.size();
	}

	public Object getItem(int paramInt) {
		return parent.items.get(paramInt);
	}

	/**
	 * The position doubles as the item id.
	 */
	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		ItemInfo localItemInfo = (ItemInfo) parent.items.get(paramInt);
		if (paramView == null)
			paramView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.xfgl_list_item, paramViewGroup, false);
		((TextView) paramView.findViewById(R.id.tvTitle)).setText(localItemInfo
				.getTitle());
		RelativeLayout localRelativeLayout = (RelativeLayout) paramView
				.findViewById(R.id.rlItem);
		// The tag and listener are set on every bind because a recycled row may still hold an
		// earlier item.
		localRelativeLayout.setTag(localItemInfo);
		localRelativeLayout.setOnClickListener(new XfglItemClickListener(this));
		return paramView;
	}
}
