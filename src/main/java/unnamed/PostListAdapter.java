/*
 * Binds each Comment2 in the adapter's items to a bbs_userinfo_item row of UserInfoView's post
 * list, showing the title, the reply count and a reward icon. Rows are recycled through a
 * PostViewHolder kept in the view's tag, so each call resets every field it sets.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class PostListAdapter extends BaseListAdapter
{
	final UserInfoView userInfoView;
	public PostListAdapter(UserInfoView userInfoView, Context context)
	{
		super(context);
		this.userInfoView = userInfoView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PostViewHolder holder = null;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(userInfoView.getContext()).inflate(
					R.layout.bbs_userinfo_item, null);
			holder = new PostViewHolder();
			holder.titleView = (TextView)convertView.
					findViewById(R.id.tvTitle);
			holder.replyView = (TextView)convertView.
					findViewById(R.id.tvReply);
			convertView.setTag(holder);
		} else {
			holder = (PostViewHolder)convertView.getTag();
		}
		
		Comment2 comment = (Comment2)getItem(position);
		if (comment != null) {
			// Both branches below set the compound drawables, so a recycled row never keeps an
			// icon from an earlier post.
			holder.titleView.setText(comment.getTitle());
			holder.replyView.setText(comment.getReplyCount() + " 回复");
			
			// Posts with a reward flag show an icon right of the title
			if (comment.getRewardFlag() == 0)
				holder.titleView.
					setCompoundDrawables(null, null, null, null);
			else {
				// setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing
				// without bounds, so the icon is given its minimum size first.
				Drawable drawable = userInfoView.getResources().
					getDrawable(R.drawable.bbs_main_icon);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), 
					drawable.getMinimumHeight());
				holder.titleView.
					setCompoundDrawables(null, null, drawable, null);
			}
		}
		return convertView;
	}
}
