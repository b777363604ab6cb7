package unnamed;

/**
 * Holds a color resource id, not a color value. It must be resolved before use as a color.
 */
public final class ColorRes {

	public static final int game_17 = R.color.game_17;

}
