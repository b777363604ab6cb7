package unnamed;

import android.view.View;

/**
 * From BbsListAdapter, hands the attachment to view 50 when it is already in the stack. From
 * ReplyListAdapter, opens the poster's profile: view 50 is shown, and the attachment handed to it
 * when it is a UserInfoView.
 */
class ReplyAvatarClickListener implements View.OnClickListener {
	
	final BbsListAdapter adapter;
    final ReplyListAdapter owner;
	
	private final PostAttachment attachment;
	
	ReplyAvatarClickListener(BbsListAdapter adapter, PostAttachment paramPostAttachment) {
		this.adapter = adapter;
		this.owner = null;
		this.attachment = paramPostAttachment;
	}

    ReplyAvatarClickListener(ReplyListAdapter owner, PostAttachment user) {
        this.owner = owner;
        this.adapter = null;
        this.attachment = user;
    }
	
	@Override
	public void onClick(View paramView) {
		if (owner != null) {
        BaseView baseView = AppState.getInstance2().getViewFlipper()
                .showView(50);
        if ((baseView instanceof UserInfoView))
            ((UserInfoView) baseView).setUser(this.attachment);
		return;
		}
		// The click acts only when the view with id 50 is a UserInfoView; otherwise it does
		// nothing.
		BaseView localActionHandler = AppState.getInstance2().getViewFlipper().getViewByITOId(50);
		if ((localActionHandler instanceof UserInfoView)) {
			((UserInfoView) localActionHandler).setUser(this.attachment);
			return;
		}
	}
}
