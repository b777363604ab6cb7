/*
 * Handles row taps in the collect list: in edit mode a tap toggles the row's checkbox, otherwise
 * it opens the tapped article in the detail view.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

class ItemClickListener implements View.OnClickListener {
	final CollageAdapter adapter;

	 ItemClickListener(CollageAdapter adapter) {
		this.adapter = adapter;

	}

	@Override
	public void onClick(View v) {
		if (adapter.collage.editMode) {
			CheckBox checkBox = ((ItemHolder) v.getTag()).checkBox;
			// Unchecking also removes the item directly, while checking relies on
			// CheckChangeListener to add it.
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
				CommonUtils.removeFromList(adapter.collage.selectedItems,
						((ItemHolder) v.getTag()).item);
			} else {
				checkBox.setChecked(true);
			}
		}else{
			ArticleInfo item=((ItemHolder) v.getTag()).item;
			// The page that is shown is loaded only if it is an ArticleDetailView.
			BaseView page=AppState.getInstance2().getViewFlipper().showView(6);
			if(page instanceof ArticleDetailView){
				((ArticleDetailView) page).loadArticle(false, item.getId(), -1);
			}
		}
		
	}
}
