/*
 * On click, asks the owning handler to open the stored url, sets the app connection state to 0,
 * then finishes the context, which must be a MainActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.seldaro.luobo2gl.MainActivity;

class OpenUrlExitListener implements View.OnClickListener {
	final ProtocolResponseHandler owner;
	
	private final String url;
	private final Context context;
	
	OpenUrlExitListener(ProtocolResponseHandler owner2, String url, Context context) {
		this.owner = owner2;
		this.url = url;
		this.context = context;
	}
	
	@Override
	public void onClick(View view) {
		owner.openUrl(url);
		
		AppState.getInstance2().getConnection().setConnectionState(0);
		((MainActivity) context).finish();
	}
}
