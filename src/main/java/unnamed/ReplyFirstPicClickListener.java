/*
 * Opens the enlarged view of a reply's first picture by passing its stored URL to the adapter's
 * showPicDialog.
 */
package unnamed;

import android.view.View;

class ReplyFirstPicClickListener implements View.OnClickListener {
    final ReplyListAdapter owner;
    private final String imageUrl;

    ReplyFirstPicClickListener(ReplyListAdapter owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        this.owner.showPicDialog(this.imageUrl);
    }
}
