package unnamed;

/**
 * Callbacks for a page being scrolled and a page becoming selected.
 */
public interface OnPageChangeListener {
	public abstract void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels);

	public abstract void onPageSelected(int position);
}
