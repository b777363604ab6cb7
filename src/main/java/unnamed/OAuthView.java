/*
 * Runs an OAuth sign-in for Sina or Tencent inside an embedded WebView. startAuth records the
 * account type and mode, then loads the authorize page. OAuthWebClient catches the redirect,
 * extractCode pulls out the code, and a request method trades that code for a token. Tencent needs
 * a further fetchTencentOpenId call. The callbacks read loginMode and accountType from this view
 * and finish by sending message 1 to handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.net.URI;

public class OAuthView extends FlipperViewBase {
  public OAuthView(Context context, ITOViewFlipper flip) {
    super(context, flip);
    mViewId = 11;
    mInflater.inflate(R.layout.oauth, this);
    // Credentials and redirect URIs are copied once from the shared connection into final fields.
    tencentAppId = AppState.getInstance2().getConnection().getQqAppId();
    tencentAppKey = AppState.getInstance2().getConnection().getQqAppKey();
    tencentRedirectUri = AppState.getInstance2().getConnection().getQqRedirectUrl();
    sinaAppKey = AppState.getInstance2().getConnection().getSinaAppKey();
    sinaAppSecret = AppState.getInstance2().getConnection().getSinaAppSecret();
    sinaRedirectUri = AppState.getInstance2().getConnection().getSinaRedirectUrl();
    webView = (WebView) findViewById(R.id.wv);
    webView.getSettings().setJavaScriptEnabled(true);
  }

  @Override
  public void handleMessage(Message msg) {
  }

  /**
   * Called by TencentTokenCallback with the new token.
   */
  final void fetchTencentOpenId(String token) {
    RequestParams params = new RequestParams();
    params.put("access_token", token);
    HttpClient.request("https://graph.qq.com/oauth2.0/me", params, "GET", new TencentOpenIdCallback(this));
  }

  /**
   * Returns the text after the first '=' of the last query parameter that contains "code"
   * anywhere, or an empty string (logged) if none does. For example, "?state=s&code=AB12" yields
   * "AB12".
   */
  final String extractCode(String u) {
    URI uri = URI.create(u);
    String query = uri.getQuery();
    String code = "";
    String[] qs = query.split("&");
    for(int i = 0; i < qs.length; i++) {
      if(qs[i].indexOf("code") != -1) {
        code = qs[i].substring(qs[i].indexOf("=") + 1, qs[i].length());
      }
    }
    if(TextUtils.isEmpty(code)) {
      CommonUtils.logDebug("get sina/tx code error");
    }
    return code;
  }

  @Override
  public boolean onKeyBackPressed() {
    return false;
  }

  @Override
  public void onOrientationChanged(int orientation) {
  }

  @Override
  public void onViewResume() {
  }

  @Override
  public void onViewPause() {
  }

  /**
   * Must set accountType and loginMode before the redirect arrives, since the web client and the
   * callbacks branch on them. The progress dialog shown here is removed by the web client's
   * onPageFinished.
   */
  public void startAuth(int mode, AccountType2 type) {
    showProgressDialog(R.string.loading_tip);
    accountType = type;
    loginMode = mode;
    String url = "";
    if(type == AccountType2.Account_Sina) {
      url = "https://api.weibo.com/oauth2/authorize?client_id=" + sinaAppKey
          +"&redirect_uri=" +sinaRedirectUri+ "&display=mobile&response_type=code";
    } else if(type == AccountType2.Account_Tencent) {
      url = "https://graph.qq.com/oauth2.0/authorize?response_type=code&client_id=" + tencentAppId
          + "&redirect_uri=http://oauth-callback.example&display=mobile&scope=get_user_info,get_simple_userinfo,add_t,add_share&state=yxgl";
    }
    // For any other account type, the empty URL is loaded.
    webView.loadUrl(url);
    webView.setWebViewClient(new OAuthWebClient(this));
  }

  /**
   * TencentTokenCallback reads the reply to this GET as form-encoded text.
   */
  public void requestTencentToken(String code) {
    RequestParams params = new RequestParams();
    params.put("grant_type", "authorization_code");
    params.put("client_id", tencentAppId);
    params.put("client_secret", tencentAppKey);
    params.put("code", code);
    params.put("redirect_uri", tencentRedirectUri);
    params.put("format", "json");
    HttpClient.request("https://graph.qq.com/oauth2.0/token", params, "GET", new TencentTokenCallback(this));
  }

  /**
   * This exchange is a POST, and SinaTokenCallback parses its reply as JSON.
   */
  public void requestSinaToken(String code) {
    RequestParams params = new RequestParams();
    params.put("client_id", sinaAppKey);
    params.put("client_secret", sinaAppSecret);
    params.put("grant_type", "authorization_code");
    params.put("code", code);
    params.put("redirect_uri", sinaRedirectUri);
    HttpClient.request("https://api.weibo.com/oauth2/access_token", params, "POST", new SinaTokenCallback(this));
  }

  /**
   * The callbacks read this value: 101 (to share) selects the share fields, 100 (to sign in) the login fields.
   */
  int loginMode;
  AccountType2 accountType;

  final String tencentAppId;
  final String tencentAppKey;
  final String tencentRedirectUri;
  final String sinaAppKey;
  final String sinaAppSecret;
  final String sinaRedirectUri;
  final WebView webView;
  Handler handler = new OAuthHandler(this);

}
