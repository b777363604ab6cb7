/*
 * Contract for an API handler: a readiness check, intent handling that reports to a response
 * callback, request sending and app registration by id.
 */
package unnamed;

import android.content.Intent;

public abstract interface ApiHandler {	
	public abstract boolean isReady();
	
	public abstract boolean handleIntent(Intent paramIntent, ResponseListener callback);
	
	public abstract boolean sendRequest(BaseRequest paramBaseReq);
	
	public abstract boolean registerApp(String paramString);
}
