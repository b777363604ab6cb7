/*
 * An in-app browser page (view id 10) with back, forward and refresh buttons. initViews attaches
 * WebNavClient, which keeps the buttons' enabled state in step with the history. It also attaches
 * WebDownloadListener, which reads the context field to open downloads elsewhere. Callers show a
 * page through loadUrl.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class WebPageView extends FlipperViewBase implements View.OnClickListener {
  public WebPageView(Context context, ITOViewFlipper flip) {
    super(context, flip);
    mViewId = 10;
    mInflater.inflate(R.layout.my_web, this);
    // Stored before initViews, so the download listener can reach it through this view.
    this.context = context;
    initViews();
  }

  private void initViews() {
    webView = (WebView) findViewById(R.id.wv);
    webView.setWebViewClient(new WebNavClient(this));
    webView.setDownloadListener(new WebDownloadListener(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setBuiltInZoomControls(true);
    findViewById(R.id.ivRefresh).setOnClickListener(this);
    backButton = (Button) findViewById(R.id.btnBack);
    backButton.setOnClickListener(this);
    forwardButton = (Button) findViewById(R.id.btnFoword);
    forwardButton.setOnClickListener(this);
  }

  @Override
  public void handleMessage(Message msg) {}

  @Override
  public void onOrientationChanged(int orientation) {}

  public void loadUrl(String url) {
    webView.loadUrl(url);
  }

  @Override
  public boolean onKeyBackPressed() {
    // The back key is not used for WebView history; only the on-screen back button calls goBack.
    return false;
  }

  /**
   * One listener serves all three controls, which are told apart by view id.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnFoword:
        webView.goForward();
        break;

      case R.id.btnBack:
        webView.goBack();
        break;

      case R.id.ivRefresh:
        webView.reload();
        break;
    }
  }

  @Override
  public void onViewResume() {}

  @Override
  public void onViewPause() {}

  WebView webView;
  Button backButton, forwardButton;
  Context context;

}
