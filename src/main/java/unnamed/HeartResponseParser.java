/*
 * Reads a HeartResponse from a protobuf input stream by handing the stream and extension registry
 * to the message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link HeartResponse}.
 */
final class HeartResponseParser extends AbstractParser<HeartResponse> {
    @Override
    public HeartResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new HeartResponse(input, extensionRegistry);
    }
}
