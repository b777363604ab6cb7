// Stand-in for the WeChat SDK's API object: reports WeChat as not installed, so nothing is sent.
// Intents that carry a WeChat command are still handed to the listener.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ApiHandlerImpl implements ApiHandler {
    /** Nothing is kept: without WeChat there is nothing to register with. */
    public ApiHandlerImpl(Context context, String appId, boolean debug) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean registerApp(String appId) {
        return false;
    }

    @Override
    public boolean sendRequest(BaseRequest req) {
        if (!req.checkArgs()) {
            SdkLog.error("MicroMsg.SDK.ApiHandler", "sendRequest fail, checkArgs fail");
        }
        return false;
    }

    /** Returns false for an intent without a WeChat command type. */
    @Override
    public boolean handleIntent(Intent intent, ResponseListener listener) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || listener == null) {
            return false;
        }
        switch (extras.getInt(BaseRequest.KEY_COMMAND_TYPE, 0)) {
        case 2:
            listener.onResponse(new SendMessageResponse(extras));
            return true;
        case 3:
            listener.onRequest(new SimpleBaseRequest(extras));
            return true;
        case 4:
            listener.onRequest(new ShareMediaRequest(extras));
            return true;
        default:
            return false;
        }
    }
}
