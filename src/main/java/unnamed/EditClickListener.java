/*
 * Handles clicks on the edit area by asking the collage view to enter edit mode, which does
 * nothing on an empty list.
 */
package unnamed;

import android.view.View;

class EditClickListener implements View.OnClickListener {
	final CollageView collage;

	 EditClickListener(CollageView collage) {
		this.collage = collage;

	}

	@Override
	public void onClick(View v) {
			collage.enterEditMode();
	}
}
