package unnamed;

/**
 * Posted with a delay from the sofa button; opens the keyboard on the comment input.
 */
class ShowCommentKeyboardTask implements Runnable {
	final CommentView3 view;

	ShowCommentKeyboardTask(CommentView3 commentView3) {
		view = commentView3;
	}

	@Override
	public void run() {
		CommonUtils.showKeyboard(view.inputEdit);
	}
}
