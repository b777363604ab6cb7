/*
 * Plain mutable holder for an enabled flag, a tag and an Android Handler. Each setter stores its
 * value as given and the matching getter returns it, with no checks; until set, the flag is false
 * and the other two are null.
 */
package unnamed;

import android.os.Handler;

public class HandlerConfig {
    private boolean enabled;
    private String tag;
    private Handler handler;

    public void setHandler(Handler handler) {
	this.handler = handler;
    }

    public void setTag(String tag) {
	this.tag = tag;
    }

    public void setEnabled(boolean enabled) {
	this.enabled = enabled;
    }

    public boolean isEnabled() {
	return enabled;
    }

    public String getTag() {
	return tag;
    }

    public Handler getHandler() {
	return handler;
    }
}
