/*
 * Parses a ProtoMessage from a coded input stream by passing the stream and the extension registry
 * to its constructor.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link ProtoMessage}.
 */
final class ProtoParser extends AbstractParser<ProtoMessage> {
    @Override
    public ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoMessage(input, extensionRegistry);
    }
}
