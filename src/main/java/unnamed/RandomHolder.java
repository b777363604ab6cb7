package unnamed;

/**
 * Holds nothing yet; AppState keeps one instance.
 */
public class RandomHolder {
}
