// Stand-in for the WeChat SDK's WXMediaMessage: title, description, thumbnail and the shared
// web page of one message.
package com.tencent.mm.sdk.openapi;

import android.text.TextUtils;

import unnamed.SdkLog;

public class WXMediaMessage {
    private static final String TAG = "MicroMsg.SDK.WXMediaMessage";

    public WXWebpageObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(WXWebpageObject object) {
        mediaObject = object;
    }

    /** A message needs a web page with a URL. */
    public boolean checkArgs() {
        if (mediaObject == null || TextUtils.isEmpty(mediaObject.webpageUrl)) {
            SdkLog.error(TAG, "checkArgs fail, webpage url is empty");
            return false;
        }
        return true;
    }
}
