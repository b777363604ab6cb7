package unnamed;

/**
 * Posted by ApplyExpertView to open the keyboard on its content field, and by ArticleCommentView to
 * open it on the comment input once the posting click has returned.
 */
class ShowKeyboardRunnable implements Runnable {
	final ApplyExpertView expertView;
    final ArticleCommentView commentView;
	ShowKeyboardRunnable(ApplyExpertView applyexpertview)
	{
		super();
		expertView = applyexpertview;
		commentView = null;
	}
    ShowKeyboardRunnable(ArticleCommentView commentView2) {
        commentView = commentView2;
        expertView = null;
    }

	public void run()
	{
		if (commentView != null) {
        CommonUtils.showKeyboard(commentView.inputEdit);
		return;
		}
		CommonUtils.showKeyboard(expertView.contentEdit);
	}
}
