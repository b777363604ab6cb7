/*
 * Info-level logger under a fixed tag that prefixes each message with the caller's tag, printing
 * "null" for a null tag, when enabled is set.
 */
package unnamed;

import android.util.Log;

public class WeiboLog {
	private static boolean enabled = true;

	public static void log(String tag, String msg) {
		if (enabled) {
			Log.i("weibosdk", new StringBuilder(String.valueOf(tag)).append("  ").append(msg)
					.toString());
		}
	}
}
