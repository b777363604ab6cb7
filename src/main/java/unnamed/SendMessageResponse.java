/*
 * Response type that adds nothing to the base class; the Bundle constructor only fills the base
 * fields from the bundle.
 */
package unnamed;

import android.os.Bundle;

public class SendMessageResponse extends BaseResponse {

	public SendMessageResponse() {
	}

	public SendMessageResponse(Bundle paramBundle) {
		fromBundle(paramBundle);
	}

	public void fromBundle(Bundle paramBundle) {
		super.fromBundle(paramBundle);
	}
}
