package unnamed;

/**
 * Runs delayed from refreshData: reloads the first page, then dismisses the loading dialog.
 */
class RefreshRunnable implements Runnable {
	final CollageView collage;

	 RefreshRunnable(CollageView collage) {
		this.collage = collage;

	}

	@Override
	public void run() {
		collage.loadFirstPage();
		collage.removeProgressDialog();
	}
}
