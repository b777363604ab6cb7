// Stand-in for the WeChat SDK's WXWebpageObject: the web page link of a shared message.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }
}
