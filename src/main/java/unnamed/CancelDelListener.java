/*
 * Cancel button handler for the collect list's delete mode: it hides the delete bar, leaves edit
 * mode, drops every selection and redraws the rows so their checkboxes hide.
 */
package unnamed;

import android.view.View;

class CancelDelListener implements View.OnClickListener {
	final CollageView collage;

	 CancelDelListener(CollageView collage) {
		this.collage = collage;

	}

	@Override
	public void onClick(View v) {
		collage.delBar.setVisibility(View.GONE);
		collage.editMode = false;
		collage.selectedItems.clear();
		collage.collateAdapter.notifyDataSetChanged();
	}
}
