package unnamed;

import android.view.View;

class ReplyAvatarClickListener implements View.OnClickListener {
	
	final BbsListAdapter adapter;
	
	private final PostAttachment attachment;
	
	ReplyAvatarClickListener(BbsListAdapter adapter, PostAttachment paramPostAttachment) {
		this.adapter = adapter;
		this.attachment = paramPostAttachment;
	}
	
	@Override
	public void onClick(View paramView) {
		// The click acts only when the view with id 50 is a UserInfoView; otherwise it does
		// nothing.
		ActionHandler localActionHandler = AppContext.getInstance2().getViewFlipper().getViewByITOId(50);
		if ((localActionHandler instanceof UserInfoView)) {
			((UserInfoView) localActionHandler).setUser(this.attachment);
			return;
		}
	}
}
