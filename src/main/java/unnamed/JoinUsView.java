/*
 * A static screen that inflates its layout and fills two text views with HTML from string
 * resources, using the app's typeface. Messages, pause, resume and orientation changes are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class JoinUsView extends FlipperViewBase {

	public JoinUsView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		// Marks this screen with VIEW_JOIN_US before the layout is inflated.
		mViewId = VIEW_JOIN_US;
		mInflater.inflate(R.layout.join_us, this);
		bindTexts();
	}

	/**
	 * Must run after inflation, because both text views come from the inflated layout.
	 * Html.fromHtml turns the resource markup into styled text.
	 */
	private void bindTexts() {
		TextView tvContent = (TextView) this.findViewById(R.id.tvContent);
		tvContent.setTypeface(AppState.getInstance2().getTypeface());
		String ContentString = getContext().getString(R.string.zp_content);
		tvContent.setText(Html.fromHtml(ContentString));

		TextView tvAddress = (TextView) this.findViewById(R.id.tvAddress);
		tvAddress.setTypeface(AppState.getInstance2().getTypeface());
		String addressString = getContext().getString(R.string.zp_address);
		tvAddress.setText(Html.fromHtml(addressString));
	}


	@Override
	public void onOrientationChanged(int arg0) {
	}

	@Override
	public void handleMessage(Message msg) {
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewPause() {

	}

	@Override
	public void onViewResume() {

	}

}
