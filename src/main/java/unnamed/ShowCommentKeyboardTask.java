/*
 * Runnable posted with a delay to open the keyboard on the comment screen's input box.
 */
package unnamed;

class ShowCommentKeyboardTask implements Runnable {
	final LoveAccountCommentView view;

	ShowCommentKeyboardTask(LoveAccountCommentView commentView3) {
		view = commentView3;
	}

	@Override
	public void run() {
		CommonUtils.showKeyboard(view.inputEdit);
	}
}
