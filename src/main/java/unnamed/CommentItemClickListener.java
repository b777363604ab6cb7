/*
 * Turns a tap on a comment row into a reply target: it writes the thread id, the tapped id and the
 * nickname into ArticleCommentView, sets a reply hint, and posts a runnable that opens the
 * keyboard.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.seldaro.luobo2gl.R;

/**
 * Starts a reply to the tapped comment. Tapping your own comment shows a centered toast instead.
 */
class CommentItemClickListener implements android.view.View.OnClickListener {
    final ArticleCommentAdapter adapter;
    CommentItemClickListener(ArticleCommentAdapter adapter2) {
        adapter = adapter2;
    }
    public void onClick(View view) {
        Comment comment = (Comment)view.getTag();
        if (comment.getUserId() == AppState.getInstance2().getConnection().getUserId()) {
            CommonUtils.showToast(adapter.commentView.getContext(), AppState.getInstance2().getContext().getResources().getString(R.string.comment_re_self), Gravity.CENTER, 0, 0, 0);
            return;
        }
         // replyParentId ends as the thread's top-level id: the tapped comment's own id if it is
         // top-level, otherwise its parent id. replyUserId keeps the tapped id, so sendComment
         // prefixes the name only for replies to child comments.
         adapter.commentView.replyParentId = comment.getId();
         adapter.commentView.replyUserId = comment.getId();
         if (comment.getParentId() != 0)
             adapter.commentView.replyParentId = comment.getParentId();
         adapter.commentView.replyToName = comment.getNickName();
        adapter.commentView.inputEdit.setHint((new StringBuilder("\u56DE\u590D")).append(adapter.commentView.replyToName).append(": ").toString());
        // Posting the runnable lets the keyboard open after the click has been handled.
        adapter.commentView.postDelayed(new ShowReplyKeyboardRunnable(this), 0L);
    }
}
