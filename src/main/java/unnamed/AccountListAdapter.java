/*
 * Binds rows of the account_list_item layout for one of two hosts: a LoveAccountListView, whose
 * accounts list it reads, or a LoveAccountPage, whose items list it reads. Each constructor sets
 * the other reference to null, and every method checks listView first to pick its source. A row
 * shows the avatar, account text, nickname, intro, time, sex icon and the good, bad and comment
 * counts. Its clickable parts are tagged with the row's CommentThread so their listeners can read
 * it back from the view. Host rows and page rows wire different listener classes.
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

/**
 * A new row is inflated on every call and the recycled view is ignored, so each row gets fresh
 * listeners and tags.
 * Built with a LoveAccountPage, it is the adapter over that page's items list, which it reads
 * directly. Each row is a CommentThread, so the page must notify this adapter after changing
 * items.
 */
class AccountListAdapter extends BaseAdapter {
	/**
	 * Set only by the LoveAccountListView constructor; getView reads its accounts, mInflater,
	 * selfId and context.
	 */
	final LoveAccountListView host;
  /**
   * The LoveAccountPage for page mode; when non-null, every method reads its items list instead of
   * host.accounts.
   */
  final LoveAccountPage listView;

	AccountListAdapter(LoveAccountListView llv) {
		this.host = llv;
		this.listView = null;
	}
  
  AccountListAdapter(LoveAccountPage paramLoveListView)
  {
    this.listView = paramLoveListView;
    this.host = null;
  }

	@Override
	public int getCount() {
		// Page mode wins whenever listView is set; otherwise host must be non-null or this throws
		// a NullPointerException.
		if (listView != null)
    return this.listView.items.size();
		return host.accounts.size();
	}

	@Override
	public Object getItem(int item) {
		if (listView != null)
    return this.listView.items.get(item);
		return host.accounts.get(item);
	}

