/*
 * Status listener that shows each progress message as the text of the service's clean tip view.
 */
package unnamed;

import com.seldaro.wbxfc.XFService;

public class ServiceStatusListener implements StatusListener {
	final XFService service;

	public ServiceStatusListener(XFService paramXFService) {
		service = paramXFService;
	}

	public void onProgress(String paramString) {
		XFService.getCleanTipView(service).setText(paramString);
	}
}
