/*
 * Finishes the Sina flow. It parses the JSON token reply and stores the token, its absolute expiry
 * and the uid on the shared connection, under the share or sign-in fields chosen by loginMode. It
 * then saves the account and signals OAuthView's handler.
 */
package unnamed;

import android.os.Message;

import org.json.JSONObject;

class SinaTokenCallback implements ResponseCallback {

  @Override
  public void onError(RequestError error) {
    // The failure is logged and message 1 is sent to the owner's handler.
    CommonUtils.logDebug("根据code获取AccessToken失败，错误信息：" + error.getMessage());
    owner.handler.sendEmptyMessage(1);
  }

  @Override
  public void onSuccess(String response) {
    try {
      JSONObject o = new JSONObject(response);
      String token = o.optString("access_token");
      String expire = o.optString("expires_in");
      String uid = o.optString("uid");
      // expires_in counts seconds from now; adding the current Unix time in seconds makes it
      // absolute, e.g. 1000 + 3600 = 4600. A missing or non-numeric value throws here, before
      // anything is stored. The catch then prints it and message 1 is not sent.
      int e = Integer.parseInt(expire);
      e = (int) (System.currentTimeMillis() / 1000 + e);
      if(owner.loginMode == 101) {
        AppState.getInstance2().getConnection().setSinaToken(token);
        AppState.getInstance2().getConnection().setSinaExpireTime(e);
        AppState.getInstance2().getConnection().setSinaUid(uid);
        AppState.getInstance2().getRequestSender().saveAccount(
            AccountType2.Account_Sina, token, e, uid);
      } else if(owner.loginMode == 100) {
        AppState.getInstance2().getConnection().setToken(token);
        AppState.getInstance2().getConnection().setExpireTime(e);
        AppState.getInstance2().getConnection().setOpenId(uid);
        AppState.getInstance2().getConnection().setThirdType(AccountType2.Account_Sina);
        // Mode 100 passes the uid before the token and expiry, the same order
        // TencentOpenIdCallback uses for that mode.
        AppState.getInstance2().getRequestSender().saveAccount(
            AccountType2.Account_Sina, uid, token, e);
      }
      // Reached only if every step above succeeded. Mode 101 (a share) also sends 503 to view 6.
      owner.handler.sendEmptyMessage(1);
      if(owner.loginMode == 101) {
        Message msg = new Message();
        msg.what = 503;
        AppState.getInstance2().getViewFlipper().sendMessageToView(msg, 6);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  SinaTokenCallback(OAuthView owner) {
    super();
    this.owner = owner;
  }

  final OAuthView owner;
}
