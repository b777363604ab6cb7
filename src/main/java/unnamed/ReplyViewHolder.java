package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.ui.widget.BBSReplyListImages;

/**
 * Child views of one list row, kept in the row's tag. BbsListAdapter fills the first six fields;
 * ReplyListAdapter fills the others, looked up by the same IDs in both the left and right reply
 * layouts.
 */
class ReplyViewHolder {
	ImageView head;
	ImageView headFlag;
	ImageView result;
	TextView title;
	TextView desc;
	TextView num;
    ImageView avatar;
    ImageView avatarFlag;
    TextView userName;
    TextView floorNum;
    TextView content;
    TextView time;
    BBSReplyListImages pics;
    ImageView likeIcon;
}
