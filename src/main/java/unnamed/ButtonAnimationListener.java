/*
 * Animation listener that waits for a button animation to end, then posts message 505 to view 46
 * and runs the dialog's account-click handling for the stored view id; start and repeat are
 * ignored.
 */
package unnamed;

import android.os.Message;
import android.view.animation.Animation;

class ButtonAnimationListener implements Animation.AnimationListener {
    final LoginDialog dialog;
    private final int viewId;

    ButtonAnimationListener(LoginDialog dialog, int viewId) {
	this.dialog = dialog;
	this.viewId = viewId;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
	Message message = new Message();
	message.what = 505;
	AppState.getInstance2().getViewFlipper().sendMessageToView(message,
		46);
	dialog.handleAccountClick(viewId);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {

    }

}
