/*
 * Provides the list footer for XListView by wrapping the inflated xlistview_footer layout. It
 * exposes the content's bottom margin, which XListView grows while the user drags up and then
 * animates back. It also has a state that picks between the hint texts and the progress bar.
 * hideContent and showContent collapse or restore the content height.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

public class XListViewFooter extends LinearLayout {

    private Context context;
    private View contentView;
    private View progressBar;
    private TextView hintView;

    public XListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        // Inflating with a null parent drops the layout root's parameters, so the width and height
        // are set here after the view is added.
        moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void hideContent() {
        // Assumes the content view's parent is a LinearLayout, as the casts here and in the margin
        // methods require.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = 0;
        contentView.setLayoutParams(layoutParams);
    }

    public void showContent() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
    }

    public int getBottomMargin() {
        return ((LinearLayout.LayoutParams) contentView.getLayoutParams()).bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        // Negative margins are ignored rather than clamped, so the last non-negative value stays
        // in place.
        if (bottomMargin < 0) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * Both views are hidden first. Then state 1 shows the ready hint, 2 shows only the progress
     * bar, 3 shows the no-more hint, and any other value shows the normal hint.
     */
    public void setState(int footerState) {
        hintView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);

        if (footerState == 1) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (footerState == 2) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (footerState == 3) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_nomore);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }
}
