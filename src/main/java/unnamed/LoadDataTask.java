/*
 * Loads a SearchResultView's data when run. Afterwards it sends message 0xfff008 to the
 * application handler one second later.
 */
package unnamed;

import android.os.Message;

class LoadDataTask
    implements Runnable
{

   final SearchResultView view;

   LoadDataTask(SearchResultView hyview)
    {
        super();
        view = hyview;
    }

    public void run()
    {
        // Cleared before loading, so a later tab tap does not schedule the same page for another
        // load.
        view.needsLoad = false;
        view.getData();
        Message message = new Message();
        message.what = 0xfff008;
        GameApplication.getInstance().getHandler().sendMessageDelayed(message, 1000);
    }
}
