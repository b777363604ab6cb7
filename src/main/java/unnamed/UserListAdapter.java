/*
 * Binds each PostAttachment in the adapter's items to a bbs_userlist_item row for UserListView:
 * rank, avatar, badge icon, name, an introduce line and two counts. Which of these show depends on
 * UserListView.type. Rows are recycled through a UserListViewHolder in the view's tag, so each
 * bind resets every text, style and visibility it may change. Tapping an avatar opens that user's
 * info page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class UserListAdapter extends BaseListAdapter
{
	final UserListView userListView;
	
	public UserListAdapter(UserListView userListView, Context context)
	{
		super(context);
		this.userListView = userListView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserListViewHolder holder = null;
		
		if (convertView == null) {
			holder = new UserListViewHolder();
			convertView = inflater.inflate(R.layout.bbs_userlist_item, null);
			
			holder.rankView = (TextView)convertView.findViewById(R.id.tvPaiHang);
			holder.nameView = (TextView)convertView.findViewById(R.id.tvName);
			holder.avatarView = (ImageView)convertView.findViewById(R.id.ivHead);
			holder.avatarFlagView = (ImageView)convertView.
				findViewById(R.id.ivHeadFlag);
			holder.introduceView = (TextView)convertView.
				findViewById(R.id.tvIntroduce);
			holder.replyNumView = (TextView)convertView.
				findViewById(R.id.tvReplyNum);
			holder.caiNaNumView = (TextView)convertView.
				findViewById(R.id.tvCaiNaNum);
			
			convertView.setTag(holder);
		} else {
			holder = (UserListViewHolder)convertView.getTag();
		}
		
		PostAttachment attachment = (PostAttachment)getItem(position);
		
		// The top three ranks get larger, highlighted numbers
		int rank = position+1;
		switch (rank) {
		case 1: {
			holder.rankView.setTextSize(CommonUtils.dpToPx(userListView.getContext(), 10.0F));
			holder.rankView.setTextColor(0xFFFF6600);
			break;
		} case 2: {
			holder.rankView.setTextSize(CommonUtils.dpToPx(userListView.getContext(), 9.0F));
			holder.rankView.setTextColor(0xFFFF8A00);
			break;
		} case 3: {
			holder.rankView.setTextSize(CommonUtils.dpToPx(userListView.getContext(), 8.0F));
			holder.rankView.setTextColor(0xFFFFA133);
			break;
		} default: {
			holder.rankView.setTextSize(CommonUtils.dpToPx(userListView.getContext(), 8.0F));
			holder.rankView.setTextColor(0xFF7B7B7B);
			break;
		}
		}
		// Ranks below 10 get a space on both sides: rank 3 gives " 3 ", rank 12 gives "12 ".
		if (rank < 10)
			holder.rankView.setText(" " + rank + " ");
		else
			holder.rankView.setText(rank + " ");
		
		// Same key rule as in UserInfoView and UserListView.preloadAvatars, so a preloaded avatar
		// is found under this key; on a miss the placeholder stays until a later rebind.
		String keyAvatar = attachment.getAvatarUrl().replaceAll(":", "").replaceAll("/", "");
		Bitmap portraitBmp = ImageFileCache.loadBitmap(keyAvatar, 13);
		if (portraitBmp != null) {
			holder.avatarView.setImageBitmap(CommonUtils.roundCorners(portraitBmp, 0xFFF59C48));
		} else {
			holder.avatarView.setImageResource(R.drawable.head_bg);
		}
		// A new listener on each bind, so a recycled avatar view opens the user now in this row.
		holder.avatarView.setOnClickListener(new UserAvatarClickListener(this, attachment));
		
		// -1 means no badge icon applies, and the flag view is hidden.
		int flagIcon = ForumUtils.getFlagIconRes(userListView.getContext(), attachment.getBadgeList());
		if (flagIcon != -1) {
			holder.avatarFlagView.setImageResource(flagIcon);
			holder.avatarFlagView.setVisibility(View.VISIBLE);
		} else {
			holder.avatarFlagView.setVisibility(View.GONE);
		}
		
		holder.nameView.setText(attachment.getNickName());
		holder.introduceView.setText(userListView.findDashenTitle(attachment.getBadgeList()));
		holder.replyNumView.setText("回复数：" + attachment.getAnswerCount());
		holder.caiNaNumView.setText("采纳数：" + attachment.getBeAdoptedCount());
		
		// All four are made visible again before the type switch hides some, because a recycled
		// row may have been hidden by an earlier bind.
		holder.rankView.setVisibility(View.VISIBLE);
		holder.introduceView.setVisibility(View.VISIBLE);
		holder.replyNumView.setVisibility(View.VISIBLE);
		holder.caiNaNumView.setVisibility(View.VISIBLE);
		
		// Type 0 hides rank and introduce; type 1 hides introduce and reply count and shows the
		// adopted count as a bare number; type 2 keeps only avatar, badge icon, name and
		// introduce; any other value shows everything.
		switch (userListView.type) {
		case 0: {
			holder.rankView.setVisibility(View.GONE);
			holder.introduceView.setVisibility(View.GONE);
			break;
		} case 1: {
			holder.introduceView.setVisibility(View.GONE);
			holder.replyNumView.setVisibility(View.GONE);
			holder.caiNaNumView.setText("" + attachment.getBeAdoptedCount());
			break;
		} case 2: {
			holder.rankView.setVisibility(View.GONE);
			holder.replyNumView.setVisibility(View.GONE);
			holder.caiNaNumView.setVisibility(View.GONE);
			break;
		}
		}
		
		return convertView;
	}
}
