/*
 * Handles the detail page's dialog confirm button. When the game is not installed it logs and
 * opens the download link; when installed it logs and launches the package. In both cases the
 * dialog closes. active and gift are read from the view at click time, so its latest updateView
 * applies.
 */
package unnamed;

import android.view.View;

class GiftDialogConfirmListener implements View.OnClickListener{
	final GiftDetailView giftView;
	private final ConfirmDialog dialog;
	
	GiftDialogConfirmListener(GiftDetailView giftView , ConfirmDialog dialog){
		this.giftView = giftView;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(!giftView.active){//判断对应游戏安装状态
			Analytics.logEvent(giftView.getContext(), "31", String.valueOf(giftView.gift.getId()));
			ForumUtils.openLink(giftView.getContext() , giftView.gift.getDownloadUrl());//打开下载连接
		}
		else{
			Analytics.logEvent(giftView.getContext(), "51");
			Analytics.logEvent(giftView.getContext(), "30", String.valueOf(giftView.gift.getId()));
			CommonUtils.launchApp(giftView.getContext(), giftView.gift.getPackageName());
		}
		dialog.dismiss();
	}

}
