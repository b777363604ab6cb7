/*
 * Reads a HeartbeatFactory from a protobuf input stream by passing the stream and extension
 * registry to that message's parsing constructor.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link HeartbeatFactory}.
 */
final class HeartbeatParser extends AbstractParser<HeartbeatFactory> {
    @Override
    public HeartbeatFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new HeartbeatFactory(input, extensionRegistry);
    }
}
