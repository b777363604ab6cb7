/*
 * Flipper page with view id 39 that inflates its layout into itself, sets the title from AppState,
 * and wires the back image and the want button to listeners that both send message 514. Message
 * handling and the orientation, pause and resume hooks do nothing, and the back key handler
 * returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class XFGLNoLayoutView extends FlipperViewBase {
	private Context context;

	public XFGLNoLayoutView(Context context, ITOViewFlipper itoviewflipper) {
		super(context, itoviewflipper);
		this.context = context;
		mViewId = 39;
		// Inflation must come before initViews, which looks up child views by id.
		mInflater.inflate(R.layout.xfgl_no_layout, this);
		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.tvTitle)).setText(AppState
				.getInstance2().getPageTitle());
		((ImageView) findViewById(R.id.ivXFBack))
				.setOnClickListener(new WantCloseListener(this));

		findViewById(R.id.btnWant)
				.setOnClickListener(new WantClickListener(this));
	}

	public void handleMessage(Message message) {
	}

	public boolean onKeyBackPressed() {
		return false;
	}

	public void onOrientationChanged(int i) {

	}

	public void onViewPause() {

	}

	public void onViewResume() {

	}
}
