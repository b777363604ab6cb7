/*
 * Runnable that, when run, sets the service's floating button alpha to the fixed value 122.
 */
package unnamed;

import com.seldaro.wbxfc.XFService;

public class AlphaRunnable implements Runnable {
	final XFService service;

	public AlphaRunnable(XFService paramXFService) {
		service = paramXFService;
	}

	public void run() {
		XFService.getXfButton(service).setAlpha(122);
	}
}
