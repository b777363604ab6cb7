/*
 * Runnable that calls a BaseView's onTransAnimEnd; BaseView.postOnTransAnimEnd posts it.
 */
package unnamed;

class TransAnimEndRunnable
  implements Runnable
{
  final BaseView view;

  TransAnimEndRunnable(BaseView paramBaseView)
  {
    this.view = paramBaseView;
  }

  @Override
  public void run()
  {
    this.view.onTransAnimEnd();
  }
}
