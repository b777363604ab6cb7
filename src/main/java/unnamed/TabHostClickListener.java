/*
 * Selects a video category tab. The clicked TextView's tag gives its index, which drives the tab
 * highlight, the strip scroll, the pager page and the arrow hints. For a page still marked as
 * loading, it also sends a list request for that category.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class TabHostClickListener implements View.OnClickListener {
	final VideoTabView owner;

	TabHostClickListener(VideoTabView paramVideoTabView) {
		owner = paramVideoTabView;
	}

	public void onClick(View paramVIew) {
		int i = ((Integer) paramVIew.getTag()).intValue();
		Analytics.onEvent(owner.getContext(), "41",
				String.valueOf(((VideoCatalog) owner.items.get(i))
						.getId()));
		TextView localTextView2 = (TextView) owner.views.get(i);
		localTextView2.setTextColor(owner.getResources().getColor(
				R.color.tab_host_text_selected));
		localTextView2.setBackgroundResource(R.drawable.bg_tab_host_selected);
		for (int j = 0; j < owner.views.size(); j++) {
			if (j != i) {
				TextView localTextView1 = (TextView) owner.views.get(j);
				localTextView1.setTextColor(owner.getResources().getColor(
						R.color.tab_host_text_normal));
				localTextView1.setBackgroundResource(R.drawable.bg_tab_host_normal);
			}
		}
		// Scrolls so that the tab before the clicked one sits at the left edge, since each tab is
		// 86dp wide; for example, index 3 scrolls to 2 * 86dp.
		owner.tabScrollView
				.smoothScrollTo((i - 1)
						* CommonUtils.dpToPx(owner.getContext(), 86), owner.tabScrollView
						.getTop());
		owner.tabScrollView.invalidate();
		// This guard stops re-entry: setCurrentItem fires onPageSelected, which clicks this tab
		// again, and that second pass finds the pager already on index i.
		if (i != owner.viewPager.getCurrentItem()) {
			owner.viewPager.setCurrentItem(i);
		}
		if (i <= 1) {
			owner.updateArrows(false, true);
		} else if (i >= owner.items.size() - 2) {
			owner.updateArrows(true, false);
		} else {
			owner.updateArrows(true, true);
		}
		if (((VideoListView) owner.pageViews.get(i)).loading) {
			if (i != 0) {
				owner.showProgressDialog(R.string.loading_tip);
			}
			AppState.getInstance2().getRequestSender()
					.requestVideoList(((VideoCatalog) owner.items.get(i)).getId(), 0);
		}
	}
}
