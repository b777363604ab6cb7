package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder.
 */
public interface ProtoMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
