/*
 * Builds a menu dialog headed by the user's avatar and nickname and routes each row to a screen in
 * the app's view flipper. The constructor inflates the layout, points every clickable row at this
 * one onClick, then fills the header once through refreshHead, so the header shows the login state
 * as of construction. Most branches log an analytics event, switch the flipper and dismiss the
 * dialog; the header row instead leads to a login prompt or, through DelayedPanelRunnable, to the
 * user panel.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

public class MoreDialog
  extends Dialog
  implements View.OnClickListener, DialogCallback
{
  private final Context context;
  private ImageView headView;
  private TextView nameView;
  private ViewGroup root;
  
  public MoreDialog(Context paramContext)
  {
    super(paramContext, R.style.MoreDialogStyle);
    this.context = paramContext;
    this.root = ((ViewGroup)getLayoutInflater().inflate(R.layout.more_dialog, null));
    setContentView(this.root);
    this.headView = ((ImageView)findViewById(R.id.ivHead));
    this.nameView = ((TextView)findViewById(R.id.tvName));
    findViewById(R.id.llHead).setOnClickListener(this);
    findViewById(R.id.btnClose).setOnClickListener(this);
    findViewById(R.id.llCollate).setOnClickListener(this);
    findViewById(R.id.llAbout).setOnClickListener(this);
    findViewById(R.id.llTuiJian).setOnClickListener(this);
    findViewById(R.id.llFamily).setOnClickListener(this);
    findViewById(R.id.llFeedback).setOnClickListener(this);
    refreshHead();
  }
  
  /**
   * With AppState.sharedState present, shows the nickname and the cached avatar named after the
   * connection's user id plus ".jpg", rounded with radius 50; a missing avatar falls back to
   * head_bg. With no shared state, head_bg and the not-logged-in string are shown.
   */
  private void refreshHead()
  {
    if (AppState.sharedState != null)
    {
      this.nameView.setText(AppState.sharedState.getNickName());
      Bitmap localBitmap = ImageFileCache.loadBitmap(AppState.getInstance2().getConnection().getUserId() + ".jpg", 2);
      if (localBitmap != null)
      {
        Bitmap localRounded = CommonUtils.roundCornersWithRadius(localBitmap, 50, -680888);
        this.headView.setImageBitmap(localRounded);
      }
      else
      {
        this.headView.setImageResource(R.drawable.head_bg);
      }
    }
    else
    {
      this.headView.setImageResource(R.drawable.head_bg);
      this.nameView.setText(R.string.login_no);
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.btnClose:
      dismiss();
      break;
    case R.id.llHead:
    {
      // Dismisses the dialog, resets HomeView.offlineMsgCount and sends message 505 in every case. Only
      // then does it either ask for login or open the user panel.
      dismiss();
      Analytics.logSimpleEvent(getContext(), "7");
      HomeView.offlineMsgCount = 0;
      Message localMessage = new Message();
      localMessage.what = 505;
      AppContext.getInstance().getViewFlipper().sendMessageToView(localMessage, -100);
      if (AppState.sharedState == null)
      {
        // This dialog is passed as the login callback, since it implements DialogCallback, and the
        // branch ends here without opening the panel.
        AppState.getInstance2().getLoginHelper().showLoginDialog(getContext().getString(R.string.login_default_tip), this, false);
        break;
      }
      // The user panel loads 100 ms later, posted on the app handler since the dismissed root is detached.
      AppState.getInstance2().getHandler().postDelayed(new DelayedPanelRunnable(this), 100L);
      break;
    }
    case R.id.llCollate:
    {
      Analytics.logEvent(getContext(), "5", "Collect");
      // showView returns the view it shows; refreshData runs only when that is a CollageView,
      // otherwise view 7 is shown as it was.
      BaseView localActionHandler = AppContext.getInstance().getViewFlipper().showView(7);
      if ((localActionHandler instanceof CollageView)) {
        ((CollageView)localActionHandler).refreshData();
      }
      dismiss();
      break;
    }
    case R.id.llAbout:
      Analytics.logEvent(getContext(), "5", "About");
      AppContext.getInstance().getViewFlipper().showView(13);
      dismiss();
      break;
    case R.id.llTuiJian:
      Analytics.logEvent(getContext(), "5", "TuiJian");
      // The share menu opens over this dialog without dismissing it, and its item clicks go to
      // SmsShareListener.
      new ContextMenuDialog(getContext(), getContext().getString(R.string.siderbar_tuijian_title),
          new int[] { R.string.siderbar_tuijian_sms, R.string.cancel }, new SmsShareListener(this), null).show();
      break;
    case R.id.llFamily:
      Analytics.logEvent(getContext(), "5", "Family");
      // A network type below zero counts as no network: a toast replaces opening view 16, and the
      // dialog is dismissed either way.
      if (NetworkUtils.getNetworkType(getContext()) < 0) {
        CommonUtils.showToast(getContext(), getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
      } else {
        AppContext.getInstance().getViewFlipper().showView(16);
      }
      dismiss();
      break;
    case R.id.llFeedback:
      Analytics.logEvent(getContext(), "5", "Feed");
      AppContext.getInstance().getViewFlipper().showView(8);
      dismiss();
      break;
    default:
      break;
    }
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each time the dialog starts its window spans
    // the full width and takes its content's height.
    getWindow().setLayout(-1, -2);
    getWindow().getAttributes().dimAmount = 0.3F;
  }
}
