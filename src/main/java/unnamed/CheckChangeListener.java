/*
 * Keeps the collect list's selection in step with the row checkboxes, using the ArticleInfo that
 * CollageAdapter stores as each checkbox's tag.
 */
package unnamed;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final CollageAdapter adapter;

	 CheckChangeListener(CollageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking appends the item; unchecking removes it through CommonUtils.removeFromList
		// rather than List.remove.
		if (isChecked) {
			adapter.collage.selectedItems
					.add(((ArticleInfo) buttonView.getTag()));
		} else {
			CommonUtils.removeFromList(adapter.collage.selectedItems,
					(ArticleInfo) buttonView.getTag());
		}
	}
}
