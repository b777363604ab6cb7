package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder; HeartResponse implements it.
 */
public interface HeartResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
