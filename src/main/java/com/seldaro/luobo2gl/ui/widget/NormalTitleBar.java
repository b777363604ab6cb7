/*
 * Builds a title bar from the normal_titlebar layout. The constructor inflates the layout into
 * this frame, applies the solid background and the shared typeface, and routes the back area's
 * clicks to onClick. Callers then fill the bar with setTitle, switch its background with setStyle
 * and attach an optional right-hand image or text action with showRightAction.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import unnamed.AppState;

public class NormalTitleBar extends FrameLayout implements View.OnClickListener {

	private final RelativeLayout titleLayout;
	private final ImageView rightImage;
	private final Button rightButton;

	public NormalTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.normal_titlebar, this);

		titleLayout = (RelativeLayout) findViewById(R.id.rlNormalTitle);
		titleLayout.setBackgroundResource(R.drawable.main_topbar_background_solid);

		findViewById(R.id.flBackTitleBar).setOnClickListener(this);

		((TextView) findViewById(R.id.tvNormalTitle)).setTypeface(AppState.getInstance2().getTypeface());

		rightImage = (ImageView) findViewById(R.id.ivRightTitleBar);
		rightButton = (Button) findViewById(R.id.btnRightTitleBar);
		rightButton.setTypeface(AppState.getInstance2().getTypeface());
	}

	/**
	 * Resource ids of zero or below are ignored, so the current title stays in place.
	 */
	public void setTitle(int resId) {
		if (resId > 0) {
			((TextView) findViewById(R.id.tvNormalTitle)).setText(resId);
		}
	}

	/**
	 * Null or empty text is ignored, so the previous title stays.
	 */
	public void setTitle(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			((TextView) findViewById(R.id.tvNormalTitle)).setText(text);
		}
	}

	/**
	 * Only styles 1 and 2 pick a background; any other value leaves the current one.
	 */
	public void setStyle(int style) {
		switch (style) {
			case 1:
				titleLayout.setBackgroundResource(R.drawable.main_topbar_background_solid);
				break;
			case 2:
				titleLayout.setBackgroundResource(R.drawable.bm_main_topbar_background_high_alpha);
				break;
		}
	}

	/**
	 * Both right-hand views are hidden first, so at most one is shown. A nonzero image id wins.
	 * Text appears only when the image id is 0 and the text id is positive. With both ids at 0
	 * nothing is shown.
	 */
	public void showRightAction(int resImageId, int resTextId, OnClickListener callback) {
		rightButton.setVisibility(View.GONE);
		rightImage.setVisibility(View.GONE);
		if (resImageId == 0) {
			if (resTextId > 0) {
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setText(resTextId);
				rightButton.setOnClickListener(callback);
			}
		} else {
			rightImage.setImageResource(resImageId);
			rightImage.setVisibility(View.VISIBLE);
			rightImage.setOnClickListener(callback);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back area registers this listener, so its id is the only one handled; a click
		// on it steps the view flipper back.
		switch (v.getId()) {
			case R.id.flBackTitleBar:
				AppState.getInstance2().getViewFlipper().getPreviousView();
				break;
		}
	}
	
}
