/*
 * Draws a filled pie wedge that starts at the top, inside a 28dp square, and reports its size as a
 * percentage string to a listener on every draw. startProgress must run first, because it creates
 * the paint and the rectangle and sets the listener that onDraw uses. animateTo then replays the
 * sweep: each frame takes 6 degrees off until the angle reaches 0, then adds 6 per frame back up
 * to the target.
 */
package com.seldaro.wbxfc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.text.NumberFormat;

import unnamed.StatusListener;

public class ClipImageView extends ImageView {
    private RectF arcRect;
    private Paint paint;
    private int startAngle;
    private int angle;
    private int targetAngle;
    private boolean animating;
    private boolean shrinking;
    private StatusListener progressListener;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 28dp at density 1.5 is 42.5,
        // which becomes 42; at density 2.0 it is 56.
        return (int) (dp * scale + 0.5f);
    }

    private String formatPercent(double percent) {
        // Uses the default locale's percent format, so 0.25 becomes something like "25%".
        NumberFormat nf = NumberFormat.getPercentInstance();
        return nf.format(percent);
    }

    public void animateTo(int angle) {
        animating = true;
        // The animation starts with the angle at its target and shrinking on, so it first
        // collapses to 0 and then grows back.
        shrinking = true;
        this.angle = angle;
        targetAngle = angle;
        invalidate();
    }

    public void startProgress(int angle, StatusListener listener) {
        targetAngle = angle;
        animating = false;
        shrinking = true;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff6fc327);
        paint.setAntiAlias(true);
        // -90 degrees is the top of the circle; the wedge sweeps clockwise by angle degrees.
        startAngle = -90;
        this.angle = targetAngle;
        arcRect = new RectF(0, 0, dpToPx(this.getContext(), 28),
                dpToPx(this.getContext(), 28));
        // A null listener keeps whichever listener was set before.
        if (listener != null) {
            this.progressListener = listener;
        }
        
        // For example, an angle of 90 gives 0.25, reported as "25%".
        double percent = this.angle / 360.0;
        this.progressListener.onProgress(formatPercent(percent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(arcRect, startAngle, angle, true, paint);
        double percent = this.angle / 360.0;
        progressListener.onProgress(formatPercent(percent));
        if (animating) {
            if (shrinking) {
                // From 360 it takes 60 frames to reach 0. After the angle is clamped there, the
                // direction flips to growing, and invalidate() schedules the next frame.
                if ((angle -= 6) < 0) {
                    angle = 0;
                    shrinking = false;
                }
                invalidate();
            } else {
                // Once a step passes the target, the angle is clamped to the target, animating
                // stops, and no further frames are requested.
                if ((angle += 6) > targetAngle) {
                    angle = targetAngle;
                    animating = false;
                } else {
                    invalidate();
                }
            }
        }
    }
}
