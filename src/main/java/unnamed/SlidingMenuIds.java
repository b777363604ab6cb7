/*
 * Fixed integer id constants for the sliding menu layout and its options, given as literal values.
 */
package unnamed;

public final class SlidingMenuIds {
	public static final int fullscreen = 2131099651;
	public static final int left = 2131099648;
	public static final int margin = 2131099650;
	public static final int none = 2131099652;
	public static final int right = 2131099649;
	public static final int slidingmenumain = 2131100031;
	public static final int selected_view = 2131099653;
}
