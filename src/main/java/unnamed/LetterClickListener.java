/*
 * Appends a tapped letter to the host's search text and starts a delayed search on the currently
 * selected result page. The combined text is kept in host.keyword and written back to the input
 * before the search is scheduled.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

class LetterClickListener implements android.view.View.OnClickListener {

	private final TextView letterView;
	final LetterAdapter adapter;

	LetterClickListener(LetterAdapter adapter, TextView letterView) {
		super();
		this.adapter = adapter;
		this.letterView = letterView;
	}

	public void onClick(View view) {
		adapter.host.keyword = (new StringBuilder(String.valueOf(adapter.host.searchInput.getText().toString())))
				.append(letterView.getText().toString()).toString();
		adapter.host.searchInput.setText(adapter.host.keyword);
		// The keyword is empty only when both the input and the letter were empty. In that case
		// the page shows all its items unfiltered.
		if (!TextUtils.isEmpty(adapter.host.keyword)) {
			adapter.host.findViewById(IdRes.rlClear).setVisibility(View.VISIBLE);
			long l = System.currentTimeMillis();
			// Exceptions while showing the progress dialog or scheduling the search are printed
			// and do not propagate out of the click handler.
			try {
				adapter.host.showProgressDialog(StringRes.loading_tip);
				((SearchResultView) adapter.host.pages
						.get(adapter.host.selected))
						.scheduleSearch(adapter.host.keyword);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The logged time covers only the scheduling, since SearchTask runs 150 ms later on
			// the page's queue.
			CommonUtils.logDebug((new StringBuilder("time:"))
					.append(System.currentTimeMillis() - l).toString());
		} else {
			((SearchResultView) adapter.host.pages.get(adapter.host.selected))
					.showUnfiltered(adapter.host.keyword);
		}
	}
}
