/*
 * Binds a CommentView's comments to comment_list_item rows: an avatar from the image file cache
 * with rounded corners, plus the nickname, text and time in the app typeface. Each row is inflated
 * fresh, with no view recycling, and the row layout's tag is set to its CommentInfo.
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

class CommentAdapter extends BaseAdapter {
	final CommentView commentView;

	 CommentAdapter(CommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public int getCount() {
		return commentView.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return commentView.comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentInfo item = (CommentInfo) commentView.comments.get(position);

		// convertView is ignored, so every bind inflates a new row.
		convertView = commentView.mInflater.inflate(R.layout.comment_list_item,
				parent, false);
		// This check covers every row except the last, and the next check covers the last, so
		// ivLine2 is shown on all rows.
		if (position+1<commentView.comments.size()) {
			((ImageView) convertView.findViewById(R.id.ivLine2))
					.setVisibility(View.VISIBLE);
		}
		if(position==commentView.comments.size()-1){
			((ImageView) convertView.findViewById(R.id.ivLine2))
			.setVisibility(View.VISIBLE);
		}
		
		ImageView headImg = (ImageView) convertView.findViewById(R.id.ivHead);
		// Avatars are looked up by the comment id plus .jpg. Until CommentView's download arrives,
		// the image view keeps its layout default, and a later bitmap message redraws the list.
		Bitmap bitmap = ImageFileCache.loadBitmap(item.getId() + ".jpg",
						1);
		if (bitmap != null) {
			// The cached bitmap is replaced by a rounded-corner copy before it is displayed.
			bitmap = CommonUtils.roundCorners(bitmap, -680888);
			headImg.setImageBitmap(bitmap);
		}
		
		TextView tvNickname = (TextView) convertView
				.findViewById(R.id.tvNickName);
		tvNickname.setTypeface(AppState.getInstance2().getTypeface());
		tvNickname.setText(item.getNickname());
		TextView tvComment = (TextView) convertView
				.findViewById(R.id.tvComment);
		tvComment.setTypeface(AppState.getInstance2().getTypeface());
		tvComment.setText(item.getContent());
		TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
		tvTime.setTypeface(AppState.getInstance2().getTypeface());
		tvTime.setText(CommonUtils.formatTime(commentView.getContext(),item.getTime()));

		RelativeLayout listItem = (RelativeLayout) convertView
				.findViewById(R.id.rlListItem);
		listItem.setTag(item);

		
		listItem.setBackgroundColor(commentView.getContext().getResources().getColor(R.color.trans));
		
		
		return convertView;
	}
}
