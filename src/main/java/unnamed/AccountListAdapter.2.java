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

/**
 * Adapter over the LoveListView's items list, which it reads directly. Each row is a
 * CommentThread, so the list view must notify this adapter after changing items.
 */
class AccountListAdapter
  extends BaseAdapter
{
  final LoveListView listView;
  
  AccountListAdapter(LoveListView paramLoveListView)
  {
    this.listView = paramLoveListView;
  }
  
  @Override
  public int getCount()
  {
    return this.listView.items.size();
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    return this.listView.items.get(paramInt);
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    // Ids are positions, so an id changes whenever the list is reordered or shrinks.
    return paramInt;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Assumes every entry in items is a CommentThread; any other entry throws ClassCastException
    // here.
    CommentThread localCommentThread = (CommentThread)this.listView.items.get(paramInt);
    View localView = LayoutInflater.from(this.listView.getContext()).inflate(R.layout.account_list_item, paramViewGroup, false);
    ImageView localImageView = (ImageView)localView.findViewById(R.id.ivHead);
    // The avatar is looked up as the account id plus .jpg. When no bitmap loads, the layout's own
    // image stays.
    Bitmap localBitmap = FileUtil.loadBitmap(localCommentThread.getAccountId() + ".jpg", 1);
    if (localBitmap != null) {
      localImageView.setImageBitmap(UiUtil.roundCornersWithRadius(localBitmap, 50, -680888));
    }
    TextView localAccountView = (TextView)localView.findViewById(R.id.tvAccount);
    localAccountView.setTypeface(AppContext.getInstance().getTypeface());
    // The generic prefix is the default, replaced for the QQ and WX account types. The name is
    // wrapped in bold markup that Html.fromHtml parses below.
    String localText = "帐号: <b>" + localCommentThread.getAccountName() + "</b>";
    if (localCommentThread.getAccountType() == AccountType.E_LoveAccountType_QQ) {
      localText = "QQ号: <b>" + localCommentThread.getAccountName() + "</b>";
    } else if (localCommentThread.getAccountType() == AccountType.E_LoveAccountType_WX) {
      localText = "微信号: <b>" + localCommentThread.getAccountName() + "</b>";
    }
    localAccountView.setText(Html.fromHtml(localText));
    TextView localNickView = (TextView)localView.findViewById(R.id.tvNickName);
    localNickView.setTypeface(AppContext.getInstance().getTypeface());
    // A null or empty nickname shows a fixed placeholder instead of a bare prefix.
    localNickView.setText(TextUtils.isEmpty(localCommentThread.getNickName()) ? "游戏昵称: 神秘人"
        : "游戏昵称: " + localCommentThread.getNickName());
    TextView localInfoView = (TextView)localView.findViewById(R.id.tvInfo);
    localInfoView.setTypeface(AppContext.getInstance().getTypeface());
    localInfoView.setText(TextUtils.isEmpty(localCommentThread.getIntro()) ? "个人介绍: 这家伙很懒，毛都没留下"
        : "个人介绍: " + localCommentThread.getIntro());
    TextView localTimeView = (TextView)localView.findViewById(R.id.tvTime);
    localTimeView.setTypeface(AppContext.getInstance().getTypeface());
    localTimeView.setText(UiUtil.formatTime(this.listView.getContext(), localCommentThread.getCreateTime()));
    ImageView localSexView = (ImageView)localView.findViewById(R.id.ivSex);
    // nan is the default and only E_Sex_F switches to nv, so any other or unset value shows nan.
    localSexView.setImageResource(R.drawable.nan);
    if (localCommentThread.getSex() == Sex.E_Sex_F) {
      localSexView.setImageResource(R.drawable.nv);
    }
    try
    {
      // 8 is View.GONE and 0 is View.VISIBLE. If the layout lacks one of these views, findViewById
      // returns null and the exception is caught, so the rest of the row still renders.
      localView.findViewById(R.id.llKp).setVisibility(8);
      localView.findViewById(R.id.tvKp).setVisibility(8);
      localView.findViewById(R.id.llOprate).setVisibility(0);
    }
    catch (Exception localException) {}
    TextView localGoodView = (TextView)localView.findViewById(R.id.tvLoveGood);
    localGoodView.setTypeface(AppContext.getInstance().getTypeface());
    localGoodView.setText(String.valueOf(localCommentThread.getLoveGoodCount()));
    TextView localBadView = (TextView)localView.findViewById(R.id.tvLoveBad);
    localBadView.setTypeface(AppContext.getInstance().getTypeface());
    localBadView.setText(String.valueOf(localCommentThread.getLoveBadCount()));
    TextView localCommentView = (TextView)localView.findViewById(R.id.tvLoveComment);
    localCommentView.setTypeface(AppContext.getInstance().getTypeface());
    localCommentView.setText(String.valueOf(localCommentThread.getLoveCommentCount()));
    Button localButton = (Button)localView.findViewById(R.id.btnToTop);
    localButton.setTypeface(AppContext.getInstance().getTypeface());
    // Each clickable view carries the row's CommentThread as its tag, and the listeners read the
    // row's data only from there.
    localButton.setTag(localCommentThread);
    localButton.setOnClickListener(new CopyAccountClickListener(this));
    ImageView localGoodIcon = (ImageView)localView.findViewById(R.id.ivLoveGood);
    LinearLayout localLinearLayout1 = (LinearLayout)localView.findViewById(R.id.llLoveGood);
    localLinearLayout1.setTag(localCommentThread);
    // The like and dislike listeners get this row's icon, so they can mark it selected without
    // looking it up again.
    localLinearLayout1.setOnClickListener(new LoveGoodClickListener(this, localGoodIcon));
    ImageView localBadIcon = (ImageView)localView.findViewById(R.id.ivLoveBad);
    LinearLayout localLinearLayout2 = (LinearLayout)localView.findViewById(R.id.llLoveBad);
    localLinearLayout2.setTag(localCommentThread);
    localLinearLayout2.setOnClickListener(new LoveBadClickListener(this, localBadIcon));
    LinearLayout localLinearLayout3 = (LinearLayout)localView.findViewById(R.id.llLoveComment);
    localLinearLayout3.setTag(localCommentThread);
    localLinearLayout3.setOnClickListener(new AccountCommentClickListener(this));
    return localView;
  }
}
