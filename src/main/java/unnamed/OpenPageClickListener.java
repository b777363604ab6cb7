package unnamed;

import android.view.View;

class OpenPageClickListener implements View.OnClickListener {
	final ProtocolResponseHandler owner;
	
	private final ConfirmDialog dialog;
	
	private final CommentNotify item;
	
	OpenPageClickListener(ProtocolResponseHandler owner2, ConfirmDialog dialog,
			CommentNotify item) {
		this.owner = owner2;
		this.dialog = dialog;
		this.item = item;
	}
	
	/**
	 * Closes the dialog, then shows this item's comments for its sender if view 12 is a
	 * ArticleCommentView.
	 */
	@Override
	public void onClick(View view) {
		dialog.dismiss();
		
		// Decremented on every click, even when view 12 is not a ArticleCommentView.
		HomeView.offlineMsgCount--;
		
		final BaseView view2 = AppState.getInstance2().getViewFlipper().showView(12);
		if (view2 instanceof ArticleCommentView) {
			ArticleCommentView commentview2 = (ArticleCommentView) view2;
			commentview2.setComments(item.getSender().getId(), item.getCommentsList(), 2);
		}
	}
}
