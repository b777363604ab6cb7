package unnamed;

import android.view.View;

class AccountCommentClickListener
  implements View.OnClickListener
{
  final AccountListAdapter adapter;
  
  AccountCommentClickListener(AccountListAdapter paramAccountListAdapter)
  {
    this.adapter = paramAccountListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    CommentThread localCommentThread = (CommentThread)paramView.getTag();
    // Fetches handler view 24 and loads the tagged thread by id only if it is a CommentView3;
    // otherwise the click does nothing.
    BaseView localActionHandler = AppContext.getInstance().getViewFlipper().showView(24);
    if ((localActionHandler instanceof CommentView3)) {
      ((CommentView3)localActionHandler).loadThread(localCommentThread.getId(), localCommentThread);
    }
  }
}
