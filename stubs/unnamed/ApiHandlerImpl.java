// Stand-in for the WeChat SDK's API object: WeChat counts as ready when its package is installed;
// a request is handed to WeChat's entry activity as a Bundle. Intents that carry a WeChat command
// are handed to the listener.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ApiHandlerImpl implements ApiHandler {
    private static final String WECHAT = "com.tencent.mm";

    private final Context context;

    public ApiHandlerImpl(Context context, String appId, boolean debug) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean registerApp(String appId) {
        return isReady();
    }

    @Override
    public boolean sendRequest(BaseRequest req) {
        if (!isReady() || !req.checkArgs()) {
            SdkLog.error("MicroMsg.SDK.ApiHandler", "sendRequest fail, checkArgs fail");
            return false;
        }
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        Intent intent = new Intent().setClassName(WECHAT, WECHAT + ".plugin.base.stub.WXEntryActivity");
        context.startActivity(intent.putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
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
