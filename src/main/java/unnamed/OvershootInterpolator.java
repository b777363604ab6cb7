/*
 * Interpolator mapping 0 to 0 and 1 to 1, overshooting above 1 near the end when tension is
 * positive.
 */
package unnamed;

import android.view.animation.Interpolator;

public class OvershootInterpolator implements Interpolator {
	private float tension = 0.5f;

	public void resetTension() {
		tension = 0;
	}

	public void setTension(int score) {
		// A score of 5 gives a tension of 0.1; zero or a negative score gives 0.5.
		tension = score > 0 ? (0.5f / score) : 0.5f;
	}

	@Override
	public float getInterpolation(float input) {
		float result;
		input -= 1.0f;
		result = input * input * ((tension + 1) * input + tension) + 1.0f;
		return result;
	}

}
