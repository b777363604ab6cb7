package unnamed;

/**
 * Marker interface adding nothing to afc; PayloadFactory implements it.
 */
public interface PayloadOrBuilder extends afc {
}
