/*
 * Non-cancelable dialog that shows an ad image with a go button and a next button. Construction
 * inflates the layout at one third of the screen in each direction and wires all three controls to
 * onClick. setAd must be called before any click, because onClick reads the ad's link URL. The
 * image comes from the file cache, or else a download is queued.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.seldaro.luobo2gl.R;

public class PopAdDialog extends Dialog implements View.OnClickListener {
  private AdItem ad;
  private ImageView imageView;
  private Button nextReadButton;
  private Button goReadButton;
  private ViewGroup contentView;
  private Context context;

  public PopAdDialog(Context context) {
    // Delegates to the two-argument constructor with the dialog style, which already stores the
    // context and builds the views.
    this(context, R.style.ITODialogStyle);
    this.context = context;
  }

  public PopAdDialog(Context context, int theme) {
    super(context, theme);
    this.context = context;
    initViews();
  }

  private void initViews() {
    contentView = (ViewGroup) this.getLayoutInflater().inflate(R.layout.popad_dialog, null);
    // A third of the screen in each direction, e.g. a 1080x1920 screen gives a 360x640 content
    // view.
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(CommonUtils.getScreenWidth(context) / 3, CommonUtils.getScreenHeight(context) / 3);
    contentView.setLayoutParams(params);
    setContentView(contentView);

    // Back press and outside touches are both disabled, so the dialog closes only through its own
    // controls.
    this.setCancelable(false);
    this.setCanceledOnTouchOutside(false);

    imageView = (ImageView) contentView.findViewById(R.id.ivPop);
    imageView.setOnClickListener(this);

    goReadButton = (Button) this.findViewById(R.id.btnGoRead);
    goReadButton.setTypeface(AppState.getInstance2().getTypeface());
    goReadButton.setOnClickListener(this);

    nextReadButton = (Button) this.findViewById(R.id.btnNextRead);
    nextReadButton.setTypeface(AppState.getInstance2().getTypeface());
    nextReadButton.setOnClickListener(this);
  }

  public void hideNextButton() {
    nextReadButton.setVisibility(View.GONE);
  }

  public void setAd(AdItem ad) {
    this.ad = ad;

    // The next button is hidden only when the ad is forced and not skippable; the other three flag
    // combinations keep it visible.
    if (this.ad.getForced() && !this.ad.getSkippable()) {
      hideNextButton();
    }

    // Looks up the image by the URL's file name in cache category 8. On a miss, a download is
    // requested under the same name and category, and the image view is left unset here.
    Bitmap bitmap = ImageFileCache.loadBitmap(CommonUtils.getFileName(this.ad.getImageUrl()), 8);
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    } else {
      AppState
          .getInstance2()
          .getRequestSender()
          .downloadImage(this.ad.getImageUrl(),
              new BitmapEntry(null, null, 8, CommonUtils.getFileName(this.ad.getImageUrl())));
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ivPop:
        Analytics.onEvent(getContext(), "10", "Image");
        ForumUtils.openLink(getContext(), ad.getLinkUrl());
        break;
      case R.id.btnGoRead:
        Analytics.onEvent(getContext(), "10", "Go");
        ForumUtils.openLink(getContext(), ad.getLinkUrl());
        break;
      case R.id.btnNextRead:
        Analytics.onEvent(getContext(), "10", "No");
        this.dismiss();
        break;
      default:
        break;
    }
    this.dismiss();
  }
}
