/*
 * Delete button on own account rows: reads the row's CommentThread from the view tag and hands it
 * to confirmDelete, which asks before deleting.
 */
package unnamed;

import android.view.View;

class MyAccountDeleteClickListener
  implements View.OnClickListener
{
  final MyAccountListAdapter adapter;
  
  MyAccountDeleteClickListener(MyAccountListAdapter paramMyAccountListAdapter)
  {
    this.adapter = paramMyAccountListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    CommentThread localCommentThread = (CommentThread)paramView.getTag();
    this.adapter.manageView.confirmDelete(localCommentThread);
  }
}
