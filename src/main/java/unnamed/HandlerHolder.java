/*
 * Holds one private Handler field that starts as null.
 */
package unnamed;

import android.os.Handler;

public class HandlerHolder {
	private Handler handler = null;
}
