/*
 * Defers UserListView.loadList; UserListView posts it once its transition animation ends.
 */
package unnamed;

class UserListLoadRunnable implements Runnable
{
	final UserListView userListView;
	
	UserListLoadRunnable(UserListView userListView)
	{
		this.userListView = userListView;
	}
	@Override
	public void run()
	{
		userListView.loadList();
	}
}
