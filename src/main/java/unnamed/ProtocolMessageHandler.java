/*
 * Protocol plugin whose process only logs when a message has no object; otherwise it does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ProtocolMessageHandler extends ProtocolMessagePlugin {
    @Override
    public void process(Message msg, Handler handler) {
        if (msg.obj == null) {
            CommonUtils.logDebug("ReceiveProtocolMessageHandlePlugin, obj is null.");
        }
    }
}
