/*
 * Shows a video page in a JavaScript-enabled WebView. setUrl stores the URL, and it is loaded
 * after the view's transition ends. onTransAnimEnd shows a loading dialog and posts
 * VideoLoadRunnable 50 ms later; that runnable calls loadUrl, and DetailWebViewClient removes the
 * dialog when the page finishes. Leaving with back replaces the page with placeholder HTML.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class VideoDetailView extends FlipperViewBase implements
		View.OnClickListener {
	private String url;

	private WebView webView;

	public VideoDetailView(Context context, ITOViewFlipper paramITOViewFlipper) {
		super(context, paramITOViewFlipper);
		mViewId = 54;
		mInflater.inflate(R.layout.video_detail, this);
		initViews();
	}

	@SuppressLint({ "SetJavaScriptEnabled" })
	private void initViews() {
		webView = ((WebView) findViewById(R.id.webView));
		WebSettings localWebSettings = webView.getSettings();
		localWebSettings.setJavaScriptEnabled(true); // 支持Javascript
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.setWebChromeClient(new WebChromeClient());
		((ImageButton) findViewById(R.id.ibBack)).setOnClickListener(this);
	}

	final void loadUrl() {
		// A null or empty URL shows the no-content label instead of loading anything.
		if (!TextUtils.isEmpty(url)) {
			webView.loadUrl(url);
		} else {
			((TextView) findViewById(R.id.tvNoContent))
					.setVisibility(android.view.View.VISIBLE);
		}
	}

	public void setUrl(String paramString) {
		url = paramString;
	}

	public void handleMessage(Message paramMessage) {
	}

	public void onClick(View paramView) {
		if (paramView.getId() == R.id.ibBack) {
			// Leaves as the back key does: the page is unloaded first, so that the video stops.
			onKeyBackPressed();
			AppState.getInstance2().getViewFlipper().getPreviousView();
		}
	}

	public void onOrientationChanged(int paramInt) {
	}

	public void onViewPause() {
	}

	public void onViewResume() {
	}

	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		showProgressDialog(R.string.loading_tip);
		postDelayed(new VideoLoadRunnable(this), 50L);
	}

	/**
	 * Returning false leaves the back key unconsumed once the page has been swapped out.
	 */
	public boolean onKeyBackPressed() {
		webView.loadDataWithBaseURL(null, "<html>没有内容</html>", "text/html",
				"utf-8", null);
		return false;
	}
}
