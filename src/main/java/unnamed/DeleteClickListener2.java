package unnamed;

import android.view.View;

class DeleteClickListener2
  implements View.OnClickListener
{
  final MyAccountListAdapter adapter;
  
  DeleteClickListener2(MyAccountListAdapter paramMyAccountListAdapter)
  {
    this.adapter = paramMyAccountListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Only opens the confirmation dialog; the delete request is sent from its OK button.
    CommentThread localCommentThread = (CommentThread)paramView.getTag();
    this.adapter.manageView.confirmDelete(localCommentThread);
  }
}
