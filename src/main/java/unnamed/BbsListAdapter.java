/*
 * Fills each BbsListView row from one Comment2 and recycles rows through a ReplyViewHolder kept in
 * the view's tag. getView sets the title, the summary or a fixed placeholder, and the reply count.
 * It adds a title icon when the status is nonzero and a badge flag and rounded avatar from
 * ImageFileCache. It then picks a result icon from listView.mode and the like count. Avatars are
 * read only from the cache, so a row shows the head_bg placeholder until the bitmap is on disk and
 * the list is redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

/**
 * Adapter for the rows of a BbsListView. Each row shows a Comment2, and the row's result icon
 * depends on listView.mode.
 */
class BbsListAdapter extends BaseListAdapter {
	
	final BbsListView listView;
	
	public BbsListAdapter(BbsListView listView, Context paramContext) {
		super(paramContext);
		this.listView = listView;
	}
	
	@Override
	public View getView(int paramInt, View convertView, ViewGroup paramViewGroup) {
		// A new row is inflated and its child views are looked up only once; a recycled row gets
		// them back from its tag, so every row's tag must be a ReplyViewHolder.
		ReplyViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(listView.getContext()).inflate(R.layout.bbs_list_item, null);
			holder = new ReplyViewHolder();
			holder.head = (ImageView) convertView.findViewById(R.id.ivHead);
			holder.headFlag = (ImageView) convertView.findViewById(R.id.ivHeadFlag);
			holder.result = (ImageView) convertView.findViewById(R.id.ivResult);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.desc = (TextView) convertView.findViewById(R.id.tvDesc);
			holder.num = (TextView) convertView.findViewById(R.id.tvNum);
			convertView.setTag(holder);
		} else {
			holder = (ReplyViewHolder) convertView.getTag();
		}
		
		// A null item leaves the row as it is, so a recycled row keeps the previous item's
		// content.
		Comment2 item = (Comment2) getItem(paramInt);
		if (item != null) {
			holder.title.setText(item.getTitle());
			// Covers both a null and an empty summary.
			if (TextUtils.isEmpty(item.getSummary())) {
				holder.desc.setText("暂无回答，快来抢答吧~");
			} else {
				holder.desc.setText(item.getSummary());
			}

			holder.num.setText(String.valueOf(item.getReplyCount()) + " 回复");
			
			//设置标题右边的图标
			if (item.getStatus() == 0) {
				// The drawables must be cleared here because a recycled row may still carry the
				// icon set for an earlier item.
				holder.title.setCompoundDrawables(null, null, null, null);
			} else {
				Drawable hotIconDrawable = listView.getResources().getDrawable(R.drawable.bbs_main_icon);
				// setCompoundDrawables draws with the drawable's own bounds, so without this call
				// the icon would have zero size.
				hotIconDrawable.setBounds(0, 0, hotIconDrawable.getMinimumWidth(), hotIconDrawable.getMinimumHeight());
				holder.title.setCompoundDrawables(null, null, hotIconDrawable, null);
			}
			
			final PostAttachment attachment = item.getAttachment();
			if (attachment != null) {
				// -1 means no badge applies; the transparent image hides a flag left over from a
				// recycled row.
				int flagResId = ForumUtils.getFlagIconRes(listView.getContext(), attachment.getBadgeList());
				if (flagResId == -1) {
					holder.headFlag.setImageResource(R.drawable.transparent);
				} else {
					holder.headFlag.setImageResource(flagResId);
				}
				String name = attachment.getAvatarUrl().replaceAll(":", "").replaceAll("/", "");
				Bitmap bitmap = ImageFileCache.loadBitmap(name, 13);
				if (bitmap != null) {
					holder.head.setImageBitmap(CommonUtils.roundCorners(bitmap, -680888));
				} else {
					holder.head.setImageResource(R.drawable.head_bg);
				}
			}
			
			// The listener is set even when the attachment is null, and it then passes null on.
			holder.head.setOnClickListener(new ReplyAvatarClickListener(this, attachment));
			
			// In mode 1 the icon appears only while the like count is 0; in every other mode it
			// appears only once the count is above 0.
			if (listView.mode == 1) {
				if (item.getLikeCount() > 0) {
					holder.result.setImageResource(R.drawable.transparent);
				} else {
					holder.result.setImageResource(R.drawable.bbs_dcn);
				}
			} else {
				if (item.getLikeCount() > 0) {
					holder.result.setImageResource(R.drawable.bbs_ycn);
				} else {
					holder.result.setImageResource(R.drawable.transparent);
				}
			}
		}
		return convertView;
	}
}
