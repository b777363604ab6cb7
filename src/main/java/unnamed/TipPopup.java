/*
 * Popup showing a single text tip, sized to its content and placed centered just above an anchor
 * view. The constructor inflates the tip text view, measures it unconstrained and fixes the window
 * size to that measurement. showAbove then derives screen coordinates from the anchor and
 * schedules its own dismissal.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

/**
 * PopupWindow used for showing tips.
 */
public class TipPopup extends PopupWindow {
  protected final Context context;

  private TextView tipText;
  protected View contentView;
  private int measuredWidth;
  private int measuredHeight;

  /**
   * textScale is applied as the text size in sp units.
   */
  public TipPopup(Context context, String text, int textScale) {
    super(context, null, R.style.DDLDialogStyle);
    this.context = context;

    tipText = (TextView) LayoutInflater.from(this.context).inflate(R.layout.tip, null);
    contentView = tipText;
    setContentView(contentView);

    tipText.setText(text);
    tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textScale);

    try {
      // UNSPECIFIED lets the text take its natural size. If measuring throws, width and height
      // keep the popup's defaults.
      contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      this.measuredWidth = contentView.getMeasuredWidth();
      this.measuredHeight = contentView.getMeasuredHeight();

      setWidth(measuredWidth);
      setHeight(measuredHeight);
    } catch (Exception e) {
    }

    setOutsideTouchable(true);
    setTouchable(true);
    setFocusable(true);
    setAnimationStyle(R.style.PopTipAnimation);
  }

  public void showAbove(View anchor) {
    // A null anchor shows nothing.
    if (anchor != null) {
      int[] pos = new int[2];
      anchor.getLocationOnScreen(pos);

      // Centers horizontally over the anchor and places the tip one pixel above it. An anchor at
      // x=100 and width 200 with an 80-wide tip gives x=160; an anchor at y=500 with a 40-high tip
      // gives y=459.
      int x = pos[0] + (anchor.getWidth() - getWidth()) / 2;
      int y = pos[1] - getHeight() - 1;

      update();
      this.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);
      // Dismissal is posted on the anchor 100 ms later, so the tip is visible only briefly.
      anchor.postDelayed(new TipDismissTask(this), 100);
    }
  }
}
