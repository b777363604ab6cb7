/*
 * Updates the tab strip's arrows when a touch on it ends, based on the scroll position: at the
 * right end only the left arrow shows, near the left edge only the right arrow, and otherwise
 * both, or neither when all tabs fit. Returning false lets the scroll view still handle the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class HostTouchListener implements View.OnTouchListener {
	final HostTabView host;
	HostTouchListener(HostTabView host){
		this.host = host;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (host.hostScroll.getScrollX()
					+ host.hostScroll.getWidth() >= host.hostScroll
					.computeVerticalScrollRange()) {
				host.updateArrows(true, false);
			}
			else if (host.hostScroll.getScrollX() <= CommonUtils
					.dpToPx(host.getContext(), 10) + 3) {
				host.updateArrows(false, true);
			}
			else {
				if (host.hosts.size() <= host.visibleCount) {
					host.updateArrows(false, false);
				}else {
					host.updateArrows(true, true);
				}
			}
		}
		return false;
	}
}
