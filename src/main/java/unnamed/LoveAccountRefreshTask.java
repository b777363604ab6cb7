package unnamed;

/**
 * Opens the keyboard on the comment input after a comment row is tapped for a reply.
 */
class LoveAccountRefreshTask implements Runnable {
	final  LoveAccountCommentItemClickListener owner;

	LoveAccountRefreshTask(LoveAccountCommentItemClickListener owner) {
		 this.owner = owner;
	}

	@Override
	 public void run() {
		CommonUtils.showKeyboard(owner.adapter.commentView.inputEdit);
	}
}