	@Override
	public long getItemId(int itemId) {
		// The id is just the position.
		// Ids are positions, so an id changes whenever the list is reordered or shrinks.
		return itemId;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		// Page rows are built by getPageView, which reads getAccountId and getAccountName where
		// host rows read getUserId and getAccount.
		if (listView != null)
			return getPageView(pos, view, parent);
		// The cast requires every element of host.accounts to be a CommentThread; any other
		// element type throws ClassCastException here.
		CommentThread account = (CommentThread) host.accounts.get(pos);

		View item = host.mInflater.inflate(R.layout.account_list_item, parent, false);

		// 头像
		ImageView ivHead = (ImageView) item.findViewById(R.id.ivHead);
		// Type 1 is the same bitmap type handleMessage checks on message 16773122 before calling
		// notifyDataSetChanged, so a finished download rebinds this row and the cache lookup can
		// then succeed; until then the layout's default image stays.
		Bitmap bitmap = ImageFileCache
				.loadBitmap(account.getUserId() + ".jpg",
						1);
		if (null != bitmap) {
			// Rows are never reused, so the bitmap is rounded with radius 50 again on every bind.
			bitmap = CommonUtils.roundCornersWithRadius(bitmap, 50, 0xfff59c48);
			ivHead.setImageBitmap(bitmap);
		}

		// 帐号
		TextView tvLoveAccount = (TextView) item.findViewById(R.id.tvAccount);
		tvLoveAccount.setTypeface(AppState.getInstance2().getTypeface());

		String accountString;
		// The generic prefix is set first and replaced only for the two typed account kinds; the
		// account value sits inside <b> and Html.fromHtml renders it bold.
		accountString = "帐号: <b>" + account.getAccount() + "</b>";
		if (account.getType() == AccountType.E_LoveAccountType_QQ) {
			accountString = "QQ号: <b>" + account.getAccount() + "</b>";
		} else if (account.getType() == AccountType.E_LoveAccountType_WX) {
			accountString = "微信号: <b>" + account.getAccount() + "</b>";
		}
		tvLoveAccount.setText(Html.fromHtml(accountString));

		// 昵称
		TextView tvNickName = (TextView) item.findViewById(R.id.tvNickName);
		tvNickName.setTypeface(AppState.getInstance2().getTypeface());
		// TextUtils.isEmpty is true for both null and "", so either falls back to the default
		// nickname text; the intro below follows the same rule.
		String nickName = "游戏昵称: 神秘人";
		if (!TextUtils.isEmpty(account.getNickName())) {
			nickName = "游戏昵称: " + account.getNickName();
		}
		tvNickName.setText(nickName);

		// 介绍
		TextView tvInfo = (TextView) item.findViewById(R.id.tvInfo);
		tvInfo.setTypeface(AppState.getInstance2().getTypeface());
		String introduce = "个人介绍: 这家伙很懒，毛都没留下";
		if (!TextUtils.isEmpty(account.getIntro())) {
			introduce = "个人介绍: " + account.getIntro();
		}
		tvInfo.setText(introduce);

		TextView tvTime = (TextView) item.findViewById(R.id.tvTime);
		tvTime.setTypeface(AppState.getInstance2().getTypeface());
		tvTime.setText(CommonUtils.formatTime(host.getContext(), account.getCreateTime()));

		Sex sex = account.getSex();
		ImageView ivSex = (ImageView) item.findViewById(R.id.ivSex);
		// The male icon is the default and only Sex.E_Sex_F switches it, so any other or unset sex
		// value shows as male.
		ivSex.setImageResource(R.drawable.nan);
		if (sex == Sex.E_Sex_F) {
			ivSex.setImageResource(R.drawable.nv);
		}

		// Hides llKp and tvKp and shows llOprate; if any of them is missing from the layout, the
		// NullPointerException is swallowed and the rest of the row still binds.
		try {
			item.findViewById(R.id.llKp).setVisibility(View.GONE);
			item.findViewById(R.id.tvKp).setVisibility(View.GONE);
			item.findViewById(R.id.llOprate).setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}

		TextView tvGood = (TextView) item.findViewById(R.id.tvLoveGood);
		tvGood.setTypeface(AppState.getInstance2().getTypeface());
		// Appending "" turns the int into text; an int passed straight to setText would be taken
		// as a string resource id.
		tvGood.setText(account.getGoodCount() + "");

		TextView tvBad = (TextView) item.findViewById(R.id.tvLoveBad);
		tvBad.setTypeface(AppState.getInstance2().getTypeface());
		tvBad.setText(account.getBadCount() + "");

		TextView tvComment = (TextView) item.findViewById(R.id.tvLoveComment);
		tvComment.setTypeface(AppState.getInstance2().getTypeface());
		tvComment.setText(account.getCommentCount() + "");

		Button b = (Button)item.findViewById(R.id.btnToTop);
		// The label changes only on the signed-in user's own row; other rows keep the layout's
		// label, and TopButtonClickListener copies their account instead of sending a top action.
		if (account.getUserId() == host.selfId) {
			b.setText("置顶");
		}
		
		b.setTypeface(AppState.getInstance2().getTypeface());
		// The tag is how TopButtonClickListener gets this row's CommentThread back.
		b.setTag(account);
		b.setOnClickListener(new TopButtonClickListener(this));

		ImageView ivLoveGood = (ImageView) item.findViewById(R.id.ivLoveGood);
		LinearLayout llGoodOprate = (LinearLayout) item.findViewById(R.id.llLoveGood);
		// The good, bad and comment areas also carry the row's thread as a tag; handlers such as
		// voteGood and voteBad read it back through view.getTag().
		llGoodOprate.setTag(account);
		llGoodOprate.setOnClickListener(new GoodClickListener(this, ivLoveGood));

		ImageView ivLoveBad = (ImageView) item.findViewById(R.id.ivLoveBad);
		LinearLayout llBadOprate = (LinearLayout) item.findViewById(R.id.llLoveBad);
		llBadOprate.setTag(account);
		llBadOprate.setOnClickListener(new BadClickListener(this, ivLoveBad));

		// 评论
		LinearLayout llLoveComment = (LinearLayout) item.findViewById(R.id.llLoveComment);
		llLoveComment.setTag(account);
		llLoveComment.setOnClickListener(new CommentClickListener(this));

		return item;
	}

