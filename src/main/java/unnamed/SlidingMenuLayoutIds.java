/*
 * Holds the literal layout id for the sliding menu's main layout.
 */
package unnamed;

public final class SlidingMenuLayoutIds {
	public static final int slidingmenumain = 2130903129;
}
