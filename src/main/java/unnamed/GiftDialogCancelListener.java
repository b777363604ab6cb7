/*
 * Logs an analytics event with the detail page's current gift id when the dialog's cancel button
 * is tapped, then dismisses that dialog.
 */
package unnamed;

import android.view.View;

class GiftDialogCancelListener implements View.OnClickListener{
	final GiftDetailView giftView;
	private final ConfirmDialog dialog;
	
	GiftDialogCancelListener(GiftDetailView giftView , ConfirmDialog dialog){
		this.giftView = giftView;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		Analytics.logEvent(giftView.getContext(), "29", String.valueOf(giftView.gift.getId()));//点击“取消”
		dialog.dismiss();
	}

}
