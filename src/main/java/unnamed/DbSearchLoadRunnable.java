/*
 * A Runnable that calls loadItems on its DbSearchView, so that call can be posted to a message
 * queue.
 */
package unnamed;

class DbSearchLoadRunnable implements Runnable
{

   final DbSearchView host;

   DbSearchLoadRunnable(DbSearchView dbSearchView)
    {
        super();
        host = dbSearchView;
    }

    public void run()
    {
        host.loadItems();
    }
}
