/*
 * Ease-out curve f(t) = 1 + (t - 1)^5: f(0) = 0, f(0.5) = 0.96875 and f(1) = 1, so motion starts
 * fast and slows toward the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public class QuinticInterpolator
  implements Interpolator
{
  public float getInterpolation(float paramFloat)
  {
    return 1.0F + (paramFloat - 1.0F) * ((paramFloat - 1.0F) * (paramFloat - 
      1.0F) * (paramFloat - 1.0F) * (paramFloat - 1.0F));
  }
}
