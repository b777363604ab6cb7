package unnamed;

import android.view.View;
import android.widget.AbsListView;

/**
 * Listener for the scroll view.
 */
public abstract interface ScrollViewListener extends AbsListView.OnScrollListener {
    /**
     * Adds one callback that takes a View to the standard scroll listener methods.
     */
    public abstract void onViewAttached(View paramView);
}
