/*
 * Callback interface that receives a PullToRefreshView for a header refresh.
 */
package unnamed;

import com.seldaro.library.widget.PullToRefreshView;

public abstract interface OnHeaderRefreshListener
{
  public abstract void onHeaderRefresh(PullToRefreshView paramPullToRefreshView);
}
