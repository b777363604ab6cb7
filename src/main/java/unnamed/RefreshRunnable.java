package unnamed;

/**
 * Posted from BbsListView.onTransAnimEnd to load the first page for the current mode.
 * Also runs delayed from CollageView.refreshData: reloads the first page, then dismisses the
 * loading dialog.
 */
class RefreshRunnable implements Runnable{

	final BbsListView bbsListView;
	final CollageView collage;

	RefreshRunnable(BbsListView bbslistview)
	{
		super();
		bbsListView = bbslistview;
		collage = null;
	}

	 RefreshRunnable(CollageView collage) {
		this.collage = collage;
		bbsListView = null;
	}

	public void run()
	{
		if (collage != null) {
		collage.loadFirstPage();
		collage.removeProgressDialog();
		return;
		}
		bbsListView.refreshList();
	}
}
