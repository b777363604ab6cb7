/*
 * Click handler that only closes the given BaseDialog, taking no other action when its button is
 * pressed.
 */
package unnamed;

import android.view.View;

class DialogCancelListener
  implements android.view.View.OnClickListener
{

  DialogCancelListener(HelpView helpview, BaseDialog basedialog)
  {
    helpView = helpview;
    dialog = basedialog;
  }

  public void onClick(View v)
  {
    dialog.dismiss();
  }

  final HelpView helpView;
  private final BaseDialog dialog;
}
