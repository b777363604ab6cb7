/*
 * Hosts a stack of BaseView screens in a RelativeLayout and switches between them, either at once
 * or with a slide drawn from two bitmap snapshots. setCurrentView moves a view to the end of the
 * views list, attaches it, pauses the outgoing view and resumes the incoming one. For an animated
 * switch it sets animating and posts a FlipperStartRunnable. captureAndAnimate renders both views
 * into bitmaps from the shared BitmapBuffer and starts a ScrollThread. dispatchDraw paints those
 * bitmaps at the current slideDistance and ends the transition once it covers the full width or
 * height. The public static accessors let outside helpers read and set the private transition
 * state, and showViewWithType and showPreviousView refuse to switch while animating is true.
 */
package com.seldaro.library.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.BitmapBuffer;
import unnamed.FlipperStartRunnable;
import unnamed.ScrollThread;
import unnamed.CommonUtils;

public abstract class ITOViewFlipperCommon extends RelativeLayout {
    /**
     * Back stack of shown views, oldest first; after setCurrentView the last element is the
     * current view, and showPreviousView drops it to go back.
     */
    private final List views = new Vector();
    /**
     * Shared by every instance and used only to draw the two snapshot bitmaps during a slide.
     */
    private static final Paint paint;
    /**
     * Volatile so that writes made off the UI thread through the static setters are visible to
     * dispatchDraw and the switch methods.
     */
    private volatile boolean animating = false;
    private BaseView currentView;
    /**
     * Outgoing view kept attached during a slide and removed from the layout when dispatchDraw
     * finishes it; null after an instant switch.
     */
    private BaseView previousView;
    /**
     * Snapshot of the outgoing view, taken from the buffer's front bitmap; nextBitmap holds the
     * incoming view from the back bitmap.
     */
    private Bitmap currentBitmap = null;
    private Bitmap nextBitmap = null;
    private volatile boolean forward = false;
    /**
     * Transition style: 0 switches at once, 1 is a horizontal slide, and 2 or 3 is a vertical
     * slide.
     */
    private int animationType = 0;
    /**
     * Current slide offset in pixels; dispatchDraw treats 0 or less as nothing to animate.
     */
    private int slideDistance;
    private Object object;

    public ITOViewFlipperCommon(Context context, AttributeSet attribute) {
        this(context, attribute, 0);
    }

    public ITOViewFlipperCommon(Context context, AttributeSet attribute, int defStyle) {
        super(context, attribute, defStyle);
    }

    /**
     * 取代currentView为toView的动画
     */
    private void captureAndAnimate(BaseView fromView, BaseView toView, boolean isForward) {
        // Both bitmaps match this layout's current size and are cleared to white before drawing,
        // so each snapshot starts from a blank image.
        int w = this.getWidth();
        int h = this.getHeight();
        BitmapBuffer buffer = BitmapBuffer.getInstance();
        buffer.ensureSize(w, h);

        // One Canvas serves both snapshots: it draws toView into the back bitmap, then is
        // retargeted to draw fromView into the front bitmap.
        nextBitmap = buffer.getBackBitmap();
        nextBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(nextBitmap);
        toView.draw(canvas);
        currentBitmap = buffer.getFrontBitmap();
        currentBitmap.eraseColor(Color.WHITE);
        canvas.setBitmap(currentBitmap);
        fromView.draw(canvas);

        int end = 0;
        int step = 0;
        // Horizontal slides start a third of the way in and end at the width, e.g. width 720 gives
        // start 240, end 720 and step 180; vertical slides start at 0 and end at the height, and
        // any other type leaves end and step at 0.
        switch (this.animationType) {
            case 1:
                // horizontal slide
                slideDistance = w / 3;
                end = w;
                break;
            case 2:
            case 3:
                // vertical slide
                slideDistance = 0;
                end = h;
                break;
            default:
                break;
        }
        step = end / 4;
        new ScrollThread(this, isForward, step, end).start();
    }

    /**
     * These static helpers take the flipper as an argument so code outside the class can read and
     * set its private transition fields.
     */
    public static void setSlideDistance(ITOViewFlipperCommon viewFlipper, int distance) {
        viewFlipper.slideDistance = distance;
    }

    /**
     * Starts the snapshot and slide for two views; the snapshot size follows this layout's current
     * width and height.
     */
    public static void runTransition(ITOViewFlipperCommon viewFlipper, BaseView fromView, BaseView toView, boolean isForward) {
        viewFlipper.captureAndAnimate(fromView, toView, isForward);
    }


    public static void setAnimating(ITOViewFlipperCommon viewFlipper, boolean animating) {
        viewFlipper.animating = animating;
    }

