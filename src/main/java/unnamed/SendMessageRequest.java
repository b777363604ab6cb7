/*
 * Request of type 2 that carries a media message and a scene through a Bundle, writing and reading
 * the base fields, the converted message fields and the scene int.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.mm.sdk.openapi.WXMediaMessage;

public class SendMessageRequest extends BaseRequest {
	public WXMediaMessage mediaMessage;
	public int scene;

	public int getType() {
		return 2;
	}

	public void toBundle(Bundle paramBundle) {
		super.toBundle(paramBundle);
		paramBundle.putAll(MediaMessageConverter.toBundle(mediaMessage));
		paramBundle.putInt("_wxapi_sendmessagetowx_req_scene", scene);
	}

	public void fromBundle(Bundle paramBundle) {
		super.fromBundle(paramBundle);
		mediaMessage = MediaMessageConverter.fromBundle(paramBundle);
		// A missing scene key reads as 0.
		scene = paramBundle.getInt("_wxapi_sendmessagetowx_req_scene");
	}

	final boolean checkArgs() {
		boolean flag = false;
		// A missing message fails the check and is logged; otherwise the message's own checkArgs
		// decides.
		if (mediaMessage == null) {
			SdkLog.error("MicroMsg.SDK.SendMessageToWX.Req", "checkArgs fail ,message is null");
		} else {
			flag = mediaMessage.checkArgs();
		}
		return flag;
	}
}
