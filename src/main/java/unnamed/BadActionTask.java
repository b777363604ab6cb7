/*
 * Runnable that sends a bad-type love action for one CommentThread, then swaps that entry in the
 * owner's list for a copy whose bad count is one higher and refreshes the adapter.
 */
package unnamed;

class BadActionTask implements Runnable {
    final LoveAccountPage owner;
    private final CommentThread account;

    BadActionTask(
	    LoveAccountPage owner,
	    CommentThread account) {
	this.owner = owner;
	this.account = account;
    }

    @Override
    public void run() {
	AppState.getInstance2().getRequestSender()
		.sendLoveAction(account.getId(), LoveActionType.E_LoveAction_Bad);
	CommentThread.Builder buider = account.toBuilder();
	buider.setBadCount(account.getBadCount() + 1);
	int index = CommonUtils.indexOf2(owner.items,
		account);
	// Removing and then inserting at the same index keeps the row in its place.
	owner.items.remove(index);
	owner.items.add(index, buider.build());
	owner.adapter.notifyDataSetChanged();
    }
}
