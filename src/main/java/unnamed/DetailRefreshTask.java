/*
 * A Runnable, posted by GameDbDetailView.load, that fills the detail view and then closes its
 * loading dialog.
 */
package unnamed;

class DetailRefreshTask implements Runnable {
	final GameDbDetailView detailView;

	DetailRefreshTask(GameDbDetailView detailView) {
		this.detailView = detailView;
	}

	@Override
	public void run() {
		detailView.fillContent();
		detailView.removeProgressDialog();
	}
}
