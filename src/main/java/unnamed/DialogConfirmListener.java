/*
 * Click handler that asks the HelpView to create a shortcut and only then closes the given dialog.
 */
package unnamed;

import android.view.View;

class DialogConfirmListener
  implements android.view.View.OnClickListener
{

  DialogConfirmListener(HelpView helpview, BaseDialog basedialog)
  {
    helpView = helpview;
    dialog = basedialog;
  }

  public void onClick(View v)
  {
    helpView.createShortcut();
    dialog.dismiss();
  }

  final HelpView helpView;
  private final BaseDialog dialog;
}
