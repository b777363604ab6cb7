/*
 * Confirm action of the confirmation dialog. It dismisses the dialog, then runs the same play
 * steps as the direct path in VideoPlayClickListener for the captured video.
 */
package unnamed;

import android.os.Message;
import android.view.View;

class WifiConfirmListener implements View.OnClickListener {
    final VideoPlayClickListener parent;
    private final ConfirmDialog dialog;
    private final VideoItem video;

    WifiConfirmListener(VideoPlayClickListener parentRef, ConfirmDialog dialog,
	    VideoItem video) {
	this.parent = parentRef;
	this.dialog = dialog;
	this.video = video;
    }

    @Override
    public void onClick(View v) {
	dialog.dismiss();
	Message localMessage = new Message();
	localMessage.what = 16773127;
	// The message to view 32 goes out before the detail view opens, then the play action is
	// reported with the video's id.
	AppState.getInstance2().getViewFlipper().sendMessageToView(localMessage, 32);
	parent.videoListAdapter.videoList.showImageFromHtml(video.getPlayerHtml(),
		video.getTitle());
	AppState.getInstance2().getRequestSender()
		.reportVideoAction(video.getId(), ListInfo.E_VideoAction_Play);
    }
}
