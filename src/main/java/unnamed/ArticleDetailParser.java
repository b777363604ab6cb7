/*
 * Reading is left to the ArticleDetailResponse constructor, which is given the stream and the
 * extension registry; this parser only wraps that call.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link ArticleDetailResponse}.
 */
final class ArticleDetailParser extends AbstractParser<ArticleDetailResponse> {
    @Override
    public ArticleDetailResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ArticleDetailResponse(input, extensionRegistry);
    }
}
