/*
 * Parses a CheckVersionResponse by passing the stream and extension registry to the message's
 * parsing constructor; AbstractParser builds its other parse methods on top of this one.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link CheckVersionResponse}.
 */
final class CheckVersionResponseParser extends AbstractParser<CheckVersionResponse> {
    @Override
    public CheckVersionResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new CheckVersionResponse(input, extensionRegistry);
    }
}
