/*
 * Logs an analytics event with the filter view's gift id when the copy dialog's cancel button is
 * tapped, then dismisses that dialog.
 */
package unnamed;

import android.view.View;

class GiftFilterCancelListener implements View.OnClickListener{
	final GiftFilterView filterView;
	private final ConfirmDialog dialog;
	
	GiftFilterCancelListener(GiftFilterView filterView , ConfirmDialog dialog){
		this.filterView = filterView;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		Analytics.logEvent(filterView.getContext(), "37", String.valueOf(filterView.giftId));//点击“取消”
		dialog.dismiss();
	}

}
