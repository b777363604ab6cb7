/*
 * When the dialog closes, posts a DismissRunnable to the HelpView, so the follow-up work runs
 * after this callback returns.
 */
package unnamed;

import android.content.DialogInterface;

class DialogDismissListener
  implements android.content.DialogInterface.OnDismissListener
{

  DialogDismissListener(HelpView helpview)
  {
    helpView = helpview;
  }

  public void onDismiss(DialogInterface dialog)
  {
    helpView.post(new DismissRunnable(this));
  }

  final HelpView helpView;
}
