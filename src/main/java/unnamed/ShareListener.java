/*
 * Menu handler that logs an analytics event and shares the held title, content and link to the
 * target chosen by menu position.
 */
package unnamed;

// share content.
class ShareListener implements OnMenuItemClickListener {
    final ShareData dataHolder;

    ShareListener(ShareData dataHolder) {
	this.dataHolder = dataHolder;
    }

    @Override
    public void onMenuItemClick(int paramInt, Object paramObject) {
	// Position 0 shares to Tencent. Position 1 shares to Sina only when the configured Sina app
	// key differs from the literal compared below, and otherwise only the event is logged. Any
	// other position does nothing.
	switch (paramInt) {
	case 0:
	    Analytics.onEvent(dataHolder.context, "8", "Share-qq");
	    AppState.getInstance2().getLoginHelper().shareToTencent(dataHolder.title,
		    dataHolder.content, dataHolder.link);
	    break;
	case 1:
	    Analytics.onEvent(dataHolder.context, "8", "Share-sina");
	    if (!AppState.getInstance2().getConnection().getSinaAppKey().equals("YOUR_SINA_APP_KEY")) {
		AppState.getInstance2().getLoginHelper().shareToSina(dataHolder.title,
			dataHolder.content, dataHolder.link);
		break;
	    }
	    break;
	}
    }
}
