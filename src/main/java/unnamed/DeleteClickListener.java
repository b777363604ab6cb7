/*
 * Delete button handler: it shows a deleting dialog and queues a DeleteRunnable on the collage
 * view's message queue.
 */
package unnamed;

import android.view.View;

import com.seldaro.luobo2gl.R;

class DeleteClickListener implements View.OnClickListener {
	final CollageView collage;

	 DeleteClickListener(CollageView collage) {
		this.collage = collage;
	}

	@Override
	public void onClick(View v) {
		collage.showProgressDialog(R.string.delelting);
		collage.post(new DeleteRunnable(this));
		// post only queues the runnable, so the dialog is removed before the deletion runs.
		collage.removeProgressDialog();
	}

}
