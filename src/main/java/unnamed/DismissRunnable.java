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
	// Login helper state is cleared before the flipper changes view.
	AppState.getInstance2().getLoginHelper().autoLogin();
    AppState.getInstance2().getViewFlipper().showViewWithType(-100, 0);
    AppState.getInstance2().getViewFlipper().removeViewByITOId(3);
  }

  final DialogDismissListener listener;
}
