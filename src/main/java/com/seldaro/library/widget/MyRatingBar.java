/*
 * Inflates a RatingBar from a layout resource into this LinearLayout, fixes it to 15dp height,
 * makes it read-only by default and forwards rating and listener calls to it.
 */
package com.seldaro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import unnamed.R;

public class MyRatingBar extends LinearLayout {
	
	private RatingBar ratingBar;
	
	public MyRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	private void initViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_myratingbar, null);
		ratingBar = (RatingBar) view.findViewById(R.id.myRatingBar);
		// The cast needs the RatingBar's parent in the inflated layout to be a LinearLayout.
		LayoutParams lParams = (LayoutParams) ratingBar.getLayoutParams();
		// 15dp in pixels, rounded to the nearest pixel, e.g. density 1.5 gives 22.5 + 0.5 = 23 px.
		lParams.height = (int) (15 * context.getResources().getDisplayMetrics().density + 0.5f);//15dp
		ratingBar.setLayoutParams(lParams);
		// Read-only until a caller passes false to setIsIndicator.
		ratingBar.setIsIndicator(true);
		this.addView(view);
	}

	public float getRating() {
		return ratingBar.getRating();
	}

	public void setIsIndicator(boolean isIndicator) {
		ratingBar.setIsIndicator(isIndicator);
	}

	public void setOnRatingBarChangeListener(
			RatingBar.OnRatingBarChangeListener listener) {
		ratingBar.setOnRatingBarChangeListener(listener);
	}

	public void setRating(float rate) {
		ratingBar.setRating(rate);
	}
	
	public void setRating(int rate) {
		ratingBar.setRating(rate);
	}

}
