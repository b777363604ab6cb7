/*
 * Inflates bbs_replylist_pic_view into itself, so that layout's views become this RelativeLayout's
 * children.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.seldaro.luobo2gl.R;

public class BBSReplyListImages extends RelativeLayout
{
    public BBSReplyListImages(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bbs_replylist_pic_view,
                this);
    }
}
