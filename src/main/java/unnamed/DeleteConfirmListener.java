/*
 * Runs on the OK button of the delete confirmation: it closes the dialog first, then asks the
 * shared request sender to apply the delete action to the stored thread's id.
 */
package unnamed;

import android.view.View;

class DeleteConfirmListener
  implements View.OnClickListener
{
  final MyLoveAccountPage manageView;
  private final BaseDialog dialog;
  private final CommentThread account;
  
  DeleteConfirmListener(MyLoveAccountPage paramMyLoveAccountPage, BaseDialog paramBaseDialog, CommentThread paramCommentThread)
  {
    this.manageView = paramMyLoveAccountPage;
    this.dialog = paramBaseDialog;
    this.account = paramCommentThread;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The local list is not changed here; removeAccount in MyLoveAccountPage drops a row by id.
    this.dialog.dismiss();
    AppState.getInstance2().getRequestSender().sendLoveAction(this.account.getId(), LoveActionType.E_LoveAction_Delete);
  }
}
