/*
 * Forwards any click to the owning HelpView's showShortcutPrompt, whichever view was clicked.
 */
package unnamed;

import android.view.View;

class HelpButtonListener implements View.OnClickListener {
  HelpButtonListener(HelpView helpview) {
    super();
    this.owner = helpview;
  }

  public void onClick(View view) {
    owner.showShortcutPrompt();
  }

  final HelpView owner;
}
