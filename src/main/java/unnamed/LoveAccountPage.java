package unnamed;

/**
 * Marker interface; it declares nothing beyond BaseListener.
 */
public interface LoveAccountPage extends BaseListener {

}
