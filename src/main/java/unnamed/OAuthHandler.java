/*
 * Receives completion messages sent by the OAuth callbacks through OAuthView's handler. Only what
 * == 1 is acted on: it calls the flipper's getPreviousView and discards the result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class OAuthHandler extends Handler {
  OAuthHandler(OAuthView oauthview) {
    super();
    this.owner = oauthview;
  }

  @Override
  public void handleMessage(Message msg) {
    if(1 == msg.what) {
      AppState.getInstance2().getViewFlipper().getPreviousView();
    }
  }

  final OAuthView owner;
}