  /**
   * Mirrors getView for page mode, but inflates from the page's context, keys the avatar by
   * getAccountId, never relabels the button, and wires a different set of listener classes.
   */
  private View getPageView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CommentThread localCommentThread = (CommentThread)this.listView.items.get(paramInt);
    View localView = LayoutInflater.from(this.listView.getContext()).inflate(R.layout.account_list_item, paramViewGroup, false);
    ImageView localImageView = (ImageView)localView.findViewById(R.id.ivHead);
    // Keyed by accountId rather than userId, so a page row shows an avatar only if one is cached
    // under that id.
    Bitmap localBitmap = ImageFileCache.loadBitmap(localCommentThread.getAccountId() + ".jpg", 1);
    if (localBitmap != null) {
      localImageView.setImageBitmap(CommonUtils.roundCornersWithRadius(localBitmap, 50, -680888));
    }
    TextView localAccountView = (TextView)localView.findViewById(R.id.tvAccount);
    localAccountView.setTypeface(AppState.getInstance2().getTypeface());
    String localText = "帐号: <b>" + localCommentThread.getAccountName() + "</b>";
    if (localCommentThread.getType() == AccountType.E_LoveAccountType_QQ) {
      localText = "QQ号: <b>" + localCommentThread.getAccountName() + "</b>";
    } else if (localCommentThread.getType() == AccountType.E_LoveAccountType_WX) {
      localText = "微信号: <b>" + localCommentThread.getAccountName() + "</b>";
    }
    localAccountView.setText(Html.fromHtml(localText));
    TextView localNickView = (TextView)localView.findViewById(R.id.tvNickName);
    localNickView.setTypeface(AppState.getInstance2().getTypeface());
    localNickView.setText(TextUtils.isEmpty(localCommentThread.getNickName()) ? "游戏昵称: 神秘人"
        : "游戏昵称: " + localCommentThread.getNickName());
    TextView localInfoView = (TextView)localView.findViewById(R.id.tvInfo);
    localInfoView.setTypeface(AppState.getInstance2().getTypeface());
    localInfoView.setText(TextUtils.isEmpty(localCommentThread.getIntro()) ? "个人介绍: 这家伙很懒，毛都没留下"
        : "个人介绍: " + localCommentThread.getIntro());
    TextView localTimeView = (TextView)localView.findViewById(R.id.tvTime);
    localTimeView.setTypeface(AppState.getInstance2().getTypeface());
    localTimeView.setText(CommonUtils.formatTime(this.listView.getContext(), localCommentThread.getCreateTime()));
    ImageView localSexView = (ImageView)localView.findViewById(R.id.ivSex);
    localSexView.setImageResource(R.drawable.nan);
    if (localCommentThread.getSex() == Sex.E_Sex_F) {
      localSexView.setImageResource(R.drawable.nv);
    }
    try
    {
      // If the layout lacks one of these views, findViewById returns null and the exception is
      // caught, so the rest of the row still renders.
      localView.findViewById(R.id.llKp).setVisibility(View.GONE);
      localView.findViewById(R.id.tvKp).setVisibility(View.GONE);
      localView.findViewById(R.id.llOprate).setVisibility(View.VISIBLE);
    }
    catch (Exception localException) {}
    TextView localGoodView = (TextView)localView.findViewById(R.id.tvLoveGood);
    localGoodView.setTypeface(AppState.getInstance2().getTypeface());
    // String.valueOf is needed for the same reason as in getView: an int passed to setText is a
    // resource id.
    localGoodView.setText(String.valueOf(localCommentThread.getGoodCount()));
    TextView localBadView = (TextView)localView.findViewById(R.id.tvLoveBad);
    localBadView.setTypeface(AppState.getInstance2().getTypeface());
    localBadView.setText(String.valueOf(localCommentThread.getBadCount()));
    TextView localCommentView = (TextView)localView.findViewById(R.id.tvLoveComment);
    localCommentView.setTypeface(AppState.getInstance2().getTypeface());
    localCommentView.setText(String.valueOf(localCommentThread.getCommentCount()));
    Button localButton = (Button)localView.findViewById(R.id.btnToTop);
    localButton.setTypeface(AppState.getInstance2().getTypeface());
    localButton.setTag(localCommentThread);
    // Unlike host rows, the button here keeps its layout label whatever the row's user is.
    localButton.setOnClickListener(new CopyAccountClickListener(this));
    ImageView localGoodIcon = (ImageView)localView.findViewById(R.id.ivLoveGood);
    LinearLayout localLinearLayout1 = (LinearLayout)localView.findViewById(R.id.llLoveGood);
    localLinearLayout1.setTag(localCommentThread);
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
