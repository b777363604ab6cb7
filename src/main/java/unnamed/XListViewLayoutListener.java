/*
 * One-shot layout listener. On the first global layout it copies the measured height of the list's
 * header content into the list's pull-refresh height.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.seldaro.luobo2gl.ui.widget.XListView;

public class XListViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final XListView listView;

    public XListViewLayoutListener(XListView paramXListView) {
	listView = paramXListView;
    }

    @Override
    public void onGlobalLayout() {
	XListView.setPullRefreshHeight(listView,
		XListView.getHeaderContent(listView).getHeight());
	// The listener removes itself after this first call, so later layouts do not change the stored
	// height.
	listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
