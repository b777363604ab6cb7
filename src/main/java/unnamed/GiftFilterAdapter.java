/*
 * Lists the accounts held in GiftFilterView's shared accounts list. Each row is bound through a
 * cached AccountViewHolder and a fresh AccountCopyListener for that row's account. The adapter
 * reads the list live, so the view must call notifyDataSetChanged after changing it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seldaro.luobo2gl.R;

class GiftFilterAdapter extends BaseAdapter {
	final GiftFilterView filterView;
	
	GiftFilterAdapter(GiftFilterView filterView){
		this.filterView = filterView;
	}

	@Override
	public int getCount() {
		return filterView.accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return filterView.accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AccountViewHolder holder;
		
		// New rows are inflated and their holder is stored in the tag; recycled rows take the
		// holder back from the tag.
		if (convertView == null){
			convertView = filterView.mInflater.inflate(R.layout.gift_fliter_list_item, parent, false);
			holder = new AccountViewHolder(filterView, convertView);
			convertView.setTag(holder);
		}
		else{
			holder = (AccountViewHolder)convertView.getTag();
		}
		String account = (String)filterView.accounts.get(position);
		// Only the last row hides its divider; for example, with 3 accounts, position 2 hides it.
		// The other rows set it visible again, because a recycled row may have been the last one
		// before.
		if (position == filterView.accounts.size() - 1){
			holder.getLineView().setVisibility(View.GONE);
		}
		else{
			holder.getLineView().setVisibility(View.VISIBLE);
		}
		holder.getAccountView().setTypeface(AppState.getInstance2().getTypeface());
		holder.getAccountView().setText(holder.label + account);
		// A new listener is set on every bind, so a recycled button copies the account of its
		// current row and not the one from its previous row.
		holder.getCopyButton().setOnClickListener(new AccountCopyListener(this, account));
		return convertView;
	}
}
