package unnamed;

/**
 * No-op base; subclasses override only the callback they need.
 */
public class SimpleOnPageChangeListener implements OnPageChangeListener {
	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}
}
