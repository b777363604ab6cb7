package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link ConfigMessage}.
 */
public final class GameItemBuilder extends GeneratedMessage.Builder<GameItemBuilder>
        implements ConfigMessageOrBuilder {

    private final java.util.BitSet present = new java.util.BitSet();
    private int id = 0;
    private int gameId = 0;
    private int type = 0;
    private Object picName = "";
    private Object thumbnailPicName = "";
    private Object name = "";
    private Object namePy = "";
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
    private Object savePic1 = "";
    private Object savePic2 = "";
    private Object savePic3 = "";
    private Object savePic4 = "";
    private Object saveOther1 = "";
    private Object saveOther2 = "";
    private Object saveOther3 = "";
    private Object saveOther4 = "";
    private boolean enabled = false;

    GameItemBuilder() {
    }

    GameItemBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static GameItemBuilder create() {
        return new GameItemBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.configMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigMessage.class, GameItemBuilder.class);
    }

    @Override
    public ConfigMessage getDefaultInstanceForType() {
        return ConfigMessage.getDefaultInstance();
    }

    @Override
    public ConfigMessage build() {
        ConfigMessage built = buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public ConfigMessage buildPartial() {
        ConfigMessage built = new ConfigMessage(this);
        if (present.get(0)) {
            built.bitField0 |= 0x1;
        }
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
        if (present.get(31)) {
            built.bitField0 |= 0x80000000;
        }
        built.region = p25;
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
        onBuilt();
        return built;
    }

    @Override
    public GameItemBuilder mergeFrom(Message other) {
        if (other instanceof ConfigMessage) {
            return mergeFrom((ConfigMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GameItemBuilder mergeFrom(ConfigMessage other) {
        if (other == ConfigMessage.getDefaultInstance()) {
            return this;
        }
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
            setEnabled(other.getEnabled());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasId() {
        return present.get(0);
    }

    public int getId() {
        return id;
    }

    public GameItemBuilder setId(int value) {
        present.set(0);
        id = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearId() {
        present.clear(0);
        id = 0;
        onChanged();
        return this;
    }

    public boolean hasGameId() {
        return present.get(1);
    }

    public int getGameId() {
        return gameId;
    }

    public GameItemBuilder setGameId(int value) {
        present.set(1);
        gameId = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearGameId() {
        present.clear(1);
        gameId = 0;
        onChanged();
        return this;
    }

    public boolean hasType() {
        return present.get(2);
    }

    public int getType() {
        return type;
    }

    public GameItemBuilder setType(int value) {
        present.set(2);
        type = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearType() {
        present.clear(2);
        type = 0;
        onChanged();
        return this;
    }

    public boolean hasPicName() {
        return present.get(3);
    }

    public String getPicName() {
        Object ref = picName;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        picName = s;
        return s;
    }

    public ByteString getPicNameBytes() {
        Object ref = picName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            picName = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setPicName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(3);
        picName = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setPicNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(3);
        picName = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearPicName() {
        present.clear(3);
        picName = "";
        onChanged();
        return this;
    }

    public boolean hasThumbnailPicName() {
        return present.get(4);
    }

    public String getThumbnailPicName() {
        Object ref = thumbnailPicName;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        thumbnailPicName = s;
        return s;
    }

    public ByteString getThumbnailPicNameBytes() {
        Object ref = thumbnailPicName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            thumbnailPicName = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setThumbnailPicName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(4);
        thumbnailPicName = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setThumbnailPicNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(4);
        thumbnailPicName = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearThumbnailPicName() {
        present.clear(4);
        thumbnailPicName = "";
        onChanged();
        return this;
    }

    public boolean hasName() {
        return present.get(5);
    }

    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        name = s;
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(5);
        name = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(5);
        name = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearName() {
        present.clear(5);
        name = "";
        onChanged();
        return this;
    }

    public boolean hasNamePy() {
        return present.get(6);
    }

    public String getNamePy() {
        Object ref = namePy;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        namePy = s;
        return s;
    }

    public ByteString getNamePyBytes() {
        Object ref = namePy;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            namePy = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setNamePy(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(6);
        namePy = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setNamePyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(6);
        namePy = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearNamePy() {
        present.clear(6);
        namePy = "";
        onChanged();
        return this;
    }

    public boolean hasP1() {
        return present.get(7);
    }

    public String getP1() {
        Object ref = p1;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p1 = s;
        return s;
    }

    public ByteString getP1Bytes() {
        Object ref = p1;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p1 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(7);
        p1 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(7);
        p1 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP1() {
        present.clear(7);
        p1 = "";
        onChanged();
        return this;
    }

    public boolean hasP2() {
        return present.get(8);
    }

    public String getP2() {
        Object ref = p2;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p2 = s;
        return s;
    }

    public ByteString getP2Bytes() {
        Object ref = p2;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p2 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(8);
        p2 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP2Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(8);
        p2 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP2() {
        present.clear(8);
        p2 = "";
        onChanged();
        return this;
    }

    public boolean hasP3() {
        return present.get(9);
    }

    public String getP3() {
        Object ref = p3;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p3 = s;
        return s;
    }

    public ByteString getP3Bytes() {
        Object ref = p3;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p3 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(9);
        p3 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP3Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(9);
        p3 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP3() {
        present.clear(9);
        p3 = "";
        onChanged();
        return this;
    }

    public boolean hasP4() {
        return present.get(10);
    }

    public String getP4() {
        Object ref = p4;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p4 = s;
        return s;
    }

    public ByteString getP4Bytes() {
        Object ref = p4;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p4 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(10);
        p4 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(10);
        p4 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP4() {
        present.clear(10);
        p4 = "";
        onChanged();
        return this;
    }

    public boolean hasP5() {
        return present.get(11);
    }

    public String getP5() {
        Object ref = p5;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p5 = s;
        return s;
    }

    public ByteString getP5Bytes() {
        Object ref = p5;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p5 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP5(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(11);
        p5 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP5Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(11);
        p5 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP5() {
        present.clear(11);
        p5 = "";
        onChanged();
        return this;
    }

    public boolean hasP6() {
        return present.get(12);
    }

    public String getP6() {
        Object ref = p6;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p6 = s;
        return s;
    }

    public ByteString getP6Bytes() {
        Object ref = p6;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p6 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP6(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(12);
        p6 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP6Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(12);
        p6 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP6() {
        present.clear(12);
        p6 = "";
        onChanged();
        return this;
    }

    public boolean hasP7() {
        return present.get(13);
    }

    public String getP7() {
        Object ref = p7;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p7 = s;
        return s;
    }

    public ByteString getP7Bytes() {
        Object ref = p7;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p7 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP7(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(13);
        p7 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP7Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(13);
        p7 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP7() {
        present.clear(13);
        p7 = "";
        onChanged();
        return this;
    }

    public boolean hasP8() {
        return present.get(14);
    }

    public String getP8() {
        Object ref = p8;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p8 = s;
        return s;
    }

    public ByteString getP8Bytes() {
        Object ref = p8;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p8 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP8(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(14);
        p8 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP8Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(14);
        p8 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP8() {
        present.clear(14);
        p8 = "";
        onChanged();
        return this;
    }

    public boolean hasP9() {
        return present.get(15);
    }

    public String getP9() {
        Object ref = p9;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p9 = s;
        return s;
    }

    public ByteString getP9Bytes() {
        Object ref = p9;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p9 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP9(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(15);
        p9 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP9Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(15);
        p9 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP9() {
        present.clear(15);
        p9 = "";
        onChanged();
        return this;
    }

    public boolean hasP10() {
        return present.get(16);
    }

    public String getP10() {
        Object ref = p10;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p10 = s;
        return s;
    }

    public ByteString getP10Bytes() {
        Object ref = p10;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p10 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP10(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(16);
        p10 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP10Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(16);
        p10 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP10() {
        present.clear(16);
        p10 = "";
        onChanged();
        return this;
    }

    public boolean hasP11() {
        return present.get(17);
    }

    public String getP11() {
        Object ref = p11;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p11 = s;
        return s;
    }

    public ByteString getP11Bytes() {
        Object ref = p11;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p11 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP11(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(17);
        p11 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP11Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(17);
        p11 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP11() {
        present.clear(17);
        p11 = "";
        onChanged();
        return this;
    }

    public boolean hasP12() {
        return present.get(18);
    }

    public String getP12() {
        Object ref = p12;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p12 = s;
        return s;
    }

    public ByteString getP12Bytes() {
        Object ref = p12;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p12 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP12(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(18);
        p12 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP12Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(18);
        p12 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP12() {
        present.clear(18);
        p12 = "";
        onChanged();
        return this;
    }

    public boolean hasP13() {
        return present.get(19);
    }

    public String getP13() {
        Object ref = p13;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p13 = s;
        return s;
    }

    public ByteString getP13Bytes() {
        Object ref = p13;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p13 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP13(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(19);
        p13 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP13Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(19);
        p13 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP13() {
        present.clear(19);
        p13 = "";
        onChanged();
        return this;
    }

    public boolean hasP14() {
        return present.get(20);
    }

    public String getP14() {
        Object ref = p14;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p14 = s;
        return s;
    }

    public ByteString getP14Bytes() {
        Object ref = p14;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p14 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP14(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(20);
        p14 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP14Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(20);
        p14 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP14() {
        present.clear(20);
        p14 = "";
        onChanged();
        return this;
    }

    public boolean hasP15() {
        return present.get(21);
    }

    public String getP15() {
        Object ref = p15;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p15 = s;
        return s;
    }

    public ByteString getP15Bytes() {
        Object ref = p15;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p15 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP15(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(21);
        p15 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP15Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(21);
        p15 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP15() {
        present.clear(21);
        p15 = "";
        onChanged();
        return this;
    }

    public boolean hasP16() {
        return present.get(22);
    }

    public String getP16() {
        Object ref = p16;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p16 = s;
        return s;
    }

    public ByteString getP16Bytes() {
        Object ref = p16;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p16 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP16(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(22);
        p16 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP16Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(22);
        p16 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP16() {
        present.clear(22);
        p16 = "";
        onChanged();
        return this;
    }

    public boolean hasP17() {
        return present.get(23);
    }

    public String getP17() {
        Object ref = p17;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p17 = s;
        return s;
    }

    public ByteString getP17Bytes() {
        Object ref = p17;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p17 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP17(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(23);
        p17 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP17Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(23);
        p17 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP17() {
        present.clear(23);
        p17 = "";
        onChanged();
        return this;
    }

    public boolean hasP18() {
        return present.get(24);
    }

    public String getP18() {
        Object ref = p18;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p18 = s;
        return s;
    }

    public ByteString getP18Bytes() {
        Object ref = p18;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p18 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP18(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(24);
        p18 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP18Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(24);
        p18 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP18() {
        present.clear(24);
        p18 = "";
        onChanged();
        return this;
    }

    public boolean hasP19() {
        return present.get(25);
    }

    public String getP19() {
        Object ref = p19;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p19 = s;
        return s;
    }

    public ByteString getP19Bytes() {
        Object ref = p19;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p19 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP19(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(25);
        p19 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP19Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(25);
        p19 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP19() {
        present.clear(25);
        p19 = "";
        onChanged();
        return this;
    }

    public boolean hasP20() {
        return present.get(26);
    }

    public String getP20() {
        Object ref = p20;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p20 = s;
        return s;
    }

    public ByteString getP20Bytes() {
        Object ref = p20;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p20 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP20(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(26);
        p20 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP20Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(26);
        p20 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP20() {
        present.clear(26);
        p20 = "";
        onChanged();
        return this;
    }

    public boolean hasP21() {
        return present.get(27);
    }

    public String getP21() {
        Object ref = p21;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p21 = s;
        return s;
    }

    public ByteString getP21Bytes() {
        Object ref = p21;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p21 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP21(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(27);
        p21 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP21Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(27);
        p21 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP21() {
        present.clear(27);
        p21 = "";
        onChanged();
        return this;
    }

    public boolean hasP22() {
        return present.get(28);
    }

    public String getP22() {
        Object ref = p22;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p22 = s;
        return s;
    }

    public ByteString getP22Bytes() {
        Object ref = p22;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p22 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP22(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(28);
        p22 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP22Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(28);
        p22 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP22() {
        present.clear(28);
        p22 = "";
        onChanged();
        return this;
    }

    public boolean hasP23() {
        return present.get(29);
    }

    public String getP23() {
        Object ref = p23;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p23 = s;
        return s;
    }

    public ByteString getP23Bytes() {
        Object ref = p23;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p23 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP23(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(29);
        p23 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP23Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(29);
        p23 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP23() {
        present.clear(29);
        p23 = "";
        onChanged();
        return this;
    }

    public boolean hasP24() {
        return present.get(30);
    }

    public String getP24() {
        Object ref = p24;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p24 = s;
        return s;
    }

    public ByteString getP24Bytes() {
        Object ref = p24;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p24 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP24(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(30);
        p24 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP24Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(30);
        p24 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP24() {
        present.clear(30);
        p24 = "";
        onChanged();
        return this;
    }

    public boolean hasP25() {
        return present.get(31);
    }

    public String getP25() {
        Object ref = p25;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p25 = s;
        return s;
    }

    public ByteString getP25Bytes() {
        Object ref = p25;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p25 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP25(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(31);
        p25 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP25Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(31);
        p25 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP25() {
        present.clear(31);
        p25 = "";
        onChanged();
        return this;
    }

    public boolean hasP26() {
        return present.get(32);
    }

    public String getP26() {
        Object ref = p26;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p26 = s;
        return s;
    }

    public ByteString getP26Bytes() {
        Object ref = p26;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p26 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP26(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(32);
        p26 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP26Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(32);
        p26 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP26() {
        present.clear(32);
        p26 = "";
        onChanged();
        return this;
    }

    public boolean hasP27() {
        return present.get(33);
    }

    public String getP27() {
        Object ref = p27;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p27 = s;
        return s;
    }

    public ByteString getP27Bytes() {
        Object ref = p27;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p27 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP27(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(33);
        p27 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP27Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(33);
        p27 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP27() {
        present.clear(33);
        p27 = "";
        onChanged();
        return this;
    }

    public boolean hasP28() {
        return present.get(34);
    }

    public String getP28() {
        Object ref = p28;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p28 = s;
        return s;
    }

    public ByteString getP28Bytes() {
        Object ref = p28;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p28 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP28(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(34);
        p28 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP28Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(34);
        p28 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP28() {
        present.clear(34);
        p28 = "";
        onChanged();
        return this;
    }

    public boolean hasP29() {
        return present.get(35);
    }

    public String getP29() {
        Object ref = p29;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p29 = s;
        return s;
    }

    public ByteString getP29Bytes() {
        Object ref = p29;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p29 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP29(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(35);
        p29 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP29Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(35);
        p29 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP29() {
        present.clear(35);
        p29 = "";
        onChanged();
        return this;
    }

    public boolean hasP30() {
        return present.get(36);
    }

    public String getP30() {
        Object ref = p30;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p30 = s;
        return s;
    }

    public ByteString getP30Bytes() {
        Object ref = p30;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p30 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP30(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(36);
        p30 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP30Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(36);
        p30 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP30() {
        present.clear(36);
        p30 = "";
        onChanged();
        return this;
    }

    public boolean hasP31() {
        return present.get(37);
    }

    public String getP31() {
        Object ref = p31;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p31 = s;
        return s;
    }

    public ByteString getP31Bytes() {
        Object ref = p31;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p31 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP31(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(37);
        p31 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP31Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(37);
        p31 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP31() {
        present.clear(37);
        p31 = "";
        onChanged();
        return this;
    }

    public boolean hasP32() {
        return present.get(38);
    }

    public String getP32() {
        Object ref = p32;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p32 = s;
        return s;
    }

    public ByteString getP32Bytes() {
        Object ref = p32;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p32 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP32(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(38);
        p32 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP32Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(38);
        p32 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP32() {
        present.clear(38);
        p32 = "";
        onChanged();
        return this;
    }

    public boolean hasP33() {
        return present.get(39);
    }

    public String getP33() {
        Object ref = p33;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p33 = s;
        return s;
    }

    public ByteString getP33Bytes() {
        Object ref = p33;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p33 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP33(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(39);
        p33 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP33Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(39);
        p33 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP33() {
        present.clear(39);
        p33 = "";
        onChanged();
        return this;
    }

    public boolean hasP34() {
        return present.get(40);
    }

    public String getP34() {
        Object ref = p34;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p34 = s;
        return s;
    }

    public ByteString getP34Bytes() {
        Object ref = p34;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p34 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP34(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(40);
        p34 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP34Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(40);
        p34 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP34() {
        present.clear(40);
        p34 = "";
        onChanged();
        return this;
    }

    public boolean hasP35() {
        return present.get(41);
    }

    public String getP35() {
        Object ref = p35;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p35 = s;
        return s;
    }

    public ByteString getP35Bytes() {
        Object ref = p35;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p35 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP35(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(41);
        p35 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP35Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(41);
        p35 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP35() {
        present.clear(41);
        p35 = "";
        onChanged();
        return this;
    }

    public boolean hasP36() {
        return present.get(42);
    }

    public String getP36() {
        Object ref = p36;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p36 = s;
        return s;
    }

    public ByteString getP36Bytes() {
        Object ref = p36;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p36 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP36(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(42);
        p36 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP36Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(42);
        p36 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP36() {
        present.clear(42);
        p36 = "";
        onChanged();
        return this;
    }

    public boolean hasP37() {
        return present.get(43);
    }

    public String getP37() {
        Object ref = p37;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p37 = s;
        return s;
    }

    public ByteString getP37Bytes() {
        Object ref = p37;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p37 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP37(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(43);
        p37 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP37Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(43);
        p37 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP37() {
        present.clear(43);
        p37 = "";
        onChanged();
        return this;
    }

    public boolean hasP38() {
        return present.get(44);
    }

    public String getP38() {
        Object ref = p38;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p38 = s;
        return s;
    }

    public ByteString getP38Bytes() {
        Object ref = p38;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p38 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP38(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(44);
        p38 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP38Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(44);
        p38 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP38() {
        present.clear(44);
        p38 = "";
        onChanged();
        return this;
    }

    public boolean hasP39() {
        return present.get(45);
    }

    public String getP39() {
        Object ref = p39;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p39 = s;
        return s;
    }

    public ByteString getP39Bytes() {
        Object ref = p39;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p39 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP39(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(45);
        p39 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP39Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(45);
        p39 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP39() {
        present.clear(45);
        p39 = "";
        onChanged();
        return this;
    }

    public boolean hasP40() {
        return present.get(46);
    }

    public String getP40() {
        Object ref = p40;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p40 = s;
        return s;
    }

    public ByteString getP40Bytes() {
        Object ref = p40;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p40 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP40(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(46);
        p40 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP40Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(46);
        p40 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP40() {
        present.clear(46);
        p40 = "";
        onChanged();
        return this;
    }

    public boolean hasP41() {
        return present.get(47);
    }

    public String getP41() {
        Object ref = p41;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p41 = s;
        return s;
    }

    public ByteString getP41Bytes() {
        Object ref = p41;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p41 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP41(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(47);
        p41 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP41Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(47);
        p41 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP41() {
        present.clear(47);
        p41 = "";
        onChanged();
        return this;
    }

    public boolean hasP42() {
        return present.get(48);
    }

    public String getP42() {
        Object ref = p42;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p42 = s;
        return s;
    }

    public ByteString getP42Bytes() {
        Object ref = p42;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p42 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP42(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(48);
        p42 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP42Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(48);
        p42 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP42() {
        present.clear(48);
        p42 = "";
        onChanged();
        return this;
    }

    public boolean hasP43() {
        return present.get(49);
    }

    public String getP43() {
        Object ref = p43;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p43 = s;
        return s;
    }

    public ByteString getP43Bytes() {
        Object ref = p43;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p43 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP43(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(49);
        p43 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP43Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(49);
        p43 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP43() {
        present.clear(49);
        p43 = "";
        onChanged();
        return this;
    }

    public boolean hasP44() {
        return present.get(50);
    }

    public String getP44() {
        Object ref = p44;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p44 = s;
        return s;
    }

    public ByteString getP44Bytes() {
        Object ref = p44;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p44 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP44(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(50);
        p44 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP44Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(50);
        p44 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP44() {
        present.clear(50);
        p44 = "";
        onChanged();
        return this;
    }

    public boolean hasP45() {
        return present.get(51);
    }

    public String getP45() {
        Object ref = p45;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p45 = s;
        return s;
    }

    public ByteString getP45Bytes() {
        Object ref = p45;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p45 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP45(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(51);
        p45 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP45Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(51);
        p45 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP45() {
        present.clear(51);
        p45 = "";
        onChanged();
        return this;
    }

    public boolean hasP46() {
        return present.get(52);
    }

    public String getP46() {
        Object ref = p46;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p46 = s;
        return s;
    }

    public ByteString getP46Bytes() {
        Object ref = p46;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p46 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP46(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(52);
        p46 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP46Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(52);
        p46 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP46() {
        present.clear(52);
        p46 = "";
        onChanged();
        return this;
    }

    public boolean hasP47() {
        return present.get(53);
    }

    public String getP47() {
        Object ref = p47;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p47 = s;
        return s;
    }

    public ByteString getP47Bytes() {
        Object ref = p47;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p47 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP47(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(53);
        p47 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP47Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(53);
        p47 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP47() {
        present.clear(53);
        p47 = "";
        onChanged();
        return this;
    }

    public boolean hasP48() {
        return present.get(54);
    }

    public String getP48() {
        Object ref = p48;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p48 = s;
        return s;
    }

    public ByteString getP48Bytes() {
        Object ref = p48;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p48 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP48(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(54);
        p48 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP48Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(54);
        p48 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP48() {
        present.clear(54);
        p48 = "";
        onChanged();
        return this;
    }

    public boolean hasP49() {
        return present.get(55);
    }

    public String getP49() {
        Object ref = p49;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p49 = s;
        return s;
    }

    public ByteString getP49Bytes() {
        Object ref = p49;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p49 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP49(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(55);
        p49 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP49Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(55);
        p49 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP49() {
        present.clear(55);
        p49 = "";
        onChanged();
        return this;
    }

    public boolean hasP50() {
        return present.get(56);
    }

    public String getP50() {
        Object ref = p50;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p50 = s;
        return s;
    }

    public ByteString getP50Bytes() {
        Object ref = p50;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p50 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP50(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(56);
        p50 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP50Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(56);
        p50 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP50() {
        present.clear(56);
        p50 = "";
        onChanged();
        return this;
    }

    public boolean hasP51() {
        return present.get(57);
    }

    public String getP51() {
        Object ref = p51;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p51 = s;
        return s;
    }

    public ByteString getP51Bytes() {
        Object ref = p51;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p51 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP51(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(57);
        p51 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP51Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(57);
        p51 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP51() {
        present.clear(57);
        p51 = "";
        onChanged();
        return this;
    }

    public boolean hasP52() {
        return present.get(58);
    }

    public String getP52() {
        Object ref = p52;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p52 = s;
        return s;
    }

    public ByteString getP52Bytes() {
        Object ref = p52;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p52 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP52(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(58);
        p52 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP52Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(58);
        p52 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP52() {
        present.clear(58);
        p52 = "";
        onChanged();
        return this;
    }

    public boolean hasP53() {
        return present.get(59);
    }

    public String getP53() {
        Object ref = p53;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p53 = s;
        return s;
    }

    public ByteString getP53Bytes() {
        Object ref = p53;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p53 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP53(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(59);
        p53 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP53Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(59);
        p53 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP53() {
        present.clear(59);
        p53 = "";
        onChanged();
        return this;
    }

    public boolean hasP54() {
        return present.get(60);
    }

    public String getP54() {
        Object ref = p54;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p54 = s;
        return s;
    }

    public ByteString getP54Bytes() {
        Object ref = p54;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p54 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP54(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(60);
        p54 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP54Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(60);
        p54 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP54() {
        present.clear(60);
        p54 = "";
        onChanged();
        return this;
    }

    public boolean hasP55() {
        return present.get(61);
    }

    public String getP55() {
        Object ref = p55;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p55 = s;
        return s;
    }

    public ByteString getP55Bytes() {
        Object ref = p55;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p55 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP55(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(61);
        p55 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP55Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(61);
        p55 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP55() {
        present.clear(61);
        p55 = "";
        onChanged();
        return this;
    }

    public boolean hasP56() {
        return present.get(62);
    }

    public String getP56() {
        Object ref = p56;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p56 = s;
        return s;
    }

    public ByteString getP56Bytes() {
        Object ref = p56;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p56 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP56(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(62);
        p56 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP56Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(62);
        p56 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP56() {
        present.clear(62);
        p56 = "";
        onChanged();
        return this;
    }

    public boolean hasP57() {
        return present.get(63);
    }

    public String getP57() {
        Object ref = p57;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p57 = s;
        return s;
    }

    public ByteString getP57Bytes() {
        Object ref = p57;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p57 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP57(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(63);
        p57 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP57Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(63);
        p57 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP57() {
        present.clear(63);
        p57 = "";
        onChanged();
        return this;
    }

    public boolean hasP58() {
        return present.get(64);
    }

    public String getP58() {
        Object ref = p58;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p58 = s;
        return s;
    }

    public ByteString getP58Bytes() {
        Object ref = p58;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p58 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP58(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(64);
        p58 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP58Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(64);
        p58 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP58() {
        present.clear(64);
        p58 = "";
        onChanged();
        return this;
    }

    public boolean hasP59() {
        return present.get(65);
    }

    public String getP59() {
        Object ref = p59;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p59 = s;
        return s;
    }

    public ByteString getP59Bytes() {
        Object ref = p59;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p59 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP59(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(65);
        p59 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP59Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(65);
        p59 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP59() {
        present.clear(65);
        p59 = "";
        onChanged();
        return this;
    }

    public boolean hasP60() {
        return present.get(66);
    }

    public String getP60() {
        Object ref = p60;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        p60 = s;
        return s;
    }

    public ByteString getP60Bytes() {
        Object ref = p60;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            p60 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setP60(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(66);
        p60 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setP60Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(66);
        p60 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearP60() {
        present.clear(66);
        p60 = "";
        onChanged();
        return this;
    }

    public boolean hasSavePic1() {
        return present.get(67);
    }

    public String getSavePic1() {
        Object ref = savePic1;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        savePic1 = s;
        return s;
    }

    public ByteString getSavePic1Bytes() {
        Object ref = savePic1;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            savePic1 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSavePic1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(67);
        savePic1 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSavePic1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(67);
        savePic1 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSavePic1() {
        present.clear(67);
        savePic1 = "";
        onChanged();
        return this;
    }

    public boolean hasSavePic2() {
        return present.get(68);
    }

    public String getSavePic2() {
        Object ref = savePic2;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        savePic2 = s;
        return s;
    }

    public ByteString getSavePic2Bytes() {
        Object ref = savePic2;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            savePic2 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSavePic2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(68);
        savePic2 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSavePic2Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(68);
        savePic2 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSavePic2() {
        present.clear(68);
        savePic2 = "";
        onChanged();
        return this;
    }

    public boolean hasSavePic3() {
        return present.get(69);
    }

    public String getSavePic3() {
        Object ref = savePic3;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        savePic3 = s;
        return s;
    }

    public ByteString getSavePic3Bytes() {
        Object ref = savePic3;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            savePic3 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSavePic3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(69);
        savePic3 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSavePic3Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(69);
        savePic3 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSavePic3() {
        present.clear(69);
        savePic3 = "";
        onChanged();
        return this;
    }

    public boolean hasSavePic4() {
        return present.get(70);
    }

    public String getSavePic4() {
        Object ref = savePic4;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        savePic4 = s;
        return s;
    }

    public ByteString getSavePic4Bytes() {
        Object ref = savePic4;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            savePic4 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSavePic4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(70);
        savePic4 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSavePic4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(70);
        savePic4 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSavePic4() {
        present.clear(70);
        savePic4 = "";
        onChanged();
        return this;
    }

    public boolean hasSaveOther1() {
        return present.get(71);
    }

    public String getSaveOther1() {
        Object ref = saveOther1;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        saveOther1 = s;
        return s;
    }

    public ByteString getSaveOther1Bytes() {
        Object ref = saveOther1;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            saveOther1 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSaveOther1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(71);
        saveOther1 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSaveOther1Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(71);
        saveOther1 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSaveOther1() {
        present.clear(71);
        saveOther1 = "";
        onChanged();
        return this;
    }

    public boolean hasSaveOther2() {
        return present.get(72);
    }

    public String getSaveOther2() {
        Object ref = saveOther2;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        saveOther2 = s;
        return s;
    }

    public ByteString getSaveOther2Bytes() {
        Object ref = saveOther2;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            saveOther2 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSaveOther2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(72);
        saveOther2 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSaveOther2Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(72);
        saveOther2 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSaveOther2() {
        present.clear(72);
        saveOther2 = "";
        onChanged();
        return this;
    }

    public boolean hasSaveOther3() {
        return present.get(73);
    }

    public String getSaveOther3() {
        Object ref = saveOther3;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        saveOther3 = s;
        return s;
    }

    public ByteString getSaveOther3Bytes() {
        Object ref = saveOther3;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            saveOther3 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSaveOther3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(73);
        saveOther3 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSaveOther3Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(73);
        saveOther3 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSaveOther3() {
        present.clear(73);
        saveOther3 = "";
        onChanged();
        return this;
    }

    public boolean hasSaveOther4() {
        return present.get(74);
    }

    public String getSaveOther4() {
        Object ref = saveOther4;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        saveOther4 = s;
        return s;
    }

    public ByteString getSaveOther4Bytes() {
        Object ref = saveOther4;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            saveOther4 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GameItemBuilder setSaveOther4(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(74);
        saveOther4 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder setSaveOther4Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(74);
        saveOther4 = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearSaveOther4() {
        present.clear(74);
        saveOther4 = "";
        onChanged();
        return this;
    }

    public boolean hasEnabled() {
        return present.get(75);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public GameItemBuilder setEnabled(boolean value) {
        present.set(75);
        enabled = value;
        onChanged();
        return this;
    }

    public GameItemBuilder clearEnabled() {
        present.clear(75);
        enabled = false;
        onChanged();
        return this;
    }
}
