/*
 * Keeps a Context given at construction and has no other behavior.
 */
package unnamed;

import android.content.Context;

public class StoreBase {

	private final Context context;

	public StoreBase(Context context) {
		this.context = context;
	}
}
