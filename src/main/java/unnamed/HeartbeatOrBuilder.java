package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder; HeartbeatFactory implements it.
 */
public interface HeartbeatOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
