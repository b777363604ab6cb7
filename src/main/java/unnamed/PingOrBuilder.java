package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder; PingFactory implements it.
 */
public interface PingOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
