/*
 * Calls ReplyListView.loadPage, and onTransAnimEnd posts it with a 50 ms delay.
 */
package unnamed;

class ReloadPageTask implements Runnable {
	
	final ReplyListView replyListView;

	ReloadPageTask(ReplyListView replyListView) {
		this.replyListView = replyListView;
	}
	
	@Override
	public void run() {
		replyListView.loadPage();
	}
}
