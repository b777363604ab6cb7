/*
 * Click listener that asks the given list to load more through XListView's static trigger,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.seldaro.luobo2gl.ui.widget.XListView;

public class XListViewClickListener implements View.OnClickListener {
    final XListView listView;

    public XListViewClickListener(XListView paramXListView) {
	listView = paramXListView;
    }

    @Override
    public void onClick(View paramView) {
	XListView.triggerLoadMore(listView);
    }
}
