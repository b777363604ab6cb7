/*
 * Parses a ConfigMessage through the message's stream constructor; AbstractParser's other parse
 * methods build on this one.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Parser of {@link ConfigMessage}.
 */
final class ConfigMessageParser extends AbstractParser<ConfigMessage> {
    @Override
    public ConfigMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ConfigMessage(input, extensionRegistry);
    }
}
