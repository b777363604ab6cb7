package unnamed;

/**
 * Marker interface adding nothing to afc; HeartResponse implements it.
 */
public interface HeartResponseOrBuilder extends afc {
}
