/*
 * Turns a click on a row's bad-vote control into a vote. The clicked view's tag must hold a
 * CommentThread, and the vote goes to the adapter's host unless that thread's user id equals
 * host.host.selfId.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;

class BadClickListener implements View.OnClickListener {
  BadClickListener(AccountListAdapter host, ImageView v) {
    super();
    this.host = host;
    image = v;
  }

  public void onClick(View v) {
    if (((CommentThread) v.getTag()).getUserId() == host.host.selfId) {
      CommonUtils.showToast(
          host.host.getContext(),
          host.host.getContext().getString(R.string.love_account_account_cant_comment),
          Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
    } else {
      Analytics.logEvent(host.host.getContext(), "21", "Bad");
      // Marks the separate ImageView given at construction, not the clicked view.
      image.setImageResource(R.drawable.love_bad_selected);
      host.host.voteBad(v);
    }
  }

  final AccountListAdapter host;
  private final ImageView image;
}
