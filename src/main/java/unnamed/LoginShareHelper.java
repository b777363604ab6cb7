/*
 * Tracks the login state, signs in automatically with stored credentials, and shares text to
 * Tencent or Sina Weibo. Every credential comes from the AppSettings held by the AppState
 * singleton. Each share method first compares the stored expiry with the current time in seconds:
 * a live token posts at once, and otherwise the view flipper shows view 11 and starts
 * authorization there. The share callbacks receive this helper so they can use its context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.seldaro.luobo2gl.R;

public class LoginShareHelper implements View.OnClickListener {
    Context context;

    public LoginShareHelper(Context context) {
        this.context = context;
    }

    /**
     * 0 means not logged in, and any other value counts as logged in. It is volatile because
     * TickTimer's thread reads it through isLoggedIn.
     */
    private volatile int loginState = 0;
    public int shareState = 0;
    private volatile boolean loginPending = false;

    public void setLoginState(int state) {
        loginState = state;
    }

    private boolean loginShown = false;

    public boolean isLoggedIn() {
        return loginState != 0;
    }

    /**
     * Times are whole seconds since the epoch. With a stored expiry of 1000, a current time of 999
     * posts directly, while 1000 or later goes to authorization.
     */
    public void shareToTencent(String text, String url, String title) {
        int expired = AppState.getInstance2().getConnection()
                .getQqExpireTime();
        int curTime = (int) (System.currentTimeMillis() / 1000);
        if (curTime < expired) {
            postTencentShare(text, url, title);
        } else {
            BaseView view = AppState.getInstance2().getViewFlipper()
                    .showView(11);
            // Authorization starts only if the shown view is an OAuthView. Any other view is just
            // shown.
            if (view instanceof OAuthView) {
                ((OAuthView) view).startAuth(
                        101, AccountType2.Account_Tencent);
            }
        }
    }

    public void shareToSina(String text, String url, String title) {
        int expired = AppState.getInstance2().getConnection().getSinaExpireTime();
        int curTime = (int) (System.currentTimeMillis() / 1000);
        if (curTime < expired) {
            postSinaStatus(text, url, title);
        } else {
            BaseView view = AppState.getInstance2().getViewFlipper()
                    .showView(11);
            if (view instanceof OAuthView) {
                ((OAuthView) view).startAuth(
                        101, AccountType2.Account_Sina);
            }
        }
    }

    public void postTencentShare(String text, String url, String title) {
        QqAuthInfo authInfo = new QqAuthInfo();
        authInfo.setAccessToken(AppState.getInstance2().getConnection().getQqToken());
        authInfo.setOpenId(AppState.getInstance2().getConnection().getQqOpenId());
        authInfo.setConsumerKey(AppState.getInstance2().getConnection().getQqAppId());
        new QqShare(authInfo).share(text, url, title, new TencentShareCallback(this));
    }

    /**
     * Returns the stored third-party type only when the user id is positive, the type is set, and
     * both token and open id are non-empty. Otherwise it returns null, even if a type is stored.
     */
    public final AccountType2 getLoginType() {
        AccountType2 type = null;
        int uid = AppState.getInstance2().getConnection().getUserId();
        type = AppState.getInstance2().getConnection().getThirdType();
        String token = AppState.getInstance2().getConnection().getToken();
        String acct = AppState.getInstance2().getConnection().getOpenId();
        if (uid > 0 && type != null && !TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(acct)) {
            return type;
        } else {
            return null;
        }
    }

    public void showLoginDialog(String message,
                                DialogCallback callback, boolean clearToken) {
        // The pending flag is set before the dialog shows. A null or empty message falls back to
        // the default login tip.
        loginPending = true;
        if (TextUtils.isEmpty(message)) {
            message = AppState.getInstance2().getContext().getString(R.string.login_default_tip);
        }
        LoginDialog dialog = new LoginDialog(AppState.getInstance2()
                .getContext(), callback, message, clearToken);
        dialog.show();
    }

    /**
     * Logs in with the stored third-party account, or with the default login
     * when no complete account is stored. Does nothing while state is 1 or 2.
     */
    public final void autoLogin() {
        if (loginState == 1) {
            return;
        } else if (loginState == 2) {
            return;
        }

        // Reset to 0 before sending, so isLoggedIn reports false until the state is set again.
        setLoginStateValue(0);

        int userId = AppState.getInstance2().getConnection().getUserId();
        AccountType2 type = AppState.getInstance2().getConnection()
                .getThirdType();
        String token = AppState.getInstance2().getConnection().getToken();
        String openId = AppState.getInstance2().getConnection().getOpenId();
        int expire = AppState.getInstance2().getConnection().getExpireTime();
        // Same completeness test as getLoginType: a full stored account uses third-party login
        // with its expiry, and anything less falls back to the default login.
        if (userId > 0 && type != null && !TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(openId)) {
            AppState.getInstance2().getRequestSender()
                    .sendThirdLogin(type, openId, token, expire);
        } else {
            AppState.getInstance2().getRequestSender().sendLogin();
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setLoginStateValue(int login) {
        loginState = login;
    }

    public void postSinaStatus(final String text, final String url,
                               final String desc) {
        int expired = AppState.getInstance2().getConnection().getSinaExpireTime();
        String token = AppState.getInstance2().getConnection().getSinaToken();
        SinaAccessToken accToken = new SinaAccessToken(
                token, expired + "");
        RequestParams params = new RequestParams();
        // The status is text and url joined directly, then two spaces, a fixed tag, then desc.
        params.add("status", text + url + "  来自#玩吧攻略#" + desc);
        params.add("access_token", accToken.getToken());
        AsyncRequestRunner.request("https://api.weibo.com/2/statuses/update.json", params, "POST",
                new SinaShareCallback(this));
    }

}
