/*
 * Sends a like request for one reply, with the adapter's thread id, the reply id and the reply
 * author's user id, then swaps the icon to bbs_post_ycn, the image bindReplyView also uses,
 * without waiting for a response.
 */
package unnamed;

import android.view.View;

import com.seldaro.luobo2gl.R;

class ReplyLikeClickListener implements View.OnClickListener {
    final ReplyListAdapter owner;
    private final Comment2 reply;
    private final ReplyViewHolder holder;

    ReplyLikeClickListener(ReplyListAdapter owner, Comment2 reply,
                           ReplyViewHolder holder) {
        this.owner = owner;
        this.reply = reply;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppState.getInstance2().getRequestSender()
                .setLike(-1, this.owner.threadId, this.reply.getId(),
                        this.reply.getAttachment().getUserId());
        this.holder.likeIcon.setImageResource(R.drawable.bbs_post_ycn);
    }
}
