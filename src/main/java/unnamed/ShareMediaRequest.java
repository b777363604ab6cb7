/*
 * Bundle-backed request of type 4 carrying one media message, valid only when the message exists
 * and passes its own check.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.mm.sdk.openapi.WXMediaMessage;

public class ShareMediaRequest extends BaseRequest {
	public WXMediaMessage mediaMessage;

	public ShareMediaRequest() {
	}

	public ShareMediaRequest(Bundle paramBundle) {
		fromBundle(paramBundle);
	}

	public int getType() {
		return 4;
	}

	public void toBundle(Bundle paramBundle) {
		// Base fields are written into the converted bundle after the message keys, so on a key
		// clash the base value wins; putAll then copies everything into the target.
		Bundle localBundle = MediaMessageConverter.toBundle(mediaMessage);
		super.toBundle(localBundle);
		paramBundle.putAll(localBundle);
	}

	public void fromBundle(Bundle paramBundle) {
		super.fromBundle(paramBundle);
		mediaMessage = MediaMessageConverter.fromBundle(paramBundle);
	}

	final boolean checkArgs() {
		boolean flag = false;
		if (mediaMessage != null)
			flag = mediaMessage.checkArgs();
		return flag;
	}
}
