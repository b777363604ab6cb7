/*
 * Runnable that sends a good-type love action for one CommentThread, then replaces that list entry
 * with a copy whose good count is one higher and refreshes the adapter.
 */
package unnamed;

class GoodActionTask implements Runnable {
	final LoveAccountPage owner;
	private final CommentThread account;

	GoodActionTask(
			LoveAccountPage owner, CommentThread account) {
		this.owner = owner;
		this.account = account;
	}

	@Override
	public void run() {
		AppState
				.getInstance2()
				.getRequestSender()
				.sendLoveAction(
						account.getId(),
						LoveActionType.E_LoveAction_Good);

		CommentThread.Builder builder = account.toBuilder();
		builder.setGoodCount(account.getGoodCount() + 1);
		int index = CommonUtils.indexOf2(owner.items,
				account);
		// The entry is replaced at the same index, so the row keeps its position.
		owner.items.remove(index);
		owner.items.add(index, builder.build());
		owner.adapter.notifyDataSetChanged();
	}
}
