/*
 * Handles a Sina status post: success shows a centered share-success toast, and failure is only
 * logged.
 */
package unnamed;

import android.os.Looper;
import android.view.Gravity;

import com.seldaro.luobo2gl.R;

class SinaShareCallback implements ApiCallback {
    final LoginShareHelper owner;

    SinaShareCallback(LoginShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(String response) {
        CommonUtils.logDebug("onComplete: " + response.toString());
        // prepare gives this thread a message queue for the toast and throws if the thread already
        // has one. loop then blocks until the looper quits.
        Looper.prepare();
        CommonUtils.showToast(owner.context, AppState
                .getInstance2().getContext()
                .getString(R.string.share_succ), Gravity.CENTER,0,0,0);
        Looper.loop();
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.logDebug("onError：" + e.getMessage());
    }
}
