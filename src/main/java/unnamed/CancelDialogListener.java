package unnamed;

import android.view.View;

/**
 * Cancel handler of the delete dialog. It closes the dialog without sending anything.
 */
class CancelDialogListener
  implements View.OnClickListener
{
  final LoveAccountManageView2 manageView;
  private final BaseDialog dialog;
  
  CancelDialogListener(LoveAccountManageView2 paramLoveAccountManageView2, BaseDialog paramBaseDialog)
  {
    this.manageView = paramLoveAccountManageView2;
    this.dialog = paramBaseDialog;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
