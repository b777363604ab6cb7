package unnamed;

import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor and field accessor table of ProtoMessage. NamedRequestBuilder has only its setters,
 * so the table can't be built; nothing uses ProtoMessage.
 */
public final class ProtoDescriptors {
    public static final GeneratedMessage.FieldAccessorTable protoMessageAccessorTable = TypeRegistry.table(
            TypeRegistry.buildFile("proto_message.proto", "ProtoMessage req int32 count, req int32 index,"
                    + " req bytes text, req int32 flags, req int32 offset, req int32 length"), 0);

    private ProtoDescriptors() {
    }
}
