package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.seldaro.wbxfc.XFService;

/**
 * Drags the floating window. The return value decides whether the touch is consumed, so with drag
 * disabled, events reach the view's own handlers.
 */
public class FloatTouchListener implements View.OnTouchListener {
	final XFService service;

	public FloatTouchListener(XFService paramXFService) {
		service = paramXFService;
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			XFService.setRawX(service, (int)paramMotionEvent.getRawX());
			XFService.setRawY(service, (int)paramMotionEvent.getRawY());
			XFService.setStartX(service, XFService.getLayoutParams(service).x);
			XFService.setStartY(service, XFService.getLayoutParams(service).y);

			XFService.saveStartPosition(service);
			XFService.setMoved(service, false);
			break;
		case MotionEvent.ACTION_UP:
			// The drop position is saved so the window can be put back there later.
			XFService.setDownX(service, 0);			
			AppState.getInstance2().getConnection().saveWindowX(XFService.getLayoutParams(service).x);
			AppState.getInstance2().getConnection().saveWindowY(XFService.getLayoutParams(service).y);
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = (int) paramMotionEvent.getRawX() - XFService.getDownX(service);
			int dy = (int) paramMotionEvent.getRawY() - XFService.getDownY(service);
			// moved is set once either offset passes the touch slop and is not cleared until the
			// next ACTION_DOWN.
			if ((Math.abs(dx) > XFService.getTouchSlop(service))
					|| (Math.abs(dy) > XFService.getTouchSlop(service)))
				XFService.setMoved(service, true);
				
			// The view is skipped only when both offsets are multiples of 20
			if ((Math.abs(dx) % 20 != 0 || Math.abs(dy) % 20 != 0) && XFService.isDragEnabled(service)) {
				// New position is the start position plus the offset. For example, start x 100 and
				// dx 41 gives x 141, while dx 40 with dy 20 skips the update.
				XFService.getLayoutParams(service).x = (XFService.getStartX(service) + dx);
				XFService.getLayoutParams(service).y = (XFService.getStartY(service) + dy);
				CommonUtils.logDebug(" ----------------update view  layout ----dx:"+dx+"   dy:"+dy);
				XFService.getWindowManager(service).updateViewLayout(
						XFService.getFloatView(service),
						XFService.getLayoutParams(service));
			}
			break;
		}

		return XFService.isDragEnabled(service);
	}
}
