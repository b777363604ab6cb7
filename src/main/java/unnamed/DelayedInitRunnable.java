package unnamed;

import com.seldaro.luobo2gl.MainActivity;

/**
 * Deferred start-up work: trims all image file caches, then initialises the article store.
 */
public class DelayedInitRunnable
  implements Runnable
{
  final MainActivity activity;

  public DelayedInitRunnable(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  @Override
  public void run()
  {
    ImageFileCache.trimAllCaches();
    AppState.getInstance2().getArticleStore().trimExcess();
  }
}
