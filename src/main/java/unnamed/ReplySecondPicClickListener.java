/*
 * Opens the enlarged view of a reply's second picture by passing its stored URL to the adapter's
 * showPicDialog.
 */
package unnamed;

import android.view.View;

class ReplySecondPicClickListener implements View.OnClickListener {
    final ReplyListAdapter owner;
    private final String imageUrl;

    ReplySecondPicClickListener(ReplyListAdapter owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        this.owner.showPicDialog(this.imageUrl);
    }
}
