/*
 * Feeds UserView's list of CommentNotify objects to a list, building each row's icon, HTML-colored
 * message text and formatted time. The text is assembled as font-tagged HTML and rendered with
 * Html.fromHtml, and read notifications use lighter colors than unread ones. Each row container
 * carries its notification as the tag, plus a NotifyItemClickListener that reads it back on tap.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class NotifyListAdapter extends BaseAdapter {
	final UserView owner;

	NotifyListAdapter(UserView paramSettingView) {
		owner = paramSettingView;
	}

	public int getCount() {
		return owner.items.size();
	}

	public Object getItem(int paramInt) {
		return owner.items.get(paramInt);
	}

	/**
	 * Positions double as ids, so an id only stays stable until the list changes.
	 */
	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		final CommentNotify item = (CommentNotify) owner.items.get(pos);
		// A recycled row is reused when one is supplied; the icon, both texts, the tag and the
		// listener are all reset below, so nothing from the previous item carries over.
		if (convertView == null) {
			convertView = owner.mInflater.inflate(R.layout.notify_list_item, parent,
					false);
		}

		ImageView iv = (ImageView) convertView.findViewById(R.id.ivTypePic);
		iv.setVisibility(View.VISIBLE);
		// Stays empty for non-reply types and for a direct reply without an article, so the
		// content line renders blank for them.
		String str = "";
		if (item.getType() == NotifyMsgType.NotifyMsg_directCommentReplied) {
			iv.setImageResource(R.drawable.xiaoxi_pinglun);
			if (item.getArticle() != null) {
				// A notification counts as read only when the read flag is both present and true;
				// an unset flag is treated as unread.
				if (item.hasRead() && item.getRead()) {
					str = "<font color=\"#8DAEF8\">"
							+ item.getSenderName()
							+ "</font>"
							+ "<font color=\"#948e8a\">回复了你在</font>"
							+ "<font color=\"#8DAEF8\">"
							+ item.getArticle().getTitle()
							+ "</font>"
							+ "<font color=\"#948e8a\">的评论</font>"
							+ "<font color=\"#8DAEF8\"><br/>"
							+ item.getContent()
							+ "</font>";
				} else {
					str = "<font color=\"#2C78F4\">"
							+ item.getSenderName()
							+ "</font>"
							+ "<font color=\"#3F2F24\">回复了你在</font>"
							+ "<font color=\"#2C78F4\">"
							+ item.getArticle().getTitle()
							+ "</font>"
							+ "<font color=\"#3F2F24\">的评论</font>"
							+ "<font color=\"#2C78F4\"><br/>"
							+ item.getContent()
							+ "</font>";
				}
			}
		} else if (item.getType() == NotifyMsgType.NotifyMsg_IndirectCommentReplied) {
			iv.setImageResource(R.drawable.xiaoxi_canyu);
			// Same read rule as the direct-reply branch, but the text names the discussion the
			// user took part in rather than a sender.
			if (item.hasRead() && item.getRead()) {
				str = "<font color=\"#948e8a\">你参与讨论的</font>"
						+ "<font color=\"#8DAEF8\">"
						+ item.getArticle().getTitle()
						+ "</font>"
						+ "<font color=\"#948e8a\">有了新的评论</font>"
						+ "<font color=\"#8DAEF8\"><br/>"
						+ item.getContent()
						+ "</font>";
			} else {
				str = "<font color=\"#3F2F24\">你参与讨论的</font>"
						+ "<font color=\"#2C78F4\">"
						+ item.getArticle().getTitle()
						+ "</font>"
						+ "<font color=\"#3F2F24\">有了新的评论</font>"
						+ "<font color=\"#2C78F4\"><br/>"
						+ item.getContent()
						+ "</font>";
			}
		} else if (item.getType() == NotifyMsgType.NotifyMsg_OffLineMsg) {
			// Non-reply types get no icon; GONE also collapses the space the icon would take.
			iv.setVisibility(View.GONE);
		} else if (item.getType() == NotifyMsgType.NotifyMsg_NewLetter) {
			iv.setVisibility(View.GONE);
		} else {
			iv.setVisibility(View.GONE);
		}

		TextView tv = (TextView) convertView.findViewById(R.id.tvContent);
		tv.setTypeface(AppState.getInstance2().getTypeface());
		tv.setText(Html.fromHtml(str));

		tv = (TextView) convertView.findViewById(R.id.tvTime);
		tv.setTypeface(AppState.getInstance2().getTypeface());
		tv.setText(CommonUtils.formatTime(owner.getContext(), item.getTime()));

		RelativeLayout rl = (RelativeLayout) convertView
				.findViewById(R.id.rlItem);
		// NotifyItemClickListener reads this tag on tap, so the tag must be set on the same view
		// that gets the listener.
		rl.setTag(item);
		rl.setOnClickListener(new NotifyItemClickListener(this, item));

		return convertView;
	}
}
