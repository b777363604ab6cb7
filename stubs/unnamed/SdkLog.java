// Stand-in for the WeChat SDK's log helper: writes to the Android log only.
package unnamed;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
