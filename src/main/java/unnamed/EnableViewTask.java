/*
 * Runnable posted by disableViewTemporarily that sets a view's enabled flag back to the value
 * captured before it was disabled.
 */
package unnamed;

import android.view.View;

class EnableViewTask implements Runnable {

    private final View view;
    private final boolean previousState;

    EnableViewTask(final View view, final boolean previousState) {
        this.view = view;
        this.previousState = previousState;
    }

    @Override
    public void run() {
        view.setEnabled(previousState);
    }
}
