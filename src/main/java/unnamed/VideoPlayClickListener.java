/*
 * Play-button handler for grid cells. It logs an event, then shows a toast when offline, asks for
 * confirmation when the network type is not 2, or otherwise plays at once. Playing sends a message
 * code to view 32, opens the detail view from the item's player HTML and reports a play action for
 * the item.
 */
package unnamed;

import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.seldaro.luobo2gl.R;

// listener for the video play button.
class VideoPlayClickListener implements View.OnClickListener {
    final VideoListAdapter videoListAdapter;

    VideoPlayClickListener(VideoListAdapter videoListAdapter) {
	this.videoListAdapter = videoListAdapter;
    }

    @Override
    public void onClick(View v) {
	Analytics.onEvent(videoListAdapter.videoList.getContext(), "42");
	if (NetworkUtils.getNetworkType(videoListAdapter.videoList
		.getContext()) < 0) {
	    CommonUtils.showToast(videoListAdapter.videoList.getContext(),
		    videoListAdapter.videoList.getContext().getString(
			    R.string.network_error), Gravity.CENTER, 0, 0, 0);
	} else {
	    // getView in the adapter stores the VideoItem as this button's tag.
	    VideoItem video = (VideoItem) v.getTag();
	    if (NetworkUtils.getNetworkType(videoListAdapter.videoList
		    .getContext()) != 2) {
		// Both dialog listeners receive this listener so they can reach the same video list.
		ConfirmDialog dialog = new ConfirmDialog(AppState
			.getInstance2().getContext());
		dialog.setMessage(R.string.video_not_wifi);
		dialog.setCancelable(true);
		// Confirming repeats the direct play steps in the else branch below; cancelling only
		// dismisses the dialog.
		dialog.setOkButton(R.string.video_not_wifi_ok,
			new WifiConfirmListener(this, dialog, video));
		dialog.setCancelButton(R.string.cancel, new WifiCancelListener(
			this, dialog));
		dialog.show();
	    } else {
		// The message to view 32 is sent before the detail view is opened, the same order
		// WifiConfirmListener uses.
		Message localMessage = new Message();
		localMessage.what = 16773127;
		AppState.getInstance2().getViewFlipper().sendMessageToView(localMessage, 32);
		videoListAdapter.videoList.showImageFromHtml(video.getPlayerHtml(),
			video.getTitle());
		AppState
			.getInstance2()
			.getRequestSender()
			.reportVideoAction(video.getId(), ListInfo.E_VideoAction_Play);
	    }
	}
    }
}
