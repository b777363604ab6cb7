/*
 * Request of type 3 with no fields beyond the base class; its bundle methods just delegate, and
 * checkArgs always passes.
 */
package unnamed;

import android.os.Bundle;

public class SimpleBaseRequest extends BaseRequest {

	public SimpleBaseRequest() {
	}

	public SimpleBaseRequest(Bundle paramBundle) {
		fromBundle(paramBundle);
	}

	public int getType() {
		return 3;
	}

	public void toBundle(Bundle paramBundle) {
		super.toBundle(paramBundle);
	}

	public void fromBundle(Bundle paramBundle) {
		super.fromBundle(paramBundle);
	}

	final boolean checkArgs() {
		return true;
	}
}
