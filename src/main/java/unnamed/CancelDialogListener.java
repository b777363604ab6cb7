/*
 * Dismisses the dialog it was built with when clicked, so Cancel in
 * MyLoveAccountPage.confirmDelete closes the confirmation without sending any request.
 */
package unnamed;

import android.view.View;

class CancelDialogListener
  implements View.OnClickListener
{
  final MyLoveAccountPage manageView;
  private final BaseDialog dialog;
  
  CancelDialogListener(MyLoveAccountPage paramMyLoveAccountPage, BaseDialog paramBaseDialog)
  {
    this.manageView = paramMyLoveAccountPage;
    this.dialog = paramBaseDialog;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
