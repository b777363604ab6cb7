// Stand-in for the SlidingMenu library's CustomViewAbove: the content layer of SlidingMenu,
// which knows the menu layer below it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomViewAbove extends FrameLayout {
    private final CustomViewBehind viewBehind;

    public CustomViewAbove(Context context, CustomViewBehind behind) {
        super(context);
        viewBehind = behind;
    }

    /** The menu layer of the given content layer. */
    public static CustomViewBehind getViewBehind(CustomViewAbove above) {
        return above.viewBehind;
    }
}
