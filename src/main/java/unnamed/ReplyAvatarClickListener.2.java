package unnamed;

import android.view.View;

/**
 * Opens the poster's profile by handing the attachment to the view at index 50, when that view is
 * a UserInfoView.
 */
class ReplyAvatarClickListener implements View.OnClickListener {
    final ReplyListAdapter owner;
    private final PostAttachment user;

    ReplyAvatarClickListener(ReplyListAdapter owner, PostAttachment user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        BaseView baseView = AppState.getInstance2().getViewFlipper()
                .getView(50);
        if ((baseView instanceof UserInfoView))
            ((UserInfoView) baseView).setUser(this.user);
    }
}
