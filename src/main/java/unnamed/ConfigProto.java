/*
 * Builds a text spec of ConfigMessage's 76 optional fields once, during class initialization, and
 * turns it into the shared accessor table through TypeRegistry. The fields are id, gameId, type,
 * four name strings, p1 to p60, savePic1 to savePic4, saveOther1 to saveOther4 and enabled. This
 * order matches GameItemBuilder's presence indices 0 to 75.
 */
package unnamed;

import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor and field accessor table of ConfigMessage: the columns of a game database item.
 */
public final class ConfigProto {
    public static final GeneratedMessage.FieldAccessorTable configMessageFieldAccessorTable;

    static {
        StringBuilder spec = new StringBuilder("ConfigMessage opt int32 id, opt int32 gameId, opt int32 type,"
                + " opt string picName, opt string thumbnailPicName, opt string name, opt string namePy");
        for (int i = 1; i <= 60; i++) {
            spec.append(", opt string p").append(i);
        }
        for (int i = 1; i <= 4; i++) {
            spec.append(", opt string savePic").append(i);
        }
        for (int i = 1; i <= 4; i++) {
            spec.append(", opt string saveOther").append(i);
        }
        spec.append(", opt bool enabled");
        configMessageFieldAccessorTable = TypeRegistry.table(
                TypeRegistry.buildFile("config_message.proto", spec.toString()), 0);
    }

    private ConfigProto() {
    }
}
