/*
 * Handles the copy dialog's confirm button. It opens packageName as a download link when the game
 * is not installed, or launches it as a package when installed, then closes the dialog.
 * GiftDetailView puts a URL or a package name into packageName to match.
 */
package unnamed;

import android.view.View;

class GiftFilterConfirmListener implements View.OnClickListener{
	final GiftFilterView filterView;
	private final ConfirmDialog dialog;
	
	GiftFilterConfirmListener(GiftFilterView filterView, ConfirmDialog dialog){
		this.filterView = filterView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if(!filterView.active){//判断对应游戏安装状态
			Analytics.logEvent(filterView.getContext(), "39", String.valueOf(filterView.giftId));
			ForumUtils.openLink(filterView.getContext() , filterView.packageName);//打开下载连接
		}
		else{
			Analytics.logEvent(filterView.getContext(), "38", String.valueOf(filterView.giftId));
			CommonUtils.launchApp(filterView.getContext(), filterView.packageName);
		}
		dialog.dismiss();
	}

}
