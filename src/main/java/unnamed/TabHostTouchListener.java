/*
 * Updates the tab strip's left and right arrow hints from the scroll position when a touch ends.
 * It returns false, so the scroll view still handles the gesture itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class TabHostTouchListener implements View.OnTouchListener {
	final VideoTabView owner;

	TabHostTouchListener(VideoTabView paramVideoTabView) {
		owner = paramVideoTabView;
	}

	public boolean onTouch(View view, MotionEvent event) {
		// Arrows are recomputed only when the finger lifts.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Checks the right end first, then whether the strip is within 10dp plus 3px of the
			// left edge, then whether all tabs fit.
			if (owner.tabScrollView.getScrollX()
					+ owner.tabScrollView.getWidth() >= owner.tabScrollView
					.computeVerticalScrollRange()) {
				owner.updateArrows(true, false);
			} else if (owner.tabScrollView.getScrollX() <= CommonUtils.dpToPx(
					owner.getContext(), 10) + 3) {
				owner.updateArrows(false, true);
			} else if (owner.items.size() <= owner.visibleTabCount) {
				owner.updateArrows(false, false);
			} else {
				owner.updateArrows(true, true);
			}
		}
		return false;
	}
}
