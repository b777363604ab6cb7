// Stand-in for the WeChat SDK's message converter: WXMediaMessage to and from a Bundle.
package unnamed;

import android.os.Bundle;

import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

public final class MediaMessageConverter {
    private static final String KEY_TITLE = "_wxobject_title";
    private static final String KEY_DESCRIPTION = "_wxobject_description";
    private static final String KEY_THUMB_DATA = "_wxobject_thumbdata";
    private static final String KEY_WEBPAGE_URL = "_wxwebpageobject_webpageUrl";

    private MediaMessageConverter() {
    }

    public static Bundle toBundle(WXMediaMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, msg.title);
        bundle.putString(KEY_DESCRIPTION, msg.description);
        bundle.putByteArray(KEY_THUMB_DATA, msg.thumbData);
        // Keeps only a webpage URL, rebuilt as a WXWebpageObject, unlike the WeChat SDK, which
        // stores any media object with its type.
        if (msg.mediaObject != null) {
            bundle.putString(KEY_WEBPAGE_URL, msg.mediaObject.webpageUrl);
        }
        return bundle;
    }

    public static WXMediaMessage fromBundle(Bundle bundle) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = bundle.getString(KEY_TITLE);
        msg.description = bundle.getString(KEY_DESCRIPTION);
        msg.thumbData = bundle.getByteArray(KEY_THUMB_DATA);
        if (bundle.containsKey(KEY_WEBPAGE_URL)) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = bundle.getString(KEY_WEBPAGE_URL);
            msg.mediaObject = page;
        }
        return msg;
    }
}
