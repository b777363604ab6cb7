/*
 * When a finger lifts from the host tab strip, sets the left and right arrows from the scroll
 * position. It returns false, so the scroll view still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class HostScrollTouchListener implements android.view.View.OnTouchListener {

    final DbSearchView owner;

    HostScrollTouchListener(DbSearchView searchView) {
        super();
        owner = searchView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Compares the visible right edge with computeVerticalScrollRange; when it reaches
            // that value, only the left arrow is shown.
            if (owner.hostScroll.getScrollX() + owner.hostScroll.getWidth() >= owner.hostScroll.computeVerticalScrollRange()) {
                owner.setArrowsVisible(true, false);
            } else if (owner.hostScroll.getScrollX() <= CommonUtils.dpToPx(
                    owner.getContext(), 10) + 3) {
                owner.setArrowsVisible(false, true);
            } else {
                // Between the two ends both arrows show, but only with more than 4 groups.
                if (owner.items.size() <= 4) {
                    owner.setArrowsVisible(false, false);
                } else {
                    owner.setArrowsVisible(true, true);
                }
            }
        }
        return false;
    }
}
