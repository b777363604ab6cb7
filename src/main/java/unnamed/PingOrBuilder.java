package unnamed;

/**
 * Marker interface adding nothing to afc; PingFactory implements it.
 */
public interface PingOrBuilder extends afc {
}
