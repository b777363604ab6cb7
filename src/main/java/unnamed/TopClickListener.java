/*
 * Move-to-top button on own account rows: shows a submitting dialog on the page, logs an analytics
 * event, then sends the top action for the tagged thread's id. The list itself is reordered by
 * MyLoveAccountPage.moveToTop.
 */
package unnamed;

import android.view.View;

import com.seldaro.luobo2gl.R;

class TopClickListener
  implements View.OnClickListener
{
  final MyAccountListAdapter adapter;
  
  TopClickListener(MyAccountListAdapter paramMyAccountListAdapter)
  {
    this.adapter = paramMyAccountListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.adapter.manageView.showLoadingResId(R.string.submiting_tip);
    Analytics.logEvent(this.adapter.manageView.getContext(), "17", "Manage");
    CommentThread localCommentThread = (CommentThread)paramView.getTag();
    AppState.getInstance2().getRequestSender().sendLoveAction(localCommentThread.getId(), LoveActionType.E_LoveAction_Top);
  }
}
