package com.seldaro.wbxfc;

import android.webkit.JavascriptInterface;

import unnamed.PlayUrlTask;

public class XFGLDetailView$JSInvokeClass {
    XFGLDetailView$JSInvokeClass(XFGLDetailView detailView) {
    	this.detailView = detailView;
    }

    @JavascriptInterface
    public void callPlay(String url) {
    	detailView.post(new PlayUrlTask(this, url));
    }
    
    public final XFGLDetailView detailView;
}
