/*
 * A WebView that overlays a thin horizontal ProgressBar and installs a ProgressWebChromeClient
 * built around this view. The static getProgressBar accessor gives outside code the bar, and
 * onScrollChanged moves the bar with the scroll offset so that it stays at the visible top edge.
 */
package com.seldaro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import unnamed.ProgressWebChromeClient;
import unnamed.R;
import unnamed.CommonUtils;

public class ProgressWebView extends WebView {

    // 进度条
    private ProgressBar progressBar;

    // 全屏显示view
    private View customView = null;
    // 定制的回调函数
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    public ProgressWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // 设置进度条样式
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progressbar_bg));
        // AbsoluteLayout params because WebView is an AbsoluteLayout subclass: full width, 3dp
        // high, placed at (0, 0).
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(getContext(), 3), 0, 0);
        progressBar.setLayoutParams(params);

        // 添加进度条
        this.addView(progressBar);

        // 替换WebChromeClient
        this.setWebChromeClient(new ProgressWebChromeClient(this));
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 设置进度条绘制的地方
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        // Children of a WebView scroll with its content, so placing the bar at the current scroll
        // offset (l, t) keeps it at the top-left of the visible area.
        params.x = l;
        params.y = t;
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public static ProgressBar getProgressBar(ProgressWebView webView) {
        return webView.progressBar;
    }

}
