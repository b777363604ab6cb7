// Stand-in for the Xiaomi push SDK's state reset: the stand-in keeps no state, so there is
// nothing to reset.
package unnamed;

public final class PushSdk {
    private PushSdk() {
    }

    public static void reset() {
    }
}
