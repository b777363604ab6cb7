// Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib): a plain side menu
// view that shows its menu over the left part of the content on showMenu() and hides it on
// showContent()/toggle() or a tap on the content beside it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private static final String TAG = "SlidingMenu";

    private final CustomViewAbove viewAbove;
    private final CustomViewBehind viewBehind;
    private View menu;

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
    public static String d() {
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

    public void toggle() {
        if (viewBehind.getVisibility() == View.VISIBLE) {
            showContent();
        } else {
            showMenu();
        }
    }
}
