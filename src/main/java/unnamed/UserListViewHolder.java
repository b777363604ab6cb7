/*
 * Caches the seven views of one user row so UserListAdapter skips findViewById on reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class UserListViewHolder
{
    TextView rankView, nameView, introduceView;
    ImageView avatarView, avatarFlagView;
    TextView replyNumView, caiNaNumView;
}
