package unnamed;

/**
 * Marker interface adding nothing to MessageOrBuilder.
 */
public interface ArticleDetailOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
