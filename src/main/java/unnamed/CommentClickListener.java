package unnamed;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
  CommentClickListener(AccountListAdapter host) {
    super();
    this.host = host;
  }

  public void onClick(View v) {
    Analytics.logEvent(host.host.getContext(), "21", "Comment");
    CommentThread thread = (CommentThread) v.getTag();
    // Page 24 is shown first. The thread loads only if the returned page is a
    // LoveAccountCommentView.
    BaseView view = AppState.getInstance2().getViewFlipper().showView(24);
    if (view instanceof LoveAccountCommentView) {
      ((LoveAccountCommentView) view).loadThread(thread.getThreadId(), thread);
    }
  }

  final AccountListAdapter host;
}
