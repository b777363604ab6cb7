package unnamed;

/**
 * Wraps host.loadItems so the load can be handed to anything that takes a Runnable.
 */
class RefreshRunnable2 implements Runnable
{

   final DbSearchView host;

   RefreshRunnable2(DbSearchView dbSearchView)
    {
        super();
        host = dbSearchView;
    }

    public void run()
    {
        host.loadItems();
    }
}
