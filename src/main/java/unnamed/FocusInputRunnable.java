/*
 * Shows the soft keyboard for the comment input; CommentView posts this runnable so it runs after
 * the click.
 */
package unnamed;

class FocusInputRunnable implements Runnable {
	final CommentView commentView;

	 FocusInputRunnable(CommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void run() {
		CommonUtils.showKeyboard(commentView.inputEdit);
	}
}
