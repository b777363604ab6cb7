/*
 * On click, has the owning handler open the stored url, then finishes the context, which must be a
 * MainActivity for the cast to succeed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.seldaro.luobo2gl.MainActivity;

class OpenUrlFinishListener implements View.OnClickListener {
	final ProtocolResponseHandler owner;
	
	private final String url;
	private final Context context;
	
	OpenUrlFinishListener(ProtocolResponseHandler owner2, String url, Context context) {
		this.owner = owner2;
		this.url = url;
		this.context = context;
	}
	
	@Override
	public void onClick(View view) {
		owner.openUrl(url);
		((MainActivity) context).finish();
	}
}
