/*
 * Collects feedback text and an optional contact field and sends them with feedbackType. The
 * content is checked for emptiness first and the network second, and each failure shows a centered
 * toast and keeps the page. On success the toast is shown before the request goes out, and the
 * page then makes the same getPreviousView call as the back button. No server reply is handled.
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

public class FeedbackView extends FlipperViewBase 
						  implements android.view.View.OnClickListener {

	private EditText qqEdit;

	/**
	 * Sent with every submission. It stays 0 unless setFeedbackType is called before sending.
	 */
	private int feedbackType = 0;

	EditText contentEdit;
	
	public FeedbackView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		this.mViewId = 8;
		mInflater.inflate(R.layout.feedback, this);
		initViews();
	}
	
	private void initViews() {
		this.findViewById(R.id.flBack).setOnClickListener(this);
		contentEdit = (EditText)this.findViewById(R.id.etFeedbackContent);
		
		qqEdit = (EditText)this.findViewById(R.id.etFeedbackQQ);
		// Opens the keyboard on the content field 500 ms after the views are set up.
		this.postDelayed(new FocusFeedbackRunnable(this), 500);
		
		this.findViewById(R.id.flBack).setOnClickListener(this);
        this.findViewById(R.id.btnSend).setOnClickListener(this);
        this.findViewById(R.id.ivRight).setOnClickListener(this);
	}
	
	private void submitFeedback() {
		String content = contentEdit.getText().toString();
		String contact = qqEdit.getText().toString();
		
		// 没数据返回
		if (TextUtils.isEmpty(content)) {
			CommonUtils.showToast(this.getContext(), this.getContext().getString(R.string.feedback_nodata), Gravity.CENTER, 0, 0, 0);
			return;
		}
		
		// 网络不可用
		if (NetworkUtils.getNetworkType(this.getContext()) < 0) {
			CommonUtils.showToast(this.getContext(), this.getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
			return;
		}
		
		// The success toast does not wait for a server response.
		CommonUtils.showToast(this.getContext(), this.getContext().getString(R.string.feedback_feed_succ), Gravity.CENTER, 0, 0, 0);
		AppState.getInstance2().getRequestSender().submitFeedback(content, contact, feedbackType);
		AppState.getInstance2().getViewFlipper().getPreviousView();
	}

	@Override
	public void handleMessage(Message msg) {}
	
	@Override
	public void onViewPause() {
		// Hides the keyboard when the page is paused, since it was opened on the content field.
		CommonUtils.hideKeyboard(contentEdit);
	}
	
	public void setFeedbackType(int type) {
		this.feedbackType = type;
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) { }

	@Override
	public void onViewResume() { }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnSend:
		// The send button and ivRight both submit.
		case R.id.ivRight:
			submitFeedback();
		    break;
		case R.id.flBack:
            AppState.getInstance2().getViewFlipper().getPreviousView();
            break;
		}
	}

}
