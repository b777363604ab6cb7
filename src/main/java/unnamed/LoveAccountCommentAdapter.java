/*
 * Adapter that draws comments straight from the owning LoveAccountCommentView's comments list, so
 * the view must call notifyDataSetChanged after each change to that list. Each row picks the
 * top-level or child layout by parentId and draws a separator that closes each group. It fills in
 * the avatar, nickname, text and time, then tags the row with its Comment for
 * LoveAccountCommentItemClickListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class LoveAccountCommentAdapter extends BaseAdapter {
	final LoveAccountCommentView commentView;

	LoveAccountCommentAdapter(LoveAccountCommentView commentView3) {
		commentView = commentView3;
	}

	@Override
	public int getCount() {
		// Reads the shared list directly; the adapter keeps no copy.
		return commentView.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return commentView.comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so they shift whenever a comment is inserted ahead of a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		Bitmap bitmap;
		Comment comment = (Comment)commentView.comments.get(position);

		if (comment.getParentId() == 0) {
			// A new row is inflated on every call; parentId 0 marks a top-level comment.
			view = commentView.mInflater.inflate(R.layout.comment_list_item, parent, false);
		}
		else {
			view = commentView.mInflater.inflate(R.layout.comment_list_item_child, parent, false);
		}

		// ivLine2 shows when the next comment is top-level or when this is the last row. For [A
		// top, B child, C top], B and C show it and A does not.
		if (position + 1 < commentView.comments.size()) {
			if (((Comment)commentView.comments.get(position + 1)).getParentId() == 0) {
				((ImageView)view.findViewById(R.id.ivLine2)).setVisibility(View.VISIBLE);
			}
		}

		if (position == commentView.comments.size() - 1) {
			((ImageView)view.findViewById(R.id.ivLine2)).setVisibility(View.VISIBLE);
		}

		ImageView imageView = (ImageView)view.findViewById(R.id.ivHead);
		// Only an avatar already cached under the user id is drawn. A missing file keeps the
		// layout's image until the view refreshes the adapter after a download.
		bitmap =  ImageFileCache.loadBitmap((comment.getUserId() + ".jpg"), 1);
		if (bitmap != null) {
			imageView.setImageBitmap(CommonUtils.roundCornersWithRadius(bitmap, 50, 0xfff59c48));
		}

		TextView tvNickName = (TextView)view.findViewById(R.id.tvNickName);
		tvNickName.setTypeface(AppState.getInstance2().getTypeface());
		tvNickName.setText(comment.getNickName());

		TextView tvContent = (TextView)view.findViewById(R.id.tvComment);
		tvContent.setTypeface(AppState.getInstance2().getTypeface());

		tvContent.setText(comment.getContent());

		//显示时间
		TextView tvTime = (TextView)view.findViewById(R.id.tvTime);
		tvTime.setTypeface(AppState.getInstance2().getTypeface());
		tvTime.setText(CommonUtils.formatTime(commentView.getContext(), comment.getTime()));

		RelativeLayout rlListItem = (RelativeLayout)view.findViewById(R.id.rlListItem);
		// The tag hands this Comment to the click listener.
		rlListItem.setTag(comment);
		rlListItem.setOnClickListener(new LoveAccountCommentItemClickListener(this));

		return view;
	}
}
