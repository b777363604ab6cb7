/*
 * Caches the title and reply TextViews of one post row so PostListAdapter skips findViewById on
 * reuse.
 */
package unnamed;

import android.widget.TextView;

class PostViewHolder 
{
	TextView titleView, replyView;
}
