/*
 * Back-button bar that inflates its own layout into itself and, on a click of the ibBack child,
 * asks the application's view flipper to go to the previous view.
 */
package com.seldaro.plugin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AppContext;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class LandBtnBack extends LinearLayout implements View.OnClickListener {
    public LandBtnBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutRes.land_btn_back, this);

        // The listener goes on the inflated child, not on this layout, so only taps on the button
        // itself navigate back.
        findViewById(IdRes.ibBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AppContext.getInstance().getViewFlipper().getPreviousView();
    }
}
