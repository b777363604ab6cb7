/*
 * Defers UserInfoView.refreshUserInfo, which UserInfoView posts 50 ms after its transition
 * animation.
 */
package unnamed;

class UserInfoLoadRunnable implements Runnable
{
	final UserInfoView userInfoView;
	
	UserInfoLoadRunnable(UserInfoView userInfoView)
	{
		this.userInfoView = userInfoView;
	}
	@Override
	public void run()
	{
		userInfoView.refreshUserInfo();
	}
}
