/*
 * Runnable that executePost posts to the view flipper for replies other than 200. It shows a long
 * toast with the numeric status and reason phrase, using AppContext's context.
 */
package unnamed;

import android.widget.Toast;

import org.apache.http.StatusLine;

class PostStatusToast implements Runnable {

    private final int responseCode;
    private final StatusLine statusLine;

    PostStatusToast(final int responseCode, final StatusLine statusLine) {
        this.responseCode = responseCode;
        this.statusLine = statusLine;
    }

    @Override
    public void run() {
        Toast.makeText(AppContext.getInstance().getContext(), "responseCode:" + responseCode + ",desc:" + statusLine.getReasonPhrase(), Toast.LENGTH_LONG).show();
    }
}
