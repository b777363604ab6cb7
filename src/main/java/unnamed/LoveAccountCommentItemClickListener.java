/*
 * Handles a tap on a comment row. It reads the Comment the adapter stored in the row's tag, shows
 * a toast and stops when the comment is the current user's own, and otherwise fills the comment
 * view's reply target fields and input hint before posting a follow-up task.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.seldaro.luobo2gl.R;

class LoveAccountCommentItemClickListener implements View.OnClickListener {
	final LoveAccountCommentAdapter adapter;

	LoveAccountCommentItemClickListener(LoveAccountCommentAdapter commentAdapter3) {
		adapter = commentAdapter3;
	}

	@Override
	public void onClick(View view) {
		Comment comment = (Comment)view.getTag();

		// A user cannot reply to their own comment.
		if (comment.getUserId() == AppState.getInstance2().getConnection().getUserId()) {
			CommonUtils.showToast(adapter.commentView.getContext(),
					AppState.getInstance2().getContext().getString(R.string.comment_re_self),
					Gravity.CENTER, 0, 0, 0);

			return;
		}

		// replyDepth becomes the root id. For example, clicking child 15 of comment 7 gives
		// replyDepth 7 and replyToCommentId 15.
		adapter.commentView.replyDepth = comment.getId();
		adapter.commentView.replyToCommentId = comment.getId();
		adapter.commentView.replyToUserId = comment.getUserId();

		if (comment.getParentId() != 0) {
			adapter.commentView.replyDepth = comment.getParentId();
		}

		adapter.commentView.replyToNickName = comment.getNickName();
		adapter.commentView.inputEdit.setHint("回复" + adapter.commentView.replyToNickName + ": ");

		// The task is posted with no delay, so it runs on a later pass of the view's message
		// queue, after this handler returns.
		adapter.commentView.postDelayed(new LoveAccountRefreshTask(this), 0);

	}
}
