package unnamed;

/**
 * Runs as a posted callback; it reaches through owner.adapter.host, so all three must be set by
 * then.
 */
class LoveAccountRefreshTask implements Runnable {
	final  CommentItemClickListener2 owner;

	LoveAccountRefreshTask(CommentItemClickListener2 owner) {
		 this.owner = owner;
	}

	@Override
	 public void run() {
		CommonUtils.loadResourceBitmap(owner.adapter.host.selfId);
	}
}
