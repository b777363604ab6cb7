package unnamed;

import android.os.Message;

class TencentOpenIdCallback implements ResponseCallback {

  @Override
  public void onError(RequestError error) {
  }

  @Override
  public void onSuccess(String body) {
    // "openid\":\"" is 9 characters. The value ends just before the first '}', so the closing
    // quote is dropped. E.g. {"client_id":"X","openid":"AB"} gives AB.
    String openId = body.substring(body.indexOf("openid\":\"") + 9, body.indexOf("}") - 1);
    if(owner.loginMode == 101) {
      AppState.getInstance2().getConnection().setTencentLoginOpenId(openId);
      AppState.getInstance2().getDownloadManager().saveAccount(
          AccountType2.Account_Tencent,
          AppState.getInstance2().getConnection().getTencentLoginToken(),
          AppState.getInstance2().getConnection().getTencentLoginExpire(),
          openId);
    } else if(owner.loginMode == 100) {
      AppState.getInstance2().getConnection().setTencentBindOpenId(openId);
      AppState.getInstance2().getDownloadManager().saveAccount(
          AccountType2.Account_Tencent,
          openId,
          AppState.getInstance2().getConnection().getTencentBindToken(),
          AppState.getInstance2().getConnection().getTencentBindExpire());
    }
    // Sent in both modes. Only login mode 101 also sends 502 to view 6.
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
