/*
 * Parses Tencent's form-encoded token reply and stores the token and its absolute expiry in the
 * share or sign-in fields chosen by loginMode. It then starts fetchTencentOpenId.
 */
package unnamed;

class TencentTokenCallback implements ResponseCallback {

  @Override
  public void onError(RequestError error) {
    owner.handler.sendEmptyMessage(1);
  }

  @Override
  public void onSuccess(String response) {
    // Needs access_token, expires_in and refresh_token in that order.
    // "access_token=T&expires_in=60&refresh_token=R" gives token T and 60 seconds, which becomes
    // now-in-seconds + 60.
    String token = response.substring(response.indexOf("access_token=") + 13, response.indexOf("&expires_in"));
    int expire = Integer.parseInt(response.substring(response.indexOf("expires_in=") + 11, response.indexOf("&refresh_token")));
    expire = (int) (System.currentTimeMillis() / 1000 + expire);
    if(owner.loginMode == 101) {
      AppState.getInstance2().getConnection().setQqToken(token);
      AppState.getInstance2().getConnection().setQqExpireTime(expire);
    } else if(owner.loginMode == 100) {
      AppState.getInstance2().getConnection().setToken(token);
      AppState.getInstance2().getConnection().setExpireTime(expire);
      AppState.getInstance2().getConnection().setThirdType(AccountType2.Account_Tencent);
    }
    // Comes after the stores above because the open-id callback reads the token back from the
    // connection.
    owner.fetchTencentOpenId(token);
  }

  TencentTokenCallback(OAuthView owner) {
    super();
    this.owner = owner;
  }

  final OAuthView owner;
}
