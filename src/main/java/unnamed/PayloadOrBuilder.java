package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder; PayloadFactory implements it.
 */
public interface PayloadOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
