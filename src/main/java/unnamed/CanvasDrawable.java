/*
 * Single-method hook that draws onto a canvas for a given percentOpen value.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
	public void draw(Canvas canvas, float percentOpen);
}
