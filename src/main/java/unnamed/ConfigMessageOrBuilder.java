package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder.
 */
public interface ConfigMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
