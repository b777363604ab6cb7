/*
 * Runnable posted by LoveAccountListView.voteBad. It sends a bad action for the thread, then puts
 * a copy with badCount one higher at the same list position and refreshes the adapter.
 */
package unnamed;

class LoveAccountBadTask implements Runnable {
	final LoveAccountListView accountList;

	private final CommentThread account;

	LoveAccountBadTask(LoveAccountListView alv, CommentThread a) {
		this.accountList = alv;
		this.account = a;
	}

	@Override
	 public void run() {
		AppState.getInstance2().getRequestSender()
				.sendLoveAction(account.getId(),
						LoveActionType.E_LoveAction_Bad);

		CommentThread.Builder acc = account.toBuilder();
		acc.setBadCount(account.getBadCount() + 1);

		int pos = CommonUtils.indexOf2(accountList.accounts, account);
		accountList.accounts.remove(pos);
		accountList.accounts.add(pos, acc.build());

		accountList.adapter.notifyDataSetChanged();
	}
}
