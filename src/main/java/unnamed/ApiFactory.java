/*
 * Static factory whose create call returns a fresh ApiHandlerImpl built from the given context,
 * app id and debug flag each time; the constructor is private.
 */
package unnamed;

import android.content.Context;

public class ApiFactory {

	private ApiFactory() {
	}

	private static ApiFactory instance = null;

	public static ApiHandler create(Context context, String appId,
			boolean debugMode) {
		if (instance == null) {
			instance = new ApiFactory();
		}

		ApiHandler handler = new ApiHandlerImpl(context, appId, debugMode);
		return handler;
	}
}
