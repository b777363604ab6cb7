package unnamed;

/**
 * Posted from BbsListView.onTransAnimEnd to load the first page for the current mode.
 */
class RefreshRunnable implements Runnable{

	final BbsListView bbsListView;

	RefreshRunnable(BbsListView bbslistview)
	{
		super();
		bbsListView = bbslistview;
	}

	public void run()
	{
		bbsListView.refreshList();
	}
}
