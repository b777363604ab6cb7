/*
 * Opens the enlarged view of a reply's third picture by passing its stored URL to the adapter's
 * showPicDialog.
 */
package unnamed;

import android.view.View;

class ReplyThirdPicClickListener implements View.OnClickListener {
    final ReplyListAdapter owner;
    private final String imageUrl;

    ReplyThirdPicClickListener(ReplyListAdapter owner, String image) {
        this.owner = owner;
        this.imageUrl = image;
    }

    @Override
    public void onClick(View v) {
        this.owner.showPicDialog(this.imageUrl);
    }
}
