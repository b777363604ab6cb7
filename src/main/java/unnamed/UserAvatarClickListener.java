/*
 * Opens the info page for the avatar's user: shows view 50, the id UserInfoView gives itself, and
 * hands it the stored PostAttachment.
 */
package unnamed;

import android.view.View;

class UserAvatarClickListener implements View.OnClickListener {
	final UserListAdapter adapter;
	private final PostAttachment user;

	UserAvatarClickListener(UserListAdapter adapter, PostAttachment user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public void onClick(View view) {
		BaseView v = AppState.getInstance2().getViewFlipper()
				.showView(50);
		if (v instanceof UserInfoView) {
			UserInfoView infoView = (UserInfoView) v;
			infoView.setUser(user);
		}
	}
}
