/*
 * Chrome client that mirrors page-load progress onto the progress bar of a ProgressWebView. Below
 * 100 it makes sure the bar is shown and sets its value; at 100 it hides the bar.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.seldaro.library.widget.ProgressWebView;

public class ProgressWebChromeClient extends WebChromeClient
{
  final ProgressWebView webView;

  public ProgressWebChromeClient(ProgressWebView paramProgressWebView)
  {
    this.webView = paramProgressWebView;
  }

  @Override
  public void onProgressChanged(WebView paramWebView, int paramInt)
  {
    if (paramInt == 100)
    {
      ProgressWebView.getProgressBar(this.webView).setVisibility(View.GONE);
    }
    else
    {
      // Brings the bar back when a new load starts after it was hidden; for example, progress 10
      // after a finished page shows the bar again before setting it to 10.
      if (ProgressWebView.getProgressBar(this.webView).getVisibility() == View.GONE)
        ProgressWebView.getProgressBar(this.webView).setVisibility(View.VISIBLE);
      ProgressWebView.getProgressBar(this.webView).setProgress(paramInt);
    }
    super.onProgressChanged(paramWebView, paramInt);
  }
}
