/*
 * Provides the pull-down header for XListView. Its content layout starts at height 0, and
 * setVisiableHeight changes that height as the user drags. setState switches an arrow, a progress
 * bar and a hint between state 0 (normal hint), state 1 (ready hint with the arrow flipped up) and
 * state 2 (loading hint with progress). The current state is stored, so each call only changes the
 * views and animates the arrow when the state actually differs.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

public class XListViewHeader extends LinearLayout {

    private LinearLayout contentLayout;
    private int state = 0;
    private ImageView arrowImage;
    private ProgressBar progressBar;
    private TextView hintView;
    /**
     * Duration in milliseconds of each arrow rotation.
     */
    private final int rotateDuration = 180;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 0);
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header,
                null);
        addView(contentLayout, headerParams);
        setGravity(Gravity.BOTTOM);

        arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Rotates the arrow half a turn about its centre. fillAfter keeps the final angle after
        // the animation ends.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the laid-out height, which catches up with setVisiableHeight only after the next
     * layout pass.
     */
    public int getVisiableHeight() {
        return contentLayout.getHeight();
    }

    public void setState(int headerState) {
        // Repeated calls with the same state do nothing, so the arrow animation is not restarted
        // on every drag step.
        if (headerState == state) {
            return;
        }
        if (headerState == 2) {
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        switch (headerState) {
            case 0:
                // Returning from the ready state rotates the arrow back down. Returning from the
                // loading state just drops any leftover rotation.
                if (state == 1) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                if (state == 2) {
                    arrowImage.clearAnimation();
                }
                hintView.setText(R.string.xlistview_header_hint_normal);
                break;

            case 1:
                if (state != 1) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    hintView.setText(R.string.xlistview_header_hint_ready);
                }
                break;

            case 2:
                hintView.setText(R.string.xlistview_header_hint_loading);
                break;
        }

        state = headerState;
    }

    public void setVisiableHeight(int visibleHeight) {
        // Negative heights are clamped to 0, so an animation that overshoots still leaves the
        // header closed.
        if (visibleHeight < 0) {
            visibleHeight = 0;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        params.height = visibleHeight;
        contentLayout.setLayoutParams(params);
    }
}
