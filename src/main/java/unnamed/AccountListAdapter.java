package unnamed;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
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
 */
class AccountListAdapter extends BaseAdapter {
	final LoveAccountListView host;

	AccountListAdapter(LoveAccountListView llv) {
		this.host = llv;
	}

	@Override
	public int getCount() {
		return host.accounts.size();
	}

	@Override
	public Object getItem(int item) {
		return host.accounts.get(item);
	}

	@Override
	public long getItemId(int itemId) {
		// The id is just the position.
		return itemId;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		CommentThread account = (CommentThread) host.accounts.get(pos);

		View item = host.mInflater.inflate(R.layout.account_list_item, parent, false);

		// 头像
		ImageView ivHead = (ImageView) item.findViewById(R.id.ivHead);
		// Only a cached avatar is drawn. A row without one keeps the layout's image until message
		// 16773122 redraws the list.
		Bitmap bitmap = ImageFileCache
				.loadBitmap(account.getUserId() + ".jpg",
						1);
		if (null != bitmap) {
			// Corner radius 50, with the given colour.
			bitmap = CommonUtils.roundCornersWithRadius(bitmap, 50, 0xfff59c48);
			ivHead.setImageBitmap(bitmap);
		}

		// 帐号
		TextView tvLoveAccount = (TextView) item.findViewById(R.id.tvAccount);
		tvLoveAccount.setTypeface(AppState.getInstance2().getTypeface());

		String accountString;
		// SINA and any other type fall back to the generic "帐号" label.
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
		// Placeholder text when the nickname is empty.
		String nickName = "游戏昵称: 神秘人";
		if (!TextUtils.isEmpty(account.getNickName())) {
			nickName = "游戏昵称: " + account.getNickName();
		}
		tvNickName.setText(nickName);

		// 介绍
		TextView tvInfo = (TextView) item.findViewById(R.id.tvInfo);
		tvInfo.setTypeface(AppState.getInstance2().getTypeface());
		String introduce = "个人介绍: 这家伙很懒，毛都没留下";
		// Placeholder text when the introduction is empty.
		if (!TextUtils.isEmpty(account.getIntroduce())) {
			introduce = "个人介绍: " + account.getIntroduce();
		}
		tvInfo.setText(introduce);

		TextView tvTime = (TextView) item.findViewById(R.id.tvTime);
		tvTime.setTypeface(AppState.getInstance2().getTypeface());
		tvTime.setText(CommonUtils.formatTime(host.getContext(), account.getTime()));

		Sex sex = account.getSex();
		ImageView ivSex = (ImageView) item.findViewById(R.id.ivSex);
		ivSex.setImageResource(R.drawable.nan);
		if (sex == Sex.E_Sex_F) {
			ivSex.setImageResource(R.drawable.nv);
		}

		// If one of these ids is missing, the NullPointerException is swallowed and the rest of
		// the block is skipped.
		try {
			item.findViewById(R.id.llKp).setVisibility(View.GONE);
			item.findViewById(R.id.tvKp).setVisibility(View.GONE);
			item.findViewById(R.id.llOprate).setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}

		TextView tvGood = (TextView) item.findViewById(R.id.tvLoveGood);
		tvGood.setTypeface(AppState.getInstance2().getTypeface());
		tvGood.setText(account.getGoodCount() + "");

		TextView tvBad = (TextView) item.findViewById(R.id.tvLoveBad);
		tvBad.setTypeface(AppState.getInstance2().getTypeface());
		tvBad.setText(account.getBadCount() + "");

		TextView tvComment = (TextView) item.findViewById(R.id.tvLoveComment);
		tvComment.setTypeface(AppState.getInstance2().getTypeface());
		tvComment.setText(account.getCommentCount() + "");

		Button b = (Button)item.findViewById(R.id.btnToTop);
		// Only the user's own rows show "置顶"; other rows keep the layout's text.
		// TopButtonClickListener repeats the same test.
		if (account.getUserId() == host.selfId) {
			b.setText("置顶");
		}
		
		b.setTypeface(AppState.getInstance2().getTypeface());
		// Each button carries its row's account in its tag, and the click listeners read it back.
		b.setTag(account);
		b.setOnClickListener(new TopButtonClickListener(this));

		ImageView ivLoveGood = (ImageView) item.findViewById(R.id.ivLoveGood);
		LinearLayout llGoodOprate = (LinearLayout) item.findViewById(R.id.llLoveGood);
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

}
