/*
 * Shows the keyboard on the comment input. CommentItemClickListener posts it after setting the
 * reply target and hint.
 */
package unnamed;

class ShowReplyKeyboardRunnable implements Runnable {
    final CommentItemClickListener clickListener;
    ShowReplyKeyboardRunnable(CommentItemClickListener listener) {
        clickListener = listener;
    }
    public void run() {
        CommonUtils.showKeyboard(clickListener.adapter.commentView.inputEdit);
    }
}
