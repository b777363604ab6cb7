package unnamed;

/**
 * Holds the raw resource id of the bundled game database (res/raw/game_17.db).
 */
public final class ColorRes {

	public static final int game_17 = R.raw.game_17;

}
