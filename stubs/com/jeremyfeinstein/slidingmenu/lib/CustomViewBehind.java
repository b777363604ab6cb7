// Stand-in for the SlidingMenu library's CustomViewBehind: the menu layer of SlidingMenu.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CustomViewBehind extends FrameLayout {
    private boolean childrenEnabled = true;

    public CustomViewBehind(Context context) {
        super(context);
    }

    /** While disabled, touches stop here and do not reach the menu's children. */
    public void setChildrenEnabled(boolean enabled) {
        childrenEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !childrenEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A tap beside the open menu, on the content seen there, closes it, as in the library.
        if (childrenEnabled && e.getAction() == MotionEvent.ACTION_UP && getParent() instanceof SlidingMenu) {
            ((SlidingMenu) getParent()).showContent();
        }
        return true;
    }
}
