// Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib): a plain side menu
// view that shows its menu over the left part of the content on showMenu() or a drag to the right
// that starts at the content's left edge, and hides it on showContent() or a tap on the content
// beside it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private static final String TAG = "SlidingMenu";

    private final CustomViewAbove viewAbove;
    private final CustomViewBehind viewBehind;
    private View menu;
    // A touch that began in the left edge strip while the menu was hidden: where it began, whether
    // it has become a drag, and the view under the menu that has the touch until then.
    private boolean edgeTouch;
    private boolean dragging;
    private float downX;
    private View below;

    public SlidingMenu(Context context) {
        super(context);
        viewBehind = new CustomViewBehind(context);
        viewBehind.setVisibility(View.GONE);
        // Dims the content seen beside the open menu, as the library's fade does.
        viewBehind.setBackgroundColor(0x66000000);
        viewAbove = new CustomViewAbove(context, viewBehind);
        addView(viewAbove, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added last, so the shown menu is drawn over the content.
        addView(viewBehind, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Log tag. */
    public static String getLogTag() {
        return TAG;
    }

    /** Replaces the menu view; the menu stays hidden until showMenu(). */
    public void setMenu(View v) {
        viewBehind.removeAllViews();
        menu = v;
        if (v != null) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            // 260 dp wide, as the library's behind width: the content stays in view beside it.
            viewBehind.addView(v, new LayoutParams((int) (260 * getResources().getDisplayMetrics().density),
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The menu view, or null while none is set. */
    public View getMenu() {
        return menu;
    }

    /** No secondary menu is ever set here. */
    public View getSecondaryMenu() {
        return null;
    }

    public View getContent() {
        return viewAbove;
    }

    public void showMenu() {
        viewBehind.setVisibility(View.VISIBLE);
        viewBehind.setChildrenEnabled(true);
    }

    public void showContent() {
        viewBehind.setChildrenEnabled(false);
        viewBehind.setVisibility(View.GONE);
    }

    /**
     * A touch that starts in the left 16 dp while the menu is hidden goes on to the view under the
     * menu, as if the menu were not there, until it moves to the right by more than a touch slop:
     * then that view gets a cancel and the menu shows. Any other touch is the menu's as before.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            edgeTouch = viewBehind.getVisibility() != View.VISIBLE
                    && e.getX() < 16 * getResources().getDisplayMetrics().density;
            dragging = false;
            downX = e.getX();
            below = null;
        }
        if (!edgeTouch) {
            return super.dispatchTouchEvent(e);
        }
        if (dragging) {
            return true; // the rest of the drag is the menu's
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && e.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            if (below != null) {
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                deliver(below, cancel);
                cancel.recycle();
            }
            showMenu();
        } else if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = parent.indexOfChild(this) - 1; i >= 0 && below == null; i--) {
                View v = parent.getChildAt(i);
                if (v.getVisibility() == View.VISIBLE && deliver(v, e)) {
                    below = v;
                }
            }
        } else if (below != null) {
            deliver(below, e);
        }
        return true;
    }

    /** Hands a copy of the event to a view beside this one in the parent, in that view's place. */
    private boolean deliver(View v, MotionEvent e) {
        MotionEvent copy = MotionEvent.obtain(e);
        copy.offsetLocation(getLeft() - v.getLeft(), getTop() - v.getTop());
        boolean taken = v.dispatchTouchEvent(copy);
        copy.recycle();
        return taken;
    }
}
