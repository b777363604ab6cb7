/*
 * On first run, builds a pager of four full-screen tip pages, the last with a button, and shows
 * it. Otherwise nothing is added and the view moves straight on through showShortcutPrompt. The
 * first-run flag on the connection decides both branches. showShortcutPrompt clears that flag
 * before showing its dialog, so any later call, for instance from the back key, takes the branch
 * that starts automatic login, shows view -100 and removes this view. updateMask keeps a
 * translucent overlay in step with the light setting, and createShortcut broadcasts a launcher
 * shortcut request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seldaro.luobo2gl.MainActivity;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class HelpView extends FlipperViewBase implements View.OnClickListener {
  public HelpView(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 3;
    pagerView = new Workspace(this, context);
    if(AppState.getInstance2().getConnection().isFirst()) {
      ImageView image0 = new ImageView(context);
      image0.setScaleType(ScaleType.FIT_XY);
      image0.setImageResource(R.drawable.tip0);
      pagerView.addView(image0);
      ImageView image1 = new ImageView(context);
      image1.setScaleType(ScaleType.FIT_XY);
      image1.setImageResource(R.drawable.tip1);
      pagerView.addView(image1);
      ImageView image2 = new ImageView(context);
      image2.setScaleType(ScaleType.FIT_XY);
      image2.setImageResource(R.drawable.tip2);
      pagerView.addView(image2);
      // The last page wraps its image in a RelativeLayout so the button can sit on top, centered
      // horizontally and 33 dp above the bottom.
      RelativeLayout lastGroup = new RelativeLayout(context);
      pagerView.addView(lastGroup);
      ImageView image3 = new ImageView(context);
      image3.setScaleType(ScaleType.FIT_XY);
      image3.setImageResource(R.drawable.tip3);
      lastGroup.addView(image3);
      // The params are read after addView, which gives the child default params of the parent's
      // type; that is why the RelativeLayout cast works.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image3.getLayoutParams();
      params.width = ViewGroup.LayoutParams.FILL_PARENT;
      params.height = ViewGroup.LayoutParams.FILL_PARENT;
      image3.setLayoutParams(params);
      Button button = new Button(context);
      lastGroup.addView(button);
      button.setOnClickListener(new HelpButtonListener(this));
      button.setBackgroundResource(R.drawable.now_use_btn_bg);
      button.setText(R.string.newhelp_now_use);
      button.setGravity(Gravity.CENTER);
      params = (RelativeLayout.LayoutParams) button.getLayoutParams();
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
      params.bottomMargin = CommonUtils.dpToPx(context, 33.0F);
      button.setLayoutParams(params);
    }
    updateMask();
    // Pages exist only on first run, so this check follows the same flag as the branch above.
    if(pagerView.getChildCount() > 0) {
      setBackgroundColor(0xffe1e2e4);
      addView(pagerView);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pagerView.getLayoutParams();
      params.width = ViewGroup.LayoutParams.FILL_PARENT;
      params.height = ViewGroup.LayoutParams.FILL_PARENT;
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
      Toast.makeText(getContext(), R.string.newhelp_scroll_tip, Toast.LENGTH_SHORT).show();
    } else {
      // Not first run: the prompt's else branch starts the automatic login, shows view -100 and
      // removes this view (id 3).
      showShortcutPrompt();
    }
  }

  @Override
  public void handleMessage(Message msg) {
  }

  final void showShortcutPrompt() {
    if(AppState.getInstance2().getConnection().isFirst()) {
      // The flag is cleared before the dialog appears, so the next call, such as a back press,
      // goes to the else branch instead of prompting again.
      AppState.getInstance2().getConnection().setFirst(false);
      ConfirmDialog diag = new ConfirmDialog(getContext());
      diag.setMessage(R.string.shortcut_message);
      diag.setOkButton(R.string.ok, new DialogConfirmListener(this, diag));
      diag.setCancelButton(R.string.cancel, new DialogCancelListener(this, diag));
      diag.setOnDismissListener(new DialogDismissListener(this));
      diag.show();
    } else {
      AppState.getInstance2().getLoginHelper().autoLogin();
      AppState.getInstance2().getViewFlipper().showView(-100);
      AppState.getInstance2().getViewFlipper().removeViewByITOId(3);
    }
  }

  /**
   * Builds a launcher intent for MainActivity and broadcasts it with the app name and icon as a
   * shortcut install request, with the duplicate extra set to true.
   */
  final void createShortcut() {
    Context context = AppState.getInstance2().getContext();
    Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
    shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    shortcutIntent.setClass(context, MainActivity.class);
    Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
    intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
    intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
    intent.putExtra(android.content.Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, R.drawable.icon));
    intent.putExtra("duplicate", true);
    context.sendBroadcast(intent);
  }

  @Override
  public void onOrientationChanged(int orientation) {
  }

  @Override
  public void onViewResume() {
  }

  @Override
  public void onViewPause() {
  }

  @Override
  public boolean onKeyBackPressed() {
    // Returns true so the back key is consumed here, and the prompt decides what comes next.
    showShortcutPrompt();
    return true;
  }

  // Adds a translucent overlay while the light setting is on.
  public void updateMask() {
    if (AppState.getInstance2().isLight()) {
      // The overlay is created once and reused. Later calls re-add it only if it has been removed,
      // and turning the setting off removes it from the layout while keeping the instance.
      if (overlay == null) {
        overlay = new View(getContext());
        addView(overlay);
        overlay.setBackgroundColor(DEFAULT_LIGHT_COLOR);
      overlay.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
      overlay.getLayoutParams().height = ViewGroup.LayoutParams.FILL_PARENT;
      overlay.setClickable(false);
      } else {
        if (overlay.getParent() == null) {
          addView(overlay);
        }
      }
    } else {
      if (overlay != null) {
        removeView(overlay);
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch(v.getId()) {

    }
  }

  /**
   * Holds the tip pages and stays empty when the first-run flag is off.
   */
  private final Workspace pagerView;

  /**
   * Null until updateMask first runs with the light setting on.
   */
  private View overlay;

}
