// Stand-in for the Xiaomi push SDK's state reset: forgets the alias and topics set, which the
// registration that follows sets again.
package unnamed;

public final class PushSdk {
    private PushSdk() {
    }

    public static void reset() {
        PushCommands.forget();
    }
}
