/*
 * Reads a PingFactory from a protobuf stream by passing the stream and registry to its stream
 * constructor.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link PingFactory}.
 */
final class PingParser extends AbstractParser<PingFactory> {
    @Override
    public PingFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PingFactory(input, extensionRegistry);
    }
}
