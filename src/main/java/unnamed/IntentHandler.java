/*
 * Single-method callback for components that receive and process an Intent.
 */
package unnamed;

import android.content.Intent;

public abstract interface IntentHandler {
	public void handleIntent(Intent intent);
}
