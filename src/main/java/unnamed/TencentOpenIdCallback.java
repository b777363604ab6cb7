/*
 * Last step of the Tencent flow. It pulls the open id out of the reply and saves the account with
 * the token and expiry that TencentTokenCallback stored earlier, then signals OAuthView's handler.
 * On error, only the signal is sent.
 */
package unnamed;

import android.os.Message;

class TencentOpenIdCallback implements ResponseCallback {

  @Override
  public void onError(RequestError error) {
    owner.handler.sendEmptyMessage(1);
  }

  @Override
  public void onSuccess(String body) {
    // Takes the text between openid":" (9 characters) and the character before the first "}",
    // which drops the closing quote. For example, {"client_id":"a","openid":"B"} gives B.
    String openId = body.substring(body.indexOf("openid\":\"") + 9, body.indexOf("}") - 1);
    if(owner.loginMode == 101) {
      AppState.getInstance2().getConnection().setQqOpenId(openId);
      AppState.getInstance2().getRequestSender().saveAccount(
          AccountType2.Account_Tencent,
          AppState.getInstance2().getConnection().getQqToken(),
          AppState.getInstance2().getConnection().getQqExpireTime(),
          openId);
    } else if(owner.loginMode == 100) {
      AppState.getInstance2().getConnection().setOpenId(openId);
      AppState.getInstance2().getRequestSender().saveAccount(
          AccountType2.Account_Tencent,
          openId,
          AppState.getInstance2().getConnection().getToken(),
          AppState.getInstance2().getConnection().getExpireTime());
    }
    // Sent in both modes. Only mode 101 (a share) also sends 502 to view 6.
    owner.handler.sendEmptyMessage(1);
    if(owner.loginMode == 101) {
      Message msg = new Message();
      msg.what = 502;
      AppState.getInstance2().getViewFlipper().sendMessageToView(msg, 6);
    } 
  }

  TencentOpenIdCallback(OAuthView owner) {
    super();
    this.owner = owner;
  }

  final OAuthView owner;
}
