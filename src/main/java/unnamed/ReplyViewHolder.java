package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Child views of one list row, kept in the row's tag.
 */
class ReplyViewHolder {
	ImageView head;
	ImageView headFlag;
	ImageView result;
	TextView title;
	TextView desc;
	TextView num;
}
