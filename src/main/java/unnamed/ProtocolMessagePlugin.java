package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Takes over server reply messages (16773121) that BaseResultHandler hands on.
 */
public abstract class ProtocolMessagePlugin {
    public abstract void process(Message msg, Handler handler);
}
