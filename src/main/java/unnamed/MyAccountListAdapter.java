/*
 * Turns MyLoveAccountPage.companyList into rows for the user's own accounts. Count and items are
 * read live from that list, so the page must call notifyDataSetChanged after each change. Each
 * getView fills account, nickname, intro, time, sex and counts, and tags the like, dislike,
 * comment, top and delete controls with the row's CommentThread so their listeners can read it
 * back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class MyAccountListAdapter
  extends BaseAdapter
{
  final MyLoveAccountPage manageView;
  
  MyAccountListAdapter(MyLoveAccountPage paramMyLoveAccountPage)
  {
    this.manageView = paramMyLoveAccountPage;
  }
  
  @Override
  public int getCount()
  {
    return this.manageView.companyList.size();
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    return this.manageView.companyList.get(paramInt);
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    // The position serves as the id, so an id changes when rows are removed or moved to the top.
    return paramInt;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CommentThread localCommentThread = this.manageView.companyList.get(paramInt);
    // A new row is inflated on every call and paramView is never reused, so each getView rebuilds
    // the views and listeners.
    View localView = LayoutInflater.from(this.manageView.getContext()).inflate(R.layout.account_list_item_my, paramViewGroup, false);
    ImageView localImageView = (ImageView)localView.findViewById(R.id.ivHead);
    // The avatar is looked up in the file cache by account id plus ".jpg"; when it is absent the
    // layout's default image stays.
    Bitmap localBitmap = ImageFileCache.loadBitmap(localCommentThread.getAccountId() + ".jpg", 1);
    if (localBitmap != null) {
      localImageView.setImageBitmap(CommonUtils.roundCornersWithRadius(localBitmap, 50, -680888));
    }
    TextView localAccountView = (TextView)localView.findViewById(R.id.tvAccount);
    localAccountView.setTypeface(AppState.getInstance2().getTypeface());
    // The text is HTML so the name shows bold; the generic account label is replaced by a QQ or
    // WeChat label for those two types.
    String localText = "帐号: <b>" + localCommentThread.getAccountName() + "</b>";
    if (localCommentThread.getType() == AccountType.E_LoveAccountType_QQ) {
      localText = "QQ号: <b>" + localCommentThread.getAccountName() + "</b>";
    } else if (localCommentThread.getType() == AccountType.E_LoveAccountType_WX) {
      localText = "微信号: <b>" + localCommentThread.getAccountName() + "</b>";
    }
    localAccountView.setText(Html.fromHtml(localText));
    TextView localNickView = (TextView)localView.findViewById(R.id.tvNickName);
    localNickView.setTypeface(AppState.getInstance2().getTypeface());
    // TextUtils.isEmpty covers both null and "", and either gives a fixed anonymous nickname
    // placeholder.
    localNickView.setText(TextUtils.isEmpty(localCommentThread.getNickName()) ? "游戏昵称: 神秘人"
        : "游戏昵称: " + localCommentThread.getNickName());
    TextView localInfoView = (TextView)localView.findViewById(R.id.tvInfo);
    localInfoView.setTypeface(AppState.getInstance2().getTypeface());
    // A null or empty intro likewise gives a fixed placeholder line.
    localInfoView.setText(TextUtils.isEmpty(localCommentThread.getIntro()) ? "个人介绍: 这家伙很懒，毛都没留下"
        : "个人介绍: " + localCommentThread.getIntro());
    TextView localTimeView = (TextView)localView.findViewById(R.id.tvTime);
    localTimeView.setTypeface(AppState.getInstance2().getTypeface());
    localTimeView.setText(CommonUtils.formatTime(this.manageView.getContext(), localCommentThread.getCreateTime()));
    ImageView localSexView = (ImageView)localView.findViewById(R.id.ivSex);
    // The male icon is set first and replaced only for E_Sex_F, so any other value shows the male
    // icon.
    localSexView.setImageResource(R.drawable.nan);
    if (localCommentThread.getSex() == Sex.E_Sex_F) {
      localSexView.setImageResource(R.drawable.nv);
    }
    try
    {
      // If the layout lacks one of these views, findViewById returns null and the exception is
      // caught, so the row still renders.
      localView.findViewById(R.id.llKp).setVisibility(View.GONE);
      localView.findViewById(R.id.tvKp).setVisibility(View.GONE);
      localView.findViewById(R.id.llOprate).setVisibility(View.VISIBLE);
    }
    catch (Exception localException) {}
    // One local is reused for the three counters, filled with the good, bad and comment counts in
    // that order.
    TextView localTextView = (TextView)localView.findViewById(R.id.tvLoveGood);
    localTextView.setTypeface(AppState.getInstance2().getTypeface());
    localTextView.setText(String.valueOf(localCommentThread.getGoodCount()));
    localTextView = (TextView)localView.findViewById(R.id.tvLoveBad);
    localTextView.setTypeface(AppState.getInstance2().getTypeface());
    localTextView.setText(String.valueOf(localCommentThread.getBadCount()));
    localTextView = (TextView)localView.findViewById(R.id.tvLoveComment);
    localTextView.setTypeface(AppState.getInstance2().getTypeface());
    localTextView.setText(String.valueOf(localCommentThread.getCommentCount()));
    LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(R.id.llLoveGood);
    localLinearLayout.setTag(localCommentThread);
    // Like and dislike get tip listeners that only show a toast, because rating an own account is
    // refused.
    localLinearLayout.setOnClickListener(new LoveGoodTipListener(this));
    localLinearLayout = (LinearLayout)localView.findViewById(R.id.llLoveBad);
    localLinearLayout.setTag(localCommentThread);
    localLinearLayout.setOnClickListener(new LoveBadTipListener(this));
    localLinearLayout = (LinearLayout)localView.findViewById(R.id.llLoveComment);
    localLinearLayout.setTag(localCommentThread);
    localLinearLayout.setOnClickListener(new MyAccountCommentClickListener(this));
    Button localButton = (Button)localView.findViewById(R.id.btnToTop);
    localButton.setTypeface(AppState.getInstance2().getTypeface());
    localButton.setTag(localCommentThread);
    // Top sends its request at once, while delete goes through the page's confirmation dialog
    // first.
    localButton.setOnClickListener(new TopClickListener(this));
    localButton = (Button)localView.findViewById(R.id.btnDelete);
    localButton.setTypeface(AppState.getInstance2().getTypeface());
    localButton.setTag(localCommentThread);
    localButton.setOnClickListener(new MyAccountDeleteClickListener(this));
    return localView;
  }
}
