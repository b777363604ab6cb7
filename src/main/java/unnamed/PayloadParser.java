/*
 * Reads a PayloadFactory from a protobuf stream by passing the stream and registry to its stream
 * constructor.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link PayloadFactory}.
 */
final class PayloadParser extends AbstractParser<PayloadFactory> {
    @Override
    public PayloadFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PayloadFactory(input, extensionRegistry);
    }
}
