/*
 * Easing curve for the Workspace scroller, with f(0) = 0 and f(1) = 1. With positive tension the
 * curve passes above 1 before settling, which makes the snap overshoot.
 */
package unnamed;

import android.view.animation.Interpolator;

class WorkspaceInterpolator
        implements Interpolator
{

    public WorkspaceInterpolator(Workspace workspace1)
    {
        workspace = workspace1;
        tension = 1.3F;
    }

    public void disableOvershoot()
    {
        tension = 0.0F;
    }

    public void setOvershootForDistance(int distance)
    {
        if(distance > 0)
            tension = 1.3F / (float)distance;
        else
            tension = 1.3F;
    }

    public float getInterpolation(float input)
    {
        float t = input - 1.0F;
        return (t * (tension + 1.0F) + tension) * (t * t) + 1.0F;
    }

    final Workspace workspace;
    private float tension;
}
