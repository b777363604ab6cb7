package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder.
 */
public interface BaseListener extends com.google.protobuf.MessageOrBuilder {
}
