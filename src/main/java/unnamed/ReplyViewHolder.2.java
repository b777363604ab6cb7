package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.ui.widget.BBSReplyListImages;

/**
 * Row views looked up by the same IDs in both the left and right reply layouts.
 */
class ReplyViewHolder {
    ImageView avatar;
    ImageView avatarFlag;
    TextView userName;
    TextView floorNum;
    TextView content;
    TextView time;
    BBSReplyListImages pics;
    ImageView likeIcon;
}
