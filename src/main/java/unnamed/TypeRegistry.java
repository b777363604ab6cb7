package unnamed;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptors and field accessor tables of HeartResponse, ArticleDetailResponse, HeartbeatFactory,
 * PingFactory, PayloadFactory, CheckVersionResponse and ReplyInfoMessage. Their types refer to the
 * messages and enums of the schema (ProtocolSchema). The Heartbeat, Ping, Payload and ReplyInfo
 * builders have only their setters, so those four tables can't be built; nothing uses those messages.
 */
public final class TypeRegistry {
    public static final GeneratedMessage.FieldAccessorTable heartResponseAccessorTable;
    public static final GeneratedMessage.FieldAccessorTable articleDetailResponseAccessorTable;
    public static final GeneratedMessage.FieldAccessorTable heartbeatAccessorTable;
    public static final GeneratedMessage.FieldAccessorTable pingAccessorTable;
    public static final GeneratedMessage.FieldAccessorTable payloadAccessorTable;
    public static final GeneratedMessage.FieldAccessorTable tag01;
    public static final GeneratedMessage.FieldAccessorTable tagX;

    static {
        Descriptors.FileDescriptor file = buildFile("recovered.proto",
                "HeartResponse req ResultCode result, opt CommentNotify commentNotify",
                "ArticleDetailResponse req ResultCode result, req ArticleInfo articleInfo,"
                        + " rep Comment comments, opt int32 total, opt string errorMsg",
                "Heartbeat req int32 timestamp, opt int32 interval",
                "Ping req int32 time",
                "Payload req int32 uid, req int32 sid, req PlatformType platform, req int32 seq,"
                        + " req int32 flag, req LoveActionType action, opt int32 count",
                "CheckVersionResponse req LoginResult result, opt string url, opt string message",
                "ReplyInfo req int32 threadId, req PlatformType platform, req int32 postId,"
                        + " opt int32 timestamp");
        heartResponseAccessorTable = table(file, 0);
        articleDetailResponseAccessorTable = table(file, 1);
        heartbeatAccessorTable = table(file, 2);
        pingAccessorTable = table(file, 3);
        payloadAccessorTable = table(file, 4);
        tag01 = table(file, 5);
        tagX = table(file, 6);
    }

    private TypeRegistry() {
    }

    /**
     * Each message is written as "Name label type name, label type name, ...", with label req, opt
     * or rep; fields are numbered from 1 in order. A type other than int32, bool, string and bytes
     * names a message or enum of the schema.
     */
    static Descriptors.FileDescriptor buildFile(String name, String... messages) {
        Descriptors.FileDescriptor schema = ProtocolSchema.getDescriptor();
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder().setName(name)
                .setPackage(schema.getPackage()).addDependency(schema.getName());
        for (String message : messages) {
            String[] parts = message.split(" ", 2);
            DescriptorProto.Builder type = file.addMessageTypeBuilder().setName(parts[0]);
            String[] fields = parts[1].split(",");
            for (int i = 0; i < fields.length; i++) {
                String[] f = fields[i].trim().split(" ");
                FieldDescriptorProto.Builder field = type.addFieldBuilder().setName(f[2]).setNumber(i + 1)
                        .setLabel(f[0].equals("req") ? FieldDescriptorProto.Label.LABEL_REQUIRED
                                : f[0].equals("rep") ? FieldDescriptorProto.Label.LABEL_REPEATED
                                : FieldDescriptorProto.Label.LABEL_OPTIONAL);
                if (f[1].equals("int32") || f[1].equals("bool") || f[1].equals("string") || f[1].equals("bytes")) {
                    field.setType(FieldDescriptorProto.Type.valueOf("TYPE_" + f[1].toUpperCase()));
                } else {
                    field.setTypeName("." + schema.getPackage() + "." + f[1]);
                }
            }
        }
        try {
            return Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {schema});
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Accessor table of message index of file; the accessor names are the field names with a
     * capital first letter.
     */
    static GeneratedMessage.FieldAccessorTable table(Descriptors.FileDescriptor file, int index) {
        Descriptors.Descriptor type = file.getMessageTypes().get(index);
        String[] names = new String[type.getFields().size()];
        for (int i = 0; i < names.length; i++) {
            String n = type.getFields().get(i).getName();
            names[i] = Character.toUpperCase(n.charAt(0)) + n.substring(1);
        }
        return new GeneratedMessage.FieldAccessorTable(type, names);
    }
}
