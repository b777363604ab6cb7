/*
 * Callback interface that receives a PullToRefreshView for a footer refresh.
 */
package unnamed;

import com.seldaro.library.widget.PullToRefreshView;

public abstract interface OnFooterRefreshListener
{
  public abstract void onFooterRefresh(PullToRefreshView paramPullToRefreshView);
}
