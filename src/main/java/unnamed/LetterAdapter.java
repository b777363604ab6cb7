/*
 * Supplies the letter grid for DbSearchView, with one row per entry of DbSearchView.LETTERS and
 * the position serving as the id. Each bound row gets a LetterClickListener that appends its
 * letter to the host's search input.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class LetterAdapter extends BaseAdapter {

	final DbSearchView host;

	LetterAdapter(DbSearchView hostActivity)
	{
		super();
		host = hostActivity;
	}

	public int getCount() {
		return DbSearchView.LETTERS.length;
	}


	public Object getItem(int position) {
		return DbSearchView.LETTERS[position];
	}


	public long getItemId(int position) {
		return position;
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled. A row is inflated only when none is offered, and it is not attached
		// to the parent, because the adapter view attaches it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(host.getContext()).inflate(
					LayoutRes.data_kp_search_letter_list_item, parent,
					false);
		}
		TextView textView = (TextView) convertView
				.findViewById(IdRes.tvLetter);
		textView.setText(DbSearchView.LETTERS[position]);
		// A new listener is set on every bind so it refers to this row's TextView. It reads the
		// letter text at click time.
		convertView.findViewById(IdRes.rlItem).setOnClickListener(
				new LetterClickListener(this, textView));

		return convertView;
	}

}
