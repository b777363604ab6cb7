/*
 * On click, finishes the context it was built with, casting it to MainActivity, so any other
 * Context type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.seldaro.luobo2gl.MainActivity;

class FinishActivityListener implements View.OnClickListener {
	final ProtocolResponseHandler owner;
	
	private final Context context;
	
	FinishActivityListener(ProtocolResponseHandler owner2, Context context) {
		this.owner = owner2;
		this.context = context;
	}
	
	@Override
	public void onClick(View view) {
		((MainActivity) context).finish();
	}
	
}
