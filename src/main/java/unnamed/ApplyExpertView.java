/*
 * Collects an application text and an optional contact number, checks them, sends them through the
 * shared request sender and returns to the previous flipper view. The constructor inflates the
 * layout and wires the clicks: send and the right header icon both call submit, back goes to the
 * previous view, and pausing hides the keyboard.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class ApplyExpertView extends FlipperViewBase implements View.OnClickListener{

	
	EditText contentEdit;
	private EditText qqEdit;
	public ApplyExpertView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 53;
		mInflater.inflate(R.layout.bbs_applyzhuanjia, this);
		initViews();
	}
	
	private void initViews(){
		findViewById(R.id.flBack).setOnClickListener(this);
		
		contentEdit = (EditText) findViewById(R.id.etFeedbackContent);
		qqEdit = (EditText) findViewById(R.id.etFeedbackQQ);
		// The keyboard opens 500 ms later through ShowKeyboardRunnable, which calls showKeyboard
		// on contentEdit, instead of opening during construction.
		postDelayed(new ShowKeyboardRunnable(this), 500);
		findViewById(R.id.flBack).setOnClickListener(this);
		findViewById(R.id.btnSend).setOnClickListener(this);
		findViewById(R.id.ivRight).setOnClickListener(this);
	}
	
	/**
	 * Checks run in this order: empty content shows an error toast, and a negative network type
	 * shows the network toast. Otherwise the success toast appears before the request is sent. The
	 * contact text goes out exactly as typed, possibly empty, with the fixed kind 2.
	 */
	private void submit(){
		String content = contentEdit.getText().toString();
		String qq = qqEdit.getText().toString();
		if(TextUtils.isEmpty(content)){
			CommonUtils.showToast(getContext(), getContext().getString(R.string.bbs_applay_zhuanjia_edt_err), Gravity.CENTER, 0, 0, 0);
		}else if(NetworkUtils.getNetworkType(getContext()) < 0){
			CommonUtils.showToast(getContext(), getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
		}else{
			CommonUtils.showToast(getContext(), getContext().getString(R.string.bbs_applay_zhuanjia_edt_succ), Gravity.CENTER, 0, 0, 0);
			AppState.getInstance2().getRequestSender().submitApplication(content, qq, 2);
			AppState.getInstance2().getViewFlipper().getPreviousView();
		}
	}

	@Override
	public void onViewResume() {
	}

	@Override
	public void onViewPause() {
		// Hides the keyboard that the constructor's delayed runnable opened.
		CommonUtils.hideKeyboard(contentEdit);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.flBack:
			AppState.getInstance2().getViewFlipper().getPreviousView();
			break;
		case R.id.btnSend:
			submit();
			break;
		case R.id.ivRight:
			submit();
			break;
		}
	}

	@Override
	public void handleMessage(Message msg) {
	}
	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) {
	}
}