    public static boolean isAnimating(ITOViewFlipperCommon viewFlipper) {
        return viewFlipper.animating;
    }

    public static int getAnimationType(ITOViewFlipperCommon viewFlipper) {
        return viewFlipper.animationType;
    }

    public static void setForward(ITOViewFlipperCommon viewFlipper, boolean forward) {
        viewFlipper.forward = forward;
    }

    public static int getSlideDistance(ITOViewFlipperCommon viewFlipper) {
        return viewFlipper.slideDistance;
    }

    public static Bitmap getCurrentBitmap(ITOViewFlipperCommon viewFlipper) {
        return viewFlipper.currentBitmap;
    }

    public static Bitmap getNextBitmap(ITOViewFlipperCommon viewFlipper) {
        return viewFlipper.nextBitmap;
    }

    /**
     * 显示前一个视图
     */
    public BaseView getPreviousView() {
        // Navigates back rather than only returning a view, reusing the current view's own
        // animation type, or 1 when nothing is shown.
        int type = 1;
        if (this.currentView != null) type = this.currentView.getAnimationType();
        return showPreviousView(type);
    }

    /**
     * Always uses type 1, the horizontal slide.
     */
    public synchronized BaseView showView(int ITOId) {
        return this.showViewWithType(ITOId, 1);
    }

    public synchronized BaseView showViewWithType(int itoId, int type) {
        // Returns null during a slide or when the subclass's createView yields no view.
        if (this.animating) return null;
        BaseView view = null;
        if (view == null) {
            view = this.createView(itoId);
            if (view == null) {
                return null;
            }
        }

        return this.setCurrentView(view, type, true);
    }

