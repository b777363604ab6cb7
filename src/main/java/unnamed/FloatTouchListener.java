/*
 * Touch handler that lets the user drag the service's floating window around the screen. On press
 * it stores the raw touch point and the window's current x and y in the service and clears the
 * drag flag. On move it marks a drag once either offset exceeds the service margin, then moves the
 * window to its press-time position plus the offset. On release it resets the alpha tick count and
 * saves the final position in the app connection. Returning the drag flag leaves a press that
 * never passes the margin unconsumed for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.seldaro.wbxfc.XFService;

public class FloatTouchListener implements View.OnTouchListener {
	final XFService service;

	public FloatTouchListener(XFService paramXFService) {
		service = paramXFService;
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen coordinates are used because the window itself moves, so view-relative
			// coordinates would shift under the finger.
			XFService.setTouchX(service, (int)paramMotionEvent.getRawX());
			XFService.setTouchY(service, (int)paramMotionEvent.getRawY());
			XFService.setViewX(service, XFService.getXfParams(service).x);
			XFService.setViewY(service, XFService.getXfParams(service).y);

			XFService.resetAlpha(service);
			XFService.setDragging(service, false);
			break;
		case MotionEvent.ACTION_UP:
			XFService.setAlphaTicks(service, 0);			
			AppState.getInstance2().getConnection().setXfPosX(XFService.getXfParams(service).x);
			AppState.getInstance2().getConnection().setXfPosY(XFService.getXfParams(service).y);
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = (int) paramMotionEvent.getRawX() - XFService.getTouchX(service);
			int dy = (int) paramMotionEvent.getRawY() - XFService.getTouchY(service);
			if ((Math.abs(dx) > XFService.getMargin(service))
					|| (Math.abs(dy) > XFService.getMargin(service)))
				XFService.setDragging(service, true);
				
			// The view is skipped only when both offsets are multiples of 20
			if ((Math.abs(dx) % 20 != 0 || Math.abs(dy) % 20 != 0) && XFService.isDragging(service)) {
				// For example, a press-time x of 100 and dx of 35 places the window at x 135.
				XFService.getXfParams(service).x = (XFService.getViewX(service) + dx);
				XFService.getXfParams(service).y = (XFService.getViewY(service) + dy);
				CommonUtils.logDebug(" ----------------update view  layout ----dx:"+dx+"   dy:"+dy);
				XFService.getWindowManager(service).updateViewLayout(
						XFService.getXfView(service),
						XFService.getXfParams(service));
			}
			break;
		}

		return XFService.isDragging(service);
	}
}
