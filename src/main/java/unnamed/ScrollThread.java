/*
 * Background thread that drives a flipper slide. It marks the flipper as animating in the given
 * direction. Then, every 30 ms, it grows the slide distance by step up to limit for animation
 * types 1 to 3, and asks for a redraw while both transition bitmaps are usable. It keeps looping
 * until the flipper's animating flag is cleared elsewhere.
 */
package unnamed;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public class ScrollThread extends Thread
{
  final ITOViewFlipperCommon flipper;
  private final boolean forward;
  private final int limit;
  private final int step;

  public ScrollThread(ITOViewFlipperCommon paramITOViewFlipperCommon, boolean paramBoolean, int paramInt1, int paramInt2)
  {
    this.flipper = paramITOViewFlipperCommon;
    this.forward = paramBoolean;
    this.step = paramInt1;
    this.limit = paramInt2;
  }

  @Override
  public void run()
  {
    ITOViewFlipperCommon.setAnimating(this.flipper, true);
    ITOViewFlipperCommon.setForward(this.flipper, this.forward);
    while (ITOViewFlipperCommon.isAnimating(this.flipper))
    {
      switch (ITOViewFlipperCommon.getAnimationType(this.flipper))
      {
      case 1:
      case 2:
      case 3:
        // advance by one step, clamped to the limit
        if (ITOViewFlipperCommon.getSlideDistance(this.flipper) + this.step > this.limit)
          ITOViewFlipperCommon.setSlideDistance(this.flipper, this.limit);
        else
          ITOViewFlipperCommon.setSlideDistance(this.flipper, this.step + ITOViewFlipperCommon.getSlideDistance(this.flipper));
        break;
      default:
        break;
      }
      // postInvalidate is used because this is not the UI thread; the redraw is skipped while
      // either bitmap is missing or recycled.
      if ((ITOViewFlipperCommon.getCurrentBitmap(this.flipper) != null) && (!ITOViewFlipperCommon.getCurrentBitmap(this.flipper).isRecycled()) && (ITOViewFlipperCommon.getNextBitmap(this.flipper) != null) && (!ITOViewFlipperCommon.getNextBitmap(this.flipper).isRecycled()))
        this.flipper.postInvalidate();
      try
      {
        Thread.sleep(30L);
      }
      catch (InterruptedException localInterruptedException)
      {
        // An interrupt does not end the loop; only the animating flag does.
        localInterruptedException.printStackTrace();
      }
    }
  }
}
