/*
 * Confirm-button handler of the download prompt in ForumUtils.openLink. It closes the dialog, then
 * opens the link with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DownloadConfirmClickListener implements View.OnClickListener {
	private final ConfirmDialog dialog;
	private final String link;
	private final Context context;

	DownloadConfirmClickListener(ConfirmDialog dialog, String link,
			Context context) {
		this.dialog = dialog;
		this.link = link;
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// Parse errors and startActivity failures, such as no app to handle the URI, are printed
		// and swallowed.
		try {
			Uri uri = Uri.parse(link);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(intent);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
