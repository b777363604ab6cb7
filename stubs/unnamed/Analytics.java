// Stand-in for the analytics SDK behind this facade: every call is accepted and nothing is
// recorded or sent.
package unnamed;

import android.content.Context;

public final class Analytics {
    private Analytics() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void logEvent(Context context, String eventId) {
    }

    public static void logEvent(Context context, String eventId, Object label) {
    }

    public static void logSimpleEvent(Context context, String eventId) {
    }

    public static void trackEvent(Context context, String eventId, Object label) {
    }
}
