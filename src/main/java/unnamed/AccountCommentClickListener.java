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
    // Fetches handler view 24 and loads the tagged thread by id only if it is a
    // LoveAccountCommentView; otherwise the click does nothing.
    BaseView localActionHandler = AppContext.getInstance().getViewFlipper().showView(24);
    if ((localActionHandler instanceof LoveAccountCommentView)) {
      ((LoveAccountCommentView)localActionHandler).loadThread(localCommentThread.getId(), localCommentThread);
    }
  }
}
