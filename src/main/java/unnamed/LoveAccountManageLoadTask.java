/*
 * Runnable that refreshAccounts posts so that buildTabs runs later from the view's message queue.
 */
package unnamed;

class LoveAccountManageLoadTask implements Runnable {
	final LoveAccountManageView manageView;

	LoveAccountManageLoadTask(LoveAccountManageView lam) {
		this.manageView = lam;
	}

	@Override
	 public void run() {
		manageView.buildTabs();
	}
}
