package unnamed;

/**
 * Opens the keyboard on the comment input once the posting click has returned.
 */
class ShowKeyboardRunnable implements Runnable {
    final CommentView2 commentView;
    ShowKeyboardRunnable(CommentView2 commentView2) {
        commentView = commentView2;
    }
    public void run() {
        CommonUtils.showKeyboard(commentView.inputEdit);
    }
}
