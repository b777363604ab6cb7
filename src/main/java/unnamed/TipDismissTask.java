/*
 * Runnable that dismisses the given tip popup, used for delayed closing.
 */
package unnamed;

class TipDismissTask implements Runnable {
    final TipPopup popup;

    TipDismissTask(TipPopup popup) {
	this.popup = popup;
    }

    @Override
    public void run() {
	popup.dismiss();
    }
}
