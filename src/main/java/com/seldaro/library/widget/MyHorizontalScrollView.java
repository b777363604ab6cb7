/*
 * A HorizontalScrollView that answers requests for its vertical scroll range with its horizontal
 * range.
 */
package com.seldaro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
	public MyHorizontalScrollView(Context context) {
		super(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public int computeVerticalScrollRange() {
		// Returns the horizontal extent so any caller asking for the vertical range gets the
		// width-based value.
		return super.computeHorizontalScrollRange();
	}
}
