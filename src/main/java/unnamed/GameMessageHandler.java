/*
 * Message handler that passes every message to BaseResultHandler unchanged.
 */
package unnamed;

import android.os.Message;

public class GameMessageHandler extends BaseResultHandler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

}
