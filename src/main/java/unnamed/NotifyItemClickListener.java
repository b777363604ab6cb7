/*
 * Handles taps on a comment-notification row. For the two reply notification types it copies the
 * tagged notification's article into an ArticleInfo, then hands that article's id and the
 * notification's comments to the comment screen; other types are ignored.
 */
package unnamed;

import android.view.View;

class NotifyItemClickListener implements View.OnClickListener {
	final NotifyListAdapter owner;
	private final CommentNotify item;

	NotifyItemClickListener(NotifyListAdapter adapter, CommentNotify paramCommentNotify) {
		owner = adapter;
		item = paramCommentNotify;
	}

	public void onClick(View paramVIew) {
		// Only reply notifications open anything, so offline-message and new-letter rows do
		// nothing when tapped.
		if (item.getType() == NotifyMsgType.NotifyMsg_directCommentReplied
				|| item.getType() == NotifyMsgType.NotifyMsg_IndirectCommentReplied) {
			CommentNotify commentNotify;
			ArticleInfo.Builder builder;
			builder = ArticleInfo.newBuilder();
			// Reads the notification from the view's tag rather than the stored item;
			// NotifyListAdapter tags the row with the same item it passes here.
			commentNotify = (CommentNotify) paramVIew.getTag();
			builder.setId(commentNotify.getArticle().getId());
			builder.setTitle(commentNotify.getArticle().getTitle());
			builder.setContent("meiyong");
			builder.setUrl(commentNotify.getArticle().getUrl());
			builder.setAuthorId(commentNotify.getArticle().getAuthorId());
			builder.setImageUrl(commentNotify.getArticle().getImageUrl());
			builder.setCommentCount(commentNotify.getArticle().getCommentCount());
			builder.setCreateTime(commentNotify.getArticle().getCreateTime());

			ArticleInfo info = builder.build();
			// setComments runs only when the flipper view fetched with 12 is a ArticleCommentView.
			// Otherwise the tap has no effect.
			BaseView view = AppState.getInstance2().getViewFlipper().showView(12);
			if (view instanceof ArticleCommentView) {
				((ArticleCommentView) view).setComments(info.getId(),
						commentNotify.getCommentsList(), 2);
			}
		}
	}
}
