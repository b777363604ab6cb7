package unnamed;

/**
 * Marker interface adding nothing to afc; HeartbeatFactory implements it.
 */
public interface HeartbeatOrBuilder extends afc {
}