    /**
     * 显示一个view
     */
    public synchronized BaseView setCurrentView(BaseView view, int type, boolean animated) {
        if (view == null) {
            return null;
        } else {
            // Read before the stack changes so it still refers to the outgoing view.
            BaseView current = this.getCurrent();
            // An ITOId of -100 empties the stack first, so showPreviousView has nothing to go back
            // to from this view.
            if (view.getITOId() == -100) {
                this.views.clear();
            }
            //如果views中已经保存有目标view，要先delete然后再添加它到views
            if (this.views.contains(view)) {
                CommonUtils.removeFromList(this.views, view);
            }
            this.views.add(view);
            this.currentView = view;
            this.animationType = type;
            // Only animated calls store the type on the view; getPreviousView later reuses it when
            // going back from that view.
            if(animated) view.setAnimationType(type);
            // Instant switch when type is 0 or nothing was shown yet; no snapshots are taken.
            if (type == 0 || current == null) {
                // Detaches the view from any other parent first, since addView throws for a child
                // that already has a parent.
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(view);
                }

                if (current != null) {
                    this.removeView(current);
                    current.doPause();
                }
                // Index 0 places the view first in drawing order, beneath any other children.
                this.addView(view, 0);
                view.doResume();
                if(animated) this.currentView.postOnTransAnimEnd();

                this.previousView = null;
            } else if (current == view) {
                current.doPause();
                current.doResume();
            } else {
                // Set before the delayed start so that showViewWithType and showPreviousView
                // refuse new switches in the meantime.
                this.animating = true;
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(view);
                }
                // Both views stay attached until the slide ends; dispatchDraw removes previousView
                // then.
                this.addView(view, 0);
                this.previousView = current;
                current.doPause();
                view.doResume();
                // The transition begins 100 ms later from the posted runnable, after this method
                // has returned.
                this.postDelayed(new FlipperStartRunnable(this, current, view, animated), 100L);
            }
            return view;
        }
    }

    public synchronized void dispatchMessage(Message msg) {
        // The subclass hook runs first, then every stacked view gets the message in stack order,
        // hidden ones included.
        this.onMessageReceived(msg);
        for (int i = 0; i < this.views.size(); ++i) {
            BaseView view = (BaseView) this.views.get(i);
            if (view != null) {
                view.handleMessage(msg);
            }
        }
    }

    public void sendMessageToView(Message msg, int itoViewId) {
        // Delivers only to the first stacked view with that id; nothing happens if none matches.
        BaseView view = this.getViewByITOId(itoViewId);
        if (view != null) {
            view.handleMessage(msg);
        }
    }

    public abstract BaseView createView(int itoId);

    public synchronized void clearViews() {
        this.views.clear();
        this.removeAllViews();
    }

    protected void onMessageReceived(Message view) {
    }

    /**
     * 根据ITOId从views中获取view
     */
    public BaseView getViewByITOId(int viewId) {
        // Linear search from the oldest entry; returns null when no stacked view has the id.
        for (int i = 0; i < this.views.size(); i++) {
            BaseView view = (BaseView) this.views.get(i);
            if (view != null && view.getITOId() == viewId) return view;
        }
        return null;
    }

    public BaseView showPreviousView(int type) {
        BaseView view = null;
        // Needs at least two entries, e.g. stack [A, B, C]: C is dropped and B shown, leaving [A,
        // B]; animated is false, so B's stored type is not overwritten.
        if (!this.animating && this.views.size() > 1) {
            view = (BaseView) this.views.get(this.views.size() - 2);
            CommonUtils.removeFromList(this.views, this.getCurrent());
            this.setCurrentView(view, type, false);
        }
        return view;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw normally unless a slide is running with a positive offset.
        if (!this.animating || this.slideDistance <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int w = this.getWidth();
        int h = this.getHeight();
        if (currentBitmap != null && nextBitmap != null) {
            paint.setFilterBitmap(true);
            switch (this.animationType) {
                case 1:
                    // Forward: both images shift left by slideDistance, with the next one directly
                    // to the right, e.g. width 720 and offset 240 draw current at -240..480 and
                    // next at 480..1200.
                    if (this.forward) {
                        Rect fromRect = new Rect(-this.slideDistance, 0, w - this.slideDistance, h);
                        Rect toRect = new Rect(fromRect);
                        toRect.offset(w, 0);
                        canvas.drawBitmap(currentBitmap, null, fromRect, paint);
                        canvas.drawBitmap(nextBitmap, null, toRect, paint);
                    } else {
                        // Backward mirrors the forward case: current shifts right by slideDistance
                        // and next sits directly to its left.
                        Rect fromRect = new Rect(this.slideDistance, 0, this.slideDistance + w, h);
                        Rect toRect = new Rect(fromRect);
                        toRect.offset(-w, 0);
                        canvas.drawBitmap(currentBitmap, null, fromRect, paint);
                        canvas.drawBitmap(nextBitmap, null, toRect, paint);
                    }

                    // Once the offset covers the width, the state resets, the outgoing view is
                    // detached and a redraw shows the real children; only forward slides notify
                    // the new view through postOnTransAnimEnd.
                    if (this.slideDistance >= w) {
                        this.slideDistance = 0;
                        this.animating = false;
                        if (previousView != null) {
                            this.removeView(previousView);
                        }
                        this.postInvalidate();

                        if (this.forward && this.currentView != null) {
                            this.currentView.postOnTransAnimEnd();
                        }
                    }
                    break;
                case 2:
                case 3:
                    if (this.forward) {
                        // Vertical forward: current stays still while next rises from the bottom,
                        // with its top edge at h - slideDistance.
                        Rect toRect = new Rect(0, h - this.slideDistance, w, h * 2 - this.slideDistance);
                        canvas.drawBitmap(currentBitmap, null, new Rect(0, 0, w, h), paint);
                        canvas.drawBitmap(nextBitmap, null, toRect, paint);
                    } else {
                        // Vertical backward: next stays still underneath while current slides down
                        // by slideDistance.
                        Rect fromRect = new Rect(0, this.slideDistance, w, this.slideDistance + h);
                        canvas.drawBitmap(nextBitmap, null, new Rect(0, 0, w, h), paint);
                        canvas.drawBitmap(currentBitmap, null, fromRect, paint);
                    }

                    // Same ending as the horizontal case, but the slide ends when the offset
                    // reaches the height.
                    if (this.slideDistance >= h) {
                        this.slideDistance = 0;
                        this.animating = false;
                        if (previousView != null) {
                            this.removeView(previousView);
                        }
                        this.postInvalidate();

                        if (this.forward && this.currentView != null) {
                            this.currentView.postOnTransAnimEnd();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public synchronized void removeViewByITOId(int viewId) {
        BaseView removedView = getViewByITOId(viewId);
        if (removedView != null) {
            // Removing the current view navigates back to the entry beneath it; any other match is
            // only dropped from the stack.
            if (removedView == this.getCurrent()) {
                this.getPreviousView();
            } else {
                CommonUtils.removeFromList(this.views, removedView);
            }
        }
    }

    //======= getters and setters

    public BaseView getCurrent(){
        return this.currentView;
    }

    public int getCurrentViewITOId() {
        BaseView view = this.getCurrent();
        // Returns -1 when no view is shown.
        return view != null ? view.getITOId() : -1;
    }

    public Object getObject() {
        return this.object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    static {
        paint = new Paint();
    }

}
