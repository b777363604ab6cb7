/*
 * Parses a ReplyInfoMessage from a coded input stream by passing the stream and the extension
 * registry to its constructor.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link ReplyInfoMessage}.
 */
final class ReplyInfoParser extends AbstractParser<ReplyInfoMessage> {
    @Override
    public ReplyInfoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ReplyInfoMessage(input, extensionRegistry);
    }
}
