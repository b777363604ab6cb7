package unnamed;

import android.view.View;

/**
 * Deletes every selected collect by id from the collect store and from items. It then hides the
 * delete bar, leaves edit mode and redraws the list.
 */
class DeleteRunnable implements Runnable {
	final DeleteClickListener listener;

	 DeleteRunnable(DeleteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.collage.delBar.setVisibility(View.GONE);
		for (int i = 0; i < listener.collage.selectedItems.size(); ++i) {
			AppState.getInstance2().getCollectStore().removeCollect(((ArticleInfo) listener.collage.selectedItems.get(i)).getId());
			CommonUtils.removeFromList(listener.collage.items,
					listener.collage.selectedItems.get(i));
		}
		listener.collage.editMode = false;
		listener.collage.collateAdapter.notifyDataSetChanged();
	}
}
