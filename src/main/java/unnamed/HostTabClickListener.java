/*
 * Handles a tab tap in HostTabView. It logs an analytics event, highlights the tapped tab, scrolls
 * the strip, switches the pager and updates the arrows. If the page has not loaded yet, it also
 * requests page 0 of that group's list. The tab index comes from the view tag set in buildTabs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class HostTabClickListener implements View.OnClickListener {

	final HostTabView host;
	HostTabClickListener(HostTabView host){
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		Analytics.trackEvent(host.getContext(),"49",AppState.getInstance2().getCurrentScreen().getScreenId());
		int currentIndex = (Integer) v.getTag();
		((TextView) host.tabViews.get(currentIndex))
				.setBackgroundResource(R.drawable.xf_host_pressed);
		for (int i = 0; i < host.tabViews.size(); i++) {
			if (i != currentIndex) {
				((TextView) host.tabViews.get(i))
						.setBackgroundResource(R.drawable.xf_host_normal);
			}
		}
		// Scrolls so the tapped tab sits one 70dp slot from the left; for example, index 3 scrolls
		// to 140dp and index 0 asks for -70dp.
		host.hostScroll.smoothScrollTo(CommonUtils
				.dpToPx(host.getContext(), 70) * (currentIndex - 1), host.hostScroll
				.getTop());
		host.hostScroll.invalidate();
		// 加载当前标签为index的数据
		if (currentIndex != host.viewPager.getCurrentItem()) {
			// setCurrentItem fires onPageSelected, which clicks this tab again; by then the index
			// matches the current item, so the guard skips a second set.
			host.viewPager.setCurrentItem(currentIndex);
		}
		// The first two tabs hide the left arrow, the last two hide the right arrow, and the
		// others show both; updateArrows ignores this when all tabs fit.
		if (currentIndex <= 1) {
			host.updateArrows(false, true);
		}
		else if (currentIndex >= host.hosts.size() - 2) {
			host.updateArrows(true, false);
		}
		else {
			host.updateArrows(true, true);
		}
		// The loaded flag is true until the page's first loadItems, so later taps do not request
		// the list again.
		if (((HostPageView) host.pages.get(currentIndex)).loaded) {
			AppState.getInstance2().getRequestSender().requestList(AppState.getInstance2().getCurrentScreen().getScreenId(), ((GroupInfo) host.hosts.get(currentIndex)).getId(), -1, false, 0);
		}
	}
}
