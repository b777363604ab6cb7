/*
 * Copies one filtered account to the clipboard when that row's copy button is tapped. It first
 * logs an analytics event with the filter view's gift id, then shows the filter view's copy
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

class AccountCopyListener implements View.OnClickListener {
	final GiftFilterAdapter adapter;
	private final String account;
	
	AccountCopyListener(GiftFilterAdapter adapter, String account){
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public void onClick(View v) {
		Analytics.logEvent(adapter.filterView.getContext(), "36", String.valueOf(adapter.filterView.giftId));
		ClipboardManager clipboard = (ClipboardManager)adapter.filterView.getContext()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(account);
		adapter.filterView.showCopyDialog();
	}
}
