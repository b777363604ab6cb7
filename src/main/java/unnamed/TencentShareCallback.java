/*
 * Handles a Tencent share: success shows a centered share-success toast, and failure is only
 * logged.
 */
package unnamed;

import android.os.Looper;
import android.view.Gravity;

import com.seldaro.luobo2gl.R;

class TencentShareCallback implements ApiCallback {
    final LoginShareHelper owner;

    TencentShareCallback(LoginShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(String arg0) {
        CommonUtils.logDebug("onComplete: " + arg0.toString());
        // prepare gives this thread a message queue for the toast and throws if the thread already
        // has one. loop then blocks until the looper quits.
        Looper.prepare();
        CommonUtils.showToast(owner.context, AppState
                .getInstance2().getContext()
                .getString(R.string.share_succ), Gravity.CENTER,0,0,0);
        Looper.loop();
    }

    @Override
    public void onError(ApiException arg0) {
        CommonUtils.logDebug("onError: " + arg0.toString());
    }

}
