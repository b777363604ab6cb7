/*
 * Collects up to 76 optional ConfigMessage values (three ints, 72 strings and one boolean) and
 * copies them into a new ConfigMessage in buildPartial. A BitSet marks which fields were set, by
 * index 0 to 75 in declaration order. buildPartial spreads these marks over the message's three
 * int flag words, 32 per word, and copies every value whether it was set or not. String fields
 * keep whatever String or ByteString they were given. mergeFrom(ConfigMessage) copies only the
 * fields the other message has, through the matching setters, and every setter calls onChanged.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link ConfigMessage}. It has only the members the app calls, so ConfigMessage's
 * reflective accessor table (toString, equals, hashCode, getAllFields) can't be built; nothing builds it.
 */
public final class GameItemBuilder extends GeneratedMessage.Builder<GameItemBuilder>
        implements ConfigMessageOrBuilder {

    /**
     * One bit per field, in declaration order: id 0, gameId 1, type 2, picName 3, thumbnailPicName
     * 4, name 5, namePy 6, pN at N + 6, savePicK at 66 + K, saveOtherK at 70 + K and enabled 75.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    /**
     * Int fields start at 0 and are copied into the message even when their presence bit is clear.
     */
    private int id = 0;
    private int gameId = 0;
    private int type = 0;
    /**
     * Each string field holds either a String or a ByteString, whichever its last setter received,
     * and starts as an empty String.
     */
    private Object picName = "";
    private Object thumbnailPicName = "";
    private Object name = "";
    private Object namePy = "";
    /**
     * p1 to p60 take presence indices 7 to 66.
     */
    private Object p1 = "";
    private Object p2 = "";
    private Object p3 = "";
    private Object p4 = "";
    private Object p5 = "";
    private Object p6 = "";
    private Object p7 = "";
    private Object p8 = "";
    private Object p9 = "";
    private Object p10 = "";
    private Object p11 = "";
    private Object p12 = "";
    private Object p13 = "";
    private Object p14 = "";
    private Object p15 = "";
    private Object p16 = "";
    private Object p17 = "";
    private Object p18 = "";
    private Object p19 = "";
    private Object p20 = "";
    private Object p21 = "";
    private Object p22 = "";
    private Object p23 = "";
    private Object p24 = "";
    private Object p25 = "";
    private Object p26 = "";
    private Object p27 = "";
    private Object p28 = "";
    private Object p29 = "";
    private Object p30 = "";
    private Object p31 = "";
    private Object p32 = "";
    private Object p33 = "";
    private Object p34 = "";
    private Object p35 = "";
    private Object p36 = "";
    private Object p37 = "";
    private Object p38 = "";
    private Object p39 = "";
    private Object p40 = "";
    private Object p41 = "";
    private Object p42 = "";
    private Object p43 = "";
    private Object p44 = "";
    private Object p45 = "";
    private Object p46 = "";
    private Object p47 = "";
    private Object p48 = "";
    private Object p49 = "";
    private Object p50 = "";
    private Object p51 = "";
    private Object p52 = "";
    private Object p53 = "";
    private Object p54 = "";
    private Object p55 = "";
    private Object p56 = "";
    private Object p57 = "";
    private Object p58 = "";
    private Object p59 = "";
    private Object p60 = "";
    /**
     * savePic1 to savePic4 take presence indices 67 to 70.
     */
    private Object savePic1 = "";
    private Object savePic2 = "";
    private Object savePic3 = "";
    private Object savePic4 = "";
    /**
     * saveOther1 to saveOther4 take presence indices 71 to 74.
     */
    private Object saveOther1 = "";
    private Object saveOther2 = "";
    private Object saveOther3 = "";
    private Object saveOther4 = "";
    /**
     * The only boolean field, at the last index, 75.
     */
    private boolean enabled = false;

    GameItemBuilder() {
    }

    /**
     * The parent comes in as Object and is cast through BuilderParents, so anything that is not a
     * BuilderParent throws ClassCastException.
     */
    GameItemBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static GameItemBuilder create() {
        return new GameItemBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Returns ConfigProto's shared table after ensureFieldAccessorsInitialized has bound it to
        // ConfigMessage and this builder class; the first call also triggers ConfigProto's static
        // initializer if it has not yet run.
        return ConfigProto.configMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigMessage.class, GameItemBuilder.class);
    }

    @Override
    public ConfigMessage getDefaultInstanceForType() {
        return ConfigMessage.getDefaultInstance();
    }

    @Override
    public ConfigMessage build() {
        ConfigMessage built = buildPartial();
        // buildPartial itself never checks; build adds the isInitialized test and throws
        // UninitializedMessageException if it fails.
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public ConfigMessage buildPartial() {
        ConfigMessage built = new ConfigMessage(this);
        // Each block ORs one flag when its presence bit is set and then assigns the value
        // unconditionally, so unset fields reach the message as defaults with their flags off.
        if (present.get(0)) {
            built.bitField0 |= 0x1;
        }
        // Builder and message fields pair up in this order, but the message's names differ: id
        // goes to version, gameId to lng, type to priority.
        built.version = id;
        if (present.get(1)) {
            built.bitField0 |= 0x2;
        }
        built.lng = gameId;
        if (present.get(2)) {
            built.bitField0 |= 0x4;
        }
        built.priority = type;
        if (present.get(3)) {
            built.bitField0 |= 0x8;
        }
        built.nameField = picName;
        if (present.get(4)) {
            built.bitField0 |= 0x10;
        }
        built.title = thumbnailPicName;
        if (present.get(5)) {
            built.bitField0 |= 0x20;
        }
        built.author = name;
        if (present.get(6)) {
            built.bitField0 |= 0x40;
        }
        built.summary = namePy;
        if (present.get(7)) {
            built.bitField0 |= 0x80;
        }
        built.description = p1;
        if (present.get(8)) {
            built.bitField0 |= 0x100;
        }
        built.caption = p2;
        if (present.get(9)) {
            built.bitField0 |= 0x200;
        }
        built.url = p3;
        if (present.get(10)) {
            built.bitField0 |= 0x400;
        }
        built.link = p4;
        if (present.get(11)) {
            built.bitField0 |= 0x800;
        }
        built.icon = p5;
        if (present.get(12)) {
            built.bitField0 |= 0x1000;
        }
        built.color = p6;
        if (present.get(13)) {
            built.bitField0 |= 0x2000;
        }
        built.banner = p7;
        if (present.get(14)) {
            built.bitField0 |= 0x4000;
        }
        built.badge = p8;
        if (present.get(15)) {
            built.bitField0 |= 0x8000;
        }
        built.note = p9;
        if (present.get(16)) {
            built.bitField0 |= 0x10000;
        }
        built.tip = p10;
        if (present.get(17)) {
            built.bitField0 |= 0x20000;
        }
        built.hint = p11;
        if (present.get(18)) {
            built.bitField0 |= 0x40000;
        }
        built.label = p12;
        if (present.get(19)) {
            built.bitField0 |= 0x80000;
        }
        built.tag = p13;
        if (present.get(20)) {
            built.bitField0 |= 0x100000;
        }
        built.keyword = p14;
        if (present.get(21)) {
            built.bitField0 |= 0x200000;
        }
        built.source = p15;
        if (present.get(22)) {
            built.bitField0 |= 0x400000;
        }
        built.logo = p16;
        if (present.get(23)) {
            built.bitField0 |= 0x800000;
        }
        built.extra = p17;
        if (present.get(24)) {
            built.bitField0 |= 0x1000000;
        }
        built.remark = p18;
        if (present.get(25)) {
            built.bitField0 |= 0x2000000;
        }
        built.brief = p19;
        if (present.get(26)) {
            built.bitField0 |= 0x4000000;
        }
        built.detail = p20;
        if (present.get(27)) {
            built.bitField0 |= 0x8000000;
        }
        built.image = p21;
        if (present.get(28)) {
            built.bitField0 |= 0x10000000;
        }
        built.thumb = p22;
        if (present.get(29)) {
            built.bitField0 |= 0x20000000;
        }
        built.video = p23;
        if (present.get(30)) {
            built.bitField0 |= 0x40000000;
        }
        built.audio = p24;
        // Index 31 maps to 0x80000000, the sign bit, so bitField0 turns negative when p25 is set;
        // its flags must be tested by mask, not by sign.
        if (present.get(31)) {
            built.bitField0 |= 0x80000000;
        }
        built.region = p25;
        // From index 32 the flags go into bitField1 at bit (index − 32), so p26 at index 32
        // becomes 0x1.
        if (present.get(32)) {
            built.bitField1 |= 0x1;
        }
        built.subtitle = p26;
        if (present.get(33)) {
            built.bitField1 |= 0x2;
        }
        built.website = p27;
        if (present.get(34)) {
            built.bitField1 |= 0x4;
        }
        built.email = p28;
        if (present.get(35)) {
            built.bitField1 |= 0x8;
        }
        built.phone = p29;
        if (present.get(36)) {
            built.bitField1 |= 0x10;
        }
        built.address = p30;
        if (present.get(37)) {
            built.bitField1 |= 0x20;
        }
        built.postcode = p31;
        if (present.get(38)) {
            built.bitField1 |= 0x40;
        }
        built.city = p32;
        if (present.get(39)) {
            built.bitField1 |= 0x80;
        }
        built.province = p33;
        if (present.get(40)) {
            built.bitField1 |= 0x100;
        }
        built.country = p34;
        if (present.get(41)) {
            built.bitField1 |= 0x200;
        }
        built.zone = p35;
        if (present.get(42)) {
            built.bitField1 |= 0x400;
        }
        built.group = p36;
        if (present.get(43)) {
            built.bitField1 |= 0x800;
        }
        built.role = p37;
        if (present.get(44)) {
            built.bitField1 |= 0x1000;
        }
        built.level = p38;
        if (present.get(45)) {
            built.bitField1 |= 0x2000;
        }
        built.rank = p39;
        if (present.get(46)) {
            built.bitField1 |= 0x4000;
        }
        built.score = p40;
        if (present.get(47)) {
            built.bitField1 |= 0x8000;
        }
        built.rating = p41;
        if (present.get(48)) {
            built.bitField1 |= 0x10000;
        }
        built.reason = p42;
        if (present.get(49)) {
            built.bitField1 |= 0x20000;
        }
        built.entry = p43;
        if (present.get(50)) {
            built.bitField1 |= 0x40000;
        }
        built.option = p44;
        if (present.get(51)) {
            built.bitField1 |= 0x80000;
        }
        built.mode = p45;
        if (present.get(52)) {
            built.bitField1 |= 0x100000;
        }
        built.state = p46;
        if (present.get(53)) {
            built.bitField1 |= 0x200000;
        }
        built.token = p47;
        if (present.get(54)) {
            built.bitField1 |= 0x400000;
        }
        built.secret = p48;
        if (present.get(55)) {
            built.bitField1 |= 0x800000;
        }
        built.salt = p49;
        if (present.get(56)) {
            built.bitField1 |= 0x1000000;
        }
        built.seed = p50;
        if (present.get(57)) {
            built.bitField1 |= 0x2000000;
        }
        built.key = p51;
        if (present.get(58)) {
            built.bitField1 |= 0x4000000;
        }
        built.scope = p52;
        if (present.get(59)) {
            built.bitField1 |= 0x8000000;
        }
        built.host = p53;
        if (present.get(60)) {
            built.bitField1 |= 0x10000000;
        }
        built.port = p54;
        if (present.get(61)) {
            built.bitField1 |= 0x20000000;
        }
        built.path = p55;
        if (present.get(62)) {
            built.bitField1 |= 0x40000000;
        }
        built.query = p56;
        if (present.get(63)) {
            built.bitField1 |= 0x80000000;
        }
        built.fragment = p57;
        // Index 64 starts bitField2, with p58 at 0x1; the last index, 75 (enabled), becomes 0x800.
        if (present.get(64)) {
            built.bitField2 |= 0x1;
        }
        built.alias = p58;
        if (present.get(65)) {
            built.bitField2 |= 0x2;
        }
        built.signature = p59;
        if (present.get(66)) {
            built.bitField2 |= 0x4;
        }
        built.origin = p60;
        if (present.get(67)) {
            built.bitField2 |= 0x8;
        }
        built.target = savePic1;
        if (present.get(68)) {
            built.bitField2 |= 0x10;
        }
        built.reference = savePic2;
        if (present.get(69)) {
            built.bitField2 |= 0x20;
        }
        built.resource = savePic3;
        if (present.get(70)) {
            built.bitField2 |= 0x40;
        }
        built.mime = savePic4;
        if (present.get(71)) {
            built.bitField2 |= 0x80;
        }
        built.encoding = saveOther1;
        if (present.get(72)) {
            built.bitField2 |= 0x100;
        }
        built.charset = saveOther2;
        if (present.get(73)) {
            built.bitField2 |= 0x200;
        }
        built.locale = saveOther3;
        if (present.get(74)) {
            built.bitField2 |= 0x400;
        }
        built.timezone = saveOther4;
        if (present.get(75)) {
            built.bitField2 |= 0x800;
        }
        built.nameBoolean = enabled;
        // onBuilt lets the base builder record that a message was built, so that the next change
        // notifies a parent builder again.
        onBuilt();
        return built;
    }

    @Override
    public GameItemBuilder mergeFrom(Message other) {
        // A ConfigMessage takes the typed path below; any other Message goes to the superclass
        // merge.
        if (other instanceof ConfigMessage) {
            return mergeFrom((ConfigMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GameItemBuilder mergeFrom(ConfigMessage other) {
        // Identity check: merging the default instance returns at once and skips even the unknown
        // fields.
        if (other == ConfigMessage.getDefaultInstance()) {
            return this;
        }
        // Only fields the other message has are copied, each through its setter, so they overwrite
        // this builder's value and set its bit; fields it lacks keep their current values.
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasGameId()) {
            setGameId(other.getGameId());
        }
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasPicName()) {
            // Strings are copied in ByteString form, which skips a UTF-8 decode for each of the 72
            // string fields.
            setPicNameBytes(other.getPicNameBytes());
        }
        if (other.hasThumbnailPicName()) {
            setThumbnailPicNameBytes(other.getThumbnailPicNameBytes());
        }
        if (other.hasName()) {
            setNameBytes(other.getNameBytes());
        }
        if (other.hasNamePy()) {
            setNamePyBytes(other.getNamePyBytes());
        }
        if (other.hasP1()) {
            setP1Bytes(other.getP1Bytes());
        }
        if (other.hasP2()) {
            setP2Bytes(other.getP2Bytes());
        }
        if (other.hasP3()) {
            setP3Bytes(other.getP3Bytes());
        }
        if (other.hasP4()) {
            setP4Bytes(other.getP4Bytes());
        }
        if (other.hasP5()) {
            setP5Bytes(other.getP5Bytes());
        }
        if (other.hasP6()) {
            setP6Bytes(other.getP6Bytes());
        }
        if (other.hasP7()) {
            setP7Bytes(other.getP7Bytes());
        }
        if (other.hasP8()) {
            setP8Bytes(other.getP8Bytes());
        }
        if (other.hasP9()) {
            setP9Bytes(other.getP9Bytes());
        }
        if (other.hasP10()) {
            setP10Bytes(other.getP10Bytes());
        }
        if (other.hasP11()) {
            setP11Bytes(other.getP11Bytes());
        }
        if (other.hasP12()) {
            setP12Bytes(other.getP12Bytes());
        }
        if (other.hasP13()) {
            setP13Bytes(other.getP13Bytes());
        }
        if (other.hasP14()) {
            setP14Bytes(other.getP14Bytes());
        }
        if (other.hasP15()) {
            setP15Bytes(other.getP15Bytes());
        }
        if (other.hasP16()) {
            setP16Bytes(other.getP16Bytes());
        }
        if (other.hasP17()) {
            setP17Bytes(other.getP17Bytes());
        }
        if (other.hasP18()) {
            setP18Bytes(other.getP18Bytes());
        }
        if (other.hasP19()) {
            setP19Bytes(other.getP19Bytes());
        }
        if (other.hasP20()) {
            setP20Bytes(other.getP20Bytes());
        }
        if (other.hasP21()) {
            setP21Bytes(other.getP21Bytes());
        }
        if (other.hasP22()) {
            setP22Bytes(other.getP22Bytes());
        }
        if (other.hasP23()) {
            setP23Bytes(other.getP23Bytes());
        }
        if (other.hasP24()) {
            setP24Bytes(other.getP24Bytes());
        }
        if (other.hasP25()) {
            setP25Bytes(other.getP25Bytes());
        }
        if (other.hasP26()) {
            setP26Bytes(other.getP26Bytes());
        }
        if (other.hasP27()) {
            setP27Bytes(other.getP27Bytes());
        }
        if (other.hasP28()) {
            setP28Bytes(other.getP28Bytes());
        }
        if (other.hasP29()) {
            setP29Bytes(other.getP29Bytes());
        }
        if (other.hasP30()) {
            setP30Bytes(other.getP30Bytes());
        }
        if (other.hasP31()) {
            setP31Bytes(other.getP31Bytes());
        }
        if (other.hasP32()) {
            setP32Bytes(other.getP32Bytes());
        }
        if (other.hasP33()) {
            setP33Bytes(other.getP33Bytes());
        }
        if (other.hasP34()) {
            setP34Bytes(other.getP34Bytes());
        }
        if (other.hasP35()) {
            setP35Bytes(other.getP35Bytes());
        }
        if (other.hasP36()) {
            setP36Bytes(other.getP36Bytes());
        }
        if (other.hasP37()) {
            setP37Bytes(other.getP37Bytes());
        }
        if (other.hasP38()) {
            setP38Bytes(other.getP38Bytes());
        }
        if (other.hasP39()) {
            setP39Bytes(other.getP39Bytes());
        }
        if (other.hasP40()) {
            setP40Bytes(other.getP40Bytes());
        }
        if (other.hasP41()) {
            setP41Bytes(other.getP41Bytes());
        }
        if (other.hasP42()) {
            setP42Bytes(other.getP42Bytes());
        }
        if (other.hasP43()) {
            setP43Bytes(other.getP43Bytes());
        }
        if (other.hasP44()) {
            setP44Bytes(other.getP44Bytes());
        }
        if (other.hasP45()) {
            setP45Bytes(other.getP45Bytes());
        }
        if (other.hasP46()) {
            setP46Bytes(other.getP46Bytes());
        }
        if (other.hasP47()) {
            setP47Bytes(other.getP47Bytes());
        }
        if (other.hasP48()) {
            setP48Bytes(other.getP48Bytes());
        }
        if (other.hasP49()) {
            setP49Bytes(other.getP49Bytes());
        }
        if (other.hasP50()) {
            setP50Bytes(other.getP50Bytes());
        }
        if (other.hasP51()) {
            setP51Bytes(other.getP51Bytes());
        }
        if (other.hasP52()) {
            setP52Bytes(other.getP52Bytes());
        }
        if (other.hasP53()) {
            setP53Bytes(other.getP53Bytes());
        }
        if (other.hasP54()) {
            setP54Bytes(other.getP54Bytes());
        }
        if (other.hasP55()) {
            setP55Bytes(other.getP55Bytes());
        }
        if (other.hasP56()) {
            setP56Bytes(other.getP56Bytes());
        }
        if (other.hasP57()) {
            setP57Bytes(other.getP57Bytes());
        }
        if (other.hasP58()) {
            setP58Bytes(other.getP58Bytes());
        }
        if (other.hasP59()) {
            setP59Bytes(other.getP59Bytes());
        }
        if (other.hasP60()) {
            setP60Bytes(other.getP60Bytes());
        }
        if (other.hasSavePic1()) {
            setSavePic1Bytes(other.getSavePic1Bytes());
        }
        if (other.hasSavePic2()) {
            setSavePic2Bytes(other.getSavePic2Bytes());
        }
        if (other.hasSavePic3()) {
            setSavePic3Bytes(other.getSavePic3Bytes());
        }
        if (other.hasSavePic4()) {
            setSavePic4Bytes(other.getSavePic4Bytes());
        }
        if (other.hasSaveOther1()) {
            setSaveOther1Bytes(other.getSaveOther1Bytes());
        }
        if (other.hasSaveOther2()) {
            setSaveOther2Bytes(other.getSaveOther2Bytes());
        }
        if (other.hasSaveOther3()) {
            setSaveOther3Bytes(other.getSaveOther3Bytes());
        }
        if (other.hasSaveOther4()) {
            setSaveOther4Bytes(other.getSaveOther4Bytes());
        }
        if (other.hasEnabled()) {
            // enabled is merged last among the known fields, by value.
            setEnabled(other.getEnabled());
        }
        // Unknown fields are merged after every known field.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Index 0 gives bitField0 flag 0x1, and the value is stored in version; an int needs no null
     * check, and setting 0 still marks the field present.
     */
    public GameItemBuilder setId(int value) {
        present.set(0);
        id = value;
        onChanged();
        return this;
    }

    /**
     * Index 1 gives flag 0x2, and the value is stored in lng.
     */
    public GameItemBuilder setGameId(int value) {
        present.set(1);
        gameId = value;
        onChanged();
        return this;
    }

    /**
     * Index 2 gives flag 0x4, and the value is stored in priority.
     */
    public GameItemBuilder setType(int value) {
        present.set(2);
        type = value;
        onChanged();
        return this;
    }

    /**
     * Index 3 gives flag 0x8, and the value is copied into nameField; a null throws before the bit
     * or the value changes.
     */
    public GameItemBuilder setPicName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(3);
        picName = value;
        onChanged();
        return this;
    }

    /**
     * mergeFrom uses this form for picName; it sets the same index 3, and the ByteString reaches
     * the message as given.
     */
    public GameItemBuilder setPicNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(3);
        picName = value;
        onChanged();
        return this;
    }

    /**
     * Index 4 gives flag 0x10, and the value is copied into title; a null throws.
     */
    public GameItemBuilder setThumbnailPicName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(4);
        thumbnailPicName = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 4, which mergeFrom uses.
     */
    public GameItemBuilder setThumbnailPicNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(4);
        thumbnailPicName = value;
        onChanged();
        return this;
    }

    /**
     * Index 5 gives flag 0x20, and the value is copied into author.
     */
    public GameItemBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(5);
        name = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 5; a later setName call replaces it with a String.
     */
    public GameItemBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(5);
        name = value;
        onChanged();
        return this;
    }

    /**
     * Index 6 gives flag 0x40, and the value is copied into summary; this is the last named field
     * before p1.
     */
    public GameItemBuilder setNamePy(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(6);
        namePy = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 6, used by mergeFrom.
     */
    public GameItemBuilder setNamePyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(6);
        namePy = value;
        onChanged();
        return this;
    }

    /**
     * p1 sits at index 1 + 6 = 7, which gives flag 0x80, and the value is copied into description;
     * a null throws NullPointerException.
     */
    public GameItemBuilder setP1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(7);
        p1 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of p1; either form sets the same bit 7.
     */
    public GameItemBuilder setP1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(7);
        p1 = value;
        onChanged();
        return this;
    }

    /**
     * Index 8 gives flag 0x100, and the value is copied into caption.
     */
    public GameItemBuilder setP2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(8);
        p2 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 8, stored without conversion.
     */
    public GameItemBuilder setP2Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(8);
        p2 = value;
        onChanged();
        return this;
    }

    /**
     * Index 9 gives flag 0x200, and the value is copied into the message's url field.
     */
    public GameItemBuilder setP3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(9);
        p3 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 9.
     */
    public GameItemBuilder setP3Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(9);
        p3 = value;
        onChanged();
        return this;
    }

    /**
     * Index 10 gives flag 0x400, and the value is copied into link.
     */
    public GameItemBuilder setP4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(10);
        p4 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 10, used by mergeFrom.
     */
    public GameItemBuilder setP4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(10);
        p4 = value;
        onChanged();
        return this;
    }

    /**
     * Index 11 gives flag 0x800, and the value is copied into icon.
     */
    public GameItemBuilder setP5(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(11);
        p5 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 11.
     */
    public GameItemBuilder setP5Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(11);
        p5 = value;
        onChanged();
        return this;
    }

    /**
     * Index 12 gives flag 0x1000, and the value is copied into color.
     */
    public GameItemBuilder setP6(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(12);
        p6 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 12; the last call of either form wins.
     */
    public GameItemBuilder setP6Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(12);
        p6 = value;
        onChanged();
        return this;
    }

    /**
     * Index 13 gives flag 0x2000, and the value is copied into banner.
     */
    public GameItemBuilder setP7(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(13);
        p7 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 13.
     */
    public GameItemBuilder setP7Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(13);
        p7 = value;
        onChanged();
        return this;
    }

    /**
     * Index 14 gives flag 0x4000, and the value is copied into badge.
     */
    public GameItemBuilder setP8(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(14);
        p8 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 14, used by mergeFrom.
     */
    public GameItemBuilder setP8Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(14);
        p8 = value;
        onChanged();
        return this;
    }

    /**
     * Index 15 gives flag 0x8000, and the value is copied into note.
     */
    public GameItemBuilder setP9(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(15);
        p9 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 15.
     */
    public GameItemBuilder setP9Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(15);
        p9 = value;
        onChanged();
        return this;
    }

    /**
     * Index 16 gives flag 0x10000, and the value is copied into tip.
     */
    public GameItemBuilder setP10(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(16);
        p10 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 16.
     */
    public GameItemBuilder setP10Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(16);
        p10 = value;
        onChanged();
        return this;
    }

    /**
     * Index 17 gives flag 0x20000, and the value is copied into hint.
     */
    public GameItemBuilder setP11(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(17);
        p11 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 17, used by mergeFrom.
     */
    public GameItemBuilder setP11Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(17);
        p11 = value;
        onChanged();
        return this;
    }

    /**
     * Index 18 gives flag 0x40000, and the value is copied into label.
     */
    public GameItemBuilder setP12(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(18);
        p12 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 18.
     */
    public GameItemBuilder setP12Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(18);
        p12 = value;
        onChanged();
        return this;
    }

    /**
     * Index 19 gives flag 0x80000, and the value is copied into tag.
     */
    public GameItemBuilder setP13(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(19);
        p13 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 19.
     */
    public GameItemBuilder setP13Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(19);
        p13 = value;
        onChanged();
        return this;
    }

    /**
     * Index 20 gives flag 0x100000, and the value is copied into keyword.
     */
    public GameItemBuilder setP14(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(20);
        p14 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 20, used by mergeFrom.
     */
    public GameItemBuilder setP14Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(20);
        p14 = value;
        onChanged();
        return this;
    }

    /**
     * Index 21 gives flag 0x200000, and the value is copied into source.
     */
    public GameItemBuilder setP15(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(21);
        p15 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 21.
     */
    public GameItemBuilder setP15Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(21);
        p15 = value;
        onChanged();
        return this;
    }

    /**
     * Index 22 gives flag 0x400000, and the value is copied into logo.
     */
    public GameItemBuilder setP16(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(22);
        p16 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 22.
     */
    public GameItemBuilder setP16Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(22);
        p16 = value;
        onChanged();
        return this;
    }

    /**
     * Index 23 gives flag 0x800000, and the value is copied into extra.
     */
    public GameItemBuilder setP17(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(23);
        p17 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 23, used by mergeFrom.
     */
    public GameItemBuilder setP17Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(23);
        p17 = value;
        onChanged();
        return this;
    }

    /**
     * Index 24 gives flag 0x1000000, and the value is copied into remark.
     */
    public GameItemBuilder setP18(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(24);
        p18 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 24.
     */
    public GameItemBuilder setP18Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(24);
        p18 = value;
        onChanged();
        return this;
    }

    /**
     * Index 25 gives flag 0x2000000, and the value is copied into brief.
     */
    public GameItemBuilder setP19(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(25);
        p19 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 25.
     */
    public GameItemBuilder setP19Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(25);
        p19 = value;
        onChanged();
        return this;
    }

    /**
     * Index 26 gives flag 0x4000000, and the value is copied into detail.
     */
    public GameItemBuilder setP20(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(26);
        p20 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 26, used by mergeFrom.
     */
    public GameItemBuilder setP20Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(26);
        p20 = value;
        onChanged();
        return this;
    }

    /**
     * Index 27 gives flag 0x8000000, and the value is copied into image.
     */
    public GameItemBuilder setP21(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(27);
        p21 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 27.
     */
    public GameItemBuilder setP21Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(27);
        p21 = value;
        onChanged();
        return this;
    }

    /**
     * Index 28 gives flag 0x10000000, and the value is copied into thumb.
     */
    public GameItemBuilder setP22(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(28);
        p22 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 28.
     */
    public GameItemBuilder setP22Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(28);
        p22 = value;
        onChanged();
        return this;
    }

    /**
     * Index 29 gives flag 0x20000000, and the value is copied into video.
     */
    public GameItemBuilder setP23(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(29);
        p23 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 29, used by mergeFrom.
     */
    public GameItemBuilder setP23Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(29);
        p23 = value;
        onChanged();
        return this;
    }

    /**
     * Index 30 gives flag 0x40000000, and the value is copied into audio.
     */
    public GameItemBuilder setP24(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(30);
        p24 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 30.
     */
    public GameItemBuilder setP24Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(30);
        p24 = value;
        onChanged();
        return this;
    }

    /**
     * Index 31, the last bit of bitField0, gives flag 0x80000000, and the value is copied into
     * region.
     */
    public GameItemBuilder setP25(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(31);
        p25 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 31; it sets the same sign bit.
     */
    public GameItemBuilder setP25Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(31);
        p25 = value;
        onChanged();
        return this;
    }

    /**
     * Index 32 is the first bit of bitField1 (32 − 32 = 0, flag 0x1), and the value is copied into
     * subtitle.
     */
    public GameItemBuilder setP26(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(32);
        p26 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 32, used by mergeFrom.
     */
    public GameItemBuilder setP26Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(32);
        p26 = value;
        onChanged();
        return this;
    }

    /**
     * Index 33 gives bitField1 flag 0x2, and the value is copied into website.
     */
    public GameItemBuilder setP27(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(33);
        p27 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 33.
     */
    public GameItemBuilder setP27Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(33);
        p27 = value;
        onChanged();
        return this;
    }

    /**
     * Index 34 gives flag 0x4, and the value is copied into email.
     */
    public GameItemBuilder setP28(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(34);
        p28 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 34.
     */
    public GameItemBuilder setP28Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(34);
        p28 = value;
        onChanged();
        return this;
    }

    /**
     * Index 35 gives flag 0x8, and the value is copied into phone.
     */
    public GameItemBuilder setP29(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(35);
        p29 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 35, used by mergeFrom.
     */
    public GameItemBuilder setP29Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(35);
        p29 = value;
        onChanged();
        return this;
    }

    /**
     * Index 36 gives flag 0x10, and the value is copied into address.
     */
    public GameItemBuilder setP30(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(36);
        p30 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 36.
     */
    public GameItemBuilder setP30Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(36);
        p30 = value;
        onChanged();
        return this;
    }

    /**
     * Index 37 gives flag 0x20, and the value is copied into postcode.
     */
    public GameItemBuilder setP31(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(37);
        p31 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 37.
     */
    public GameItemBuilder setP31Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(37);
        p31 = value;
        onChanged();
        return this;
    }

    /**
     * Index 38 gives flag 0x40, and the value is copied into city.
     */
    public GameItemBuilder setP32(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(38);
        p32 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 38, used by mergeFrom.
     */
    public GameItemBuilder setP32Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(38);
        p32 = value;
        onChanged();
        return this;
    }

    /**
     * Index 39 gives flag 0x80, and the value is copied into province.
     */
    public GameItemBuilder setP33(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(39);
        p33 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 39.
     */
    public GameItemBuilder setP33Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(39);
        p33 = value;
        onChanged();
        return this;
    }

    /**
     * Index 40 gives bitField1 bit 40 − 32 = 8, flag 0x100, and the value is copied into country.
     */
    public GameItemBuilder setP34(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(40);
        p34 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 40.
     */
    public GameItemBuilder setP34Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(40);
        p34 = value;
        onChanged();
        return this;
    }

    /**
     * Index 41 gives flag 0x200, and the value is copied into zone.
     */
    public GameItemBuilder setP35(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(41);
        p35 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 41, used by mergeFrom.
     */
    public GameItemBuilder setP35Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(41);
        p35 = value;
        onChanged();
        return this;
    }

    /**
     * Index 42 gives flag 0x400, and the value is copied into group.
     */
    public GameItemBuilder setP36(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(42);
        p36 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 42.
     */
    public GameItemBuilder setP36Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(42);
        p36 = value;
        onChanged();
        return this;
    }

    /**
     * Index 43 gives flag 0x800, and the value is copied into role.
     */
    public GameItemBuilder setP37(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(43);
        p37 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 43.
     */
    public GameItemBuilder setP37Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(43);
        p37 = value;
        onChanged();
        return this;
    }

    /**
     * Index 44 gives flag 0x1000, and the value is copied into level.
     */
    public GameItemBuilder setP38(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(44);
        p38 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 44, used by mergeFrom.
     */
    public GameItemBuilder setP38Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(44);
        p38 = value;
        onChanged();
        return this;
    }

    /**
     * Index 45 gives flag 0x2000, and the value is copied into rank.
     */
    public GameItemBuilder setP39(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(45);
        p39 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 45.
     */
    public GameItemBuilder setP39Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(45);
        p39 = value;
        onChanged();
        return this;
    }

    /**
     * Index 46 gives flag 0x4000, and the value is copied into score.
     */
    public GameItemBuilder setP40(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(46);
        p40 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 46.
     */
    public GameItemBuilder setP40Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(46);
        p40 = value;
        onChanged();
        return this;
    }

    /**
     * Index 47 gives flag 0x8000, and the value is copied into rating.
     */
    public GameItemBuilder setP41(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(47);
        p41 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 47, used by mergeFrom.
     */
    public GameItemBuilder setP41Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(47);
        p41 = value;
        onChanged();
        return this;
    }

    /**
     * Index 48 gives flag 0x10000, and the value is copied into reason.
     */
    public GameItemBuilder setP42(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(48);
        p42 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 48.
     */
    public GameItemBuilder setP42Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(48);
        p42 = value;
        onChanged();
        return this;
    }

    /**
     * Index 49 gives flag 0x20000, and the value is copied into entry.
     */
    public GameItemBuilder setP43(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(49);
        p43 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 49.
     */
    public GameItemBuilder setP43Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(49);
        p43 = value;
        onChanged();
        return this;
    }

    /**
     * Index 50 gives flag 0x40000, and the value is copied into option.
     */
    public GameItemBuilder setP44(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(50);
        p44 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 50, used by mergeFrom.
     */
    public GameItemBuilder setP44Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(50);
        p44 = value;
        onChanged();
        return this;
    }

    /**
     * Index 51 gives flag 0x80000, and the value is copied into mode.
     */
    public GameItemBuilder setP45(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(51);
        p45 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 51.
     */
    public GameItemBuilder setP45Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(51);
        p45 = value;
        onChanged();
        return this;
    }

    /**
     * Index 52 gives flag 0x100000, and the value is copied into state.
     */
    public GameItemBuilder setP46(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(52);
        p46 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 52.
     */
    public GameItemBuilder setP46Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(52);
        p46 = value;
        onChanged();
        return this;
    }

    /**
     * Index 53 gives flag 0x200000, and the value is copied into token.
     */
    public GameItemBuilder setP47(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(53);
        p47 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 53, used by mergeFrom.
     */
    public GameItemBuilder setP47Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(53);
        p47 = value;
        onChanged();
        return this;
    }

    /**
     * Index 54 gives flag 0x400000, and the value is copied into secret.
     */
    public GameItemBuilder setP48(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(54);
        p48 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 54.
     */
    public GameItemBuilder setP48Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(54);
        p48 = value;
        onChanged();
        return this;
    }

    /**
     * Index 55 gives flag 0x800000, and the value is copied into salt.
     */
    public GameItemBuilder setP49(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(55);
        p49 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 55.
     */
    public GameItemBuilder setP49Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(55);
        p49 = value;
        onChanged();
        return this;
    }

    /**
     * Index 56 gives flag 0x1000000, and the value is copied into seed.
     */
    public GameItemBuilder setP50(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(56);
        p50 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 56, used by mergeFrom.
     */
    public GameItemBuilder setP50Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(56);
        p50 = value;
        onChanged();
        return this;
    }

    /**
     * Index 57 gives flag 0x2000000, and the value is copied into key.
     */
    public GameItemBuilder setP51(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(57);
        p51 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 57.
     */
    public GameItemBuilder setP51Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(57);
        p51 = value;
        onChanged();
        return this;
    }

    /**
     * Index 58 gives flag 0x4000000, and the value is copied into scope.
     */
    public GameItemBuilder setP52(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(58);
        p52 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 58.
     */
    public GameItemBuilder setP52Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(58);
        p52 = value;
        onChanged();
        return this;
    }

    /**
     * Index 59 gives flag 0x8000000, and the value is copied into host.
     */
    public GameItemBuilder setP53(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(59);
        p53 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 59, used by mergeFrom.
     */
    public GameItemBuilder setP53Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(59);
        p53 = value;
        onChanged();
        return this;
    }

    /**
     * Index 60 gives flag 0x10000000, and the value is copied into port.
     */
    public GameItemBuilder setP54(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(60);
        p54 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 60.
     */
    public GameItemBuilder setP54Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(60);
        p54 = value;
        onChanged();
        return this;
    }

    /**
     * Index 61 gives flag 0x20000000, and the value is copied into path.
     */
    public GameItemBuilder setP55(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(61);
        p55 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 61.
     */
    public GameItemBuilder setP55Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(61);
        p55 = value;
        onChanged();
        return this;
    }

    /**
     * Index 62 gives flag 0x40000000, and the value is copied into query.
     */
    public GameItemBuilder setP56(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(62);
        p56 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 62, used by mergeFrom.
     */
    public GameItemBuilder setP56Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(62);
        p56 = value;
        onChanged();
        return this;
    }

    /**
     * Index 63, the last bit of bitField1, gives flag 0x80000000, the sign bit of that word, and
     * the value is copied into fragment.
     */
    public GameItemBuilder setP57(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(63);
        p57 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 63.
     */
    public GameItemBuilder setP57Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(63);
        p57 = value;
        onChanged();
        return this;
    }

    /**
     * Index 64 is the first bit of bitField2 (flag 0x1), and the value is copied into alias.
     */
    public GameItemBuilder setP58(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(64);
        p58 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 64.
     */
    public GameItemBuilder setP58Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(64);
        p58 = value;
        onChanged();
        return this;
    }

    /**
     * Index 65 gives bitField2 flag 0x2, and the value is copied into signature.
     */
    public GameItemBuilder setP59(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(65);
        p59 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 65, used by mergeFrom.
     */
    public GameItemBuilder setP59Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(65);
        p59 = value;
        onChanged();
        return this;
    }

    /**
     * p60 sits at index 60 + 6 = 66, which gives flag 0x4, and the value is copied into origin.
     */
    public GameItemBuilder setP60(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(66);
        p60 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 66.
     */
    public GameItemBuilder setP60Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(66);
        p60 = value;
        onChanged();
        return this;
    }

    /**
     * savePic1 sits at index 66 + 1 = 67, which gives bitField2 flag 0x8, and the value is copied
     * into target.
     */
    public GameItemBuilder setSavePic1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(67);
        savePic1 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 67, used by mergeFrom.
     */
    public GameItemBuilder setSavePic1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(67);
        savePic1 = value;
        onChanged();
        return this;
    }

    /**
     * Index 68 gives flag 0x10, and the value is copied into reference.
     */
    public GameItemBuilder setSavePic2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(68);
        savePic2 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 68.
     */
    public GameItemBuilder setSavePic2Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(68);
        savePic2 = value;
        onChanged();
        return this;
    }

    /**
     * Index 69 gives flag 0x20, and the value is copied into resource.
     */
    public GameItemBuilder setSavePic3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(69);
        savePic3 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 69.
     */
    public GameItemBuilder setSavePic3Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(69);
        savePic3 = value;
        onChanged();
        return this;
    }

    /**
     * Index 70 gives flag 0x40, and the value is copied into mime.
     */
    public GameItemBuilder setSavePic4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(70);
        savePic4 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 70, used by mergeFrom.
     */
    public GameItemBuilder setSavePic4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(70);
        savePic4 = value;
        onChanged();
        return this;
    }

    /**
     * saveOther1 sits at index 70 + 1 = 71, which gives flag 0x80, and the value is copied into
     * encoding.
     */
    public GameItemBuilder setSaveOther1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(71);
        saveOther1 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 71.
     */
    public GameItemBuilder setSaveOther1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(71);
        saveOther1 = value;
        onChanged();
        return this;
    }

    /**
     * Index 72 gives flag 0x100, and the value is copied into charset.
     */
    public GameItemBuilder setSaveOther2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(72);
        saveOther2 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 72.
     */
    public GameItemBuilder setSaveOther2Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(72);
        saveOther2 = value;
        onChanged();
        return this;
    }

    /**
     * Index 73 gives flag 0x200, and the value is copied into locale.
     */
    public GameItemBuilder setSaveOther3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(73);
        saveOther3 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 73, used by mergeFrom.
     */
    public GameItemBuilder setSaveOther3Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(73);
        saveOther3 = value;
        onChanged();
        return this;
    }

    /**
     * Index 74 gives flag 0x400, and the value is copied into timezone.
     */
    public GameItemBuilder setSaveOther4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(74);
        saveOther4 = value;
        onChanged();
        return this;
    }

    /**
     * ByteString form of index 74.
     */
    public GameItemBuilder setSaveOther4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(74);
        saveOther4 = value;
        onChanged();
        return this;
    }

    /**
     * Index 75 is the last bit: 75 − 64 = 11, so the flag is 1 << 11 = 0x800 in bitField2, and the
     * value is stored in nameBoolean; setting false still marks the field present.
     */
    public GameItemBuilder setEnabled(boolean value) {
        present.set(75);
        enabled = value;
        onChanged();
        return this;
    }
}
