/*
 * Runs after a dialog has closed: through the AppState singleton it starts automatic login, calls
 * showViewWithType(-100, 0) on the view flipper, then removes the flipper view with ITO id 3.
 */
package unnamed;

class DismissRunnable
  implements Runnable
{

  DismissRunnable(DialogDismissListener dialogdismisslistener)
  {
    listener = dialogdismisslistener;
  }

  public void run()
  {
	// The automatic login starts before the flipper changes view.
	AppState.getInstance2().getLoginHelper().autoLogin();
    AppState.getInstance2().getViewFlipper().showViewWithType(-100, 0);
    AppState.getInstance2().getViewFlipper().removeViewByITOId(3);
  }

  final DialogDismissListener listener;
}
