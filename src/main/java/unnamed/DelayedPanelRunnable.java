/*
 * Posted with a delay by MoreDialog: it switches the view flipper to view 15 and calls loadData
 * only if that view is a UserView.
 */
package unnamed;

class DelayedPanelRunnable
  implements Runnable
{
  final MoreDialog dialog;
  
  DelayedPanelRunnable(MoreDialog paramMoreDialog)
  {
    this.dialog = paramMoreDialog;
  }
  
  @Override
  public void run()
  {
    BaseView localActionHandler = AppContext.getInstance().getViewFlipper().showView(15);
    if ((localActionHandler instanceof UserView)) {
      ((UserView)localActionHandler).loadData();
    }
  }
}
