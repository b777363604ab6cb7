/*
 * Runnable that stores a flipper, a source view, a target view and an animation flag, and on run
 * hands them to ITOViewFlipperCommon.runTransition, so the transition can be queued and run later.
 */
package unnamed;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public class FlipperStartRunnable
  implements Runnable
{
  final ITOViewFlipperCommon flipper;
  private final BaseView fromView;
  private final boolean shouldAnim;
  private final BaseView toView;

  public FlipperStartRunnable(ITOViewFlipperCommon paramITOViewFlipperCommon, BaseView paramBaseView1, BaseView paramBaseView2, boolean paramBoolean)
  {
    this.flipper = paramITOViewFlipperCommon;
    this.fromView = paramBaseView1;
    this.toView = paramBaseView2;
    this.shouldAnim = paramBoolean;
  }

  @Override
  public void run()
  {
    ITOViewFlipperCommon.runTransition(this.flipper, this.fromView, this.toView, this.shouldAnim);
  }
}
