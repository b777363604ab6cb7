package unnamed;

import android.view.View;

class MyAccountCommentClickListener
  implements View.OnClickListener
{
  final MyAccountListAdapter adapter;
  
  MyAccountCommentClickListener(MyAccountListAdapter paramMyAccountListAdapter)
  {
    this.adapter = paramMyAccountListAdapter;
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
