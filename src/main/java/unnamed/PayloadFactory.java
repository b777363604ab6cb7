package unnamed;

import java.io.IOException;

/**
 * Message with fields 1 to 7. x() requires the first six; count (field 7) is optional.
 */
public final class PayloadFactory extends adw
        implements PayloadOrBuilder {

    public static afd PARSER = new PayloadParser();
    private static final PayloadFactory defaultInstance;
    public static PayloadFactory getDefaultInstance() {
        return defaultInstance;
    }

    private final agb unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    int uid;
    int sid;
    // Cached x() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached y() result, -1 until computed.
    private int memoizedSerializedSize = -1;

    private PayloadFactory(adx builder) {
        super(builder);
        this.unknownFields = builder.c();
    }

    PlatformType platform;


    /**
     * Only for the default instance; the static block calls initFields() afterwards.
     */
    private PayloadFactory(boolean noInit) {
        this.unknownFields = agb.b();
    }

    private PayloadFactory(zl input,
                           adt extensionRegistry) throws aep {
        initFields();
        boolean done = false;
        agc unknownFieldsBuilder = agb.a();
        try {
            while (!done) {
                int tag = input.a();
                // Tags 8, 16, 24, ..., 56 are fields 1 to 7, all wire type 0 (field << 3 | 0).
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        uid = input.m();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        sid = input.m();
                        break;
                    }
                    case 24: {
                        // An unknown PlatformType number is kept in unknown fields as field 3. The
                        // has-bit stays clear, so x() returns false.
                        int rawValue = input.n();
                        PlatformType platformType = PlatformType.valueOf(rawValue);
                        if (platformType == null) {
                            unknownFieldsBuilder.a(3, rawValue);
                        } else {
                            bitField0_ |= 0x00000004;
                            platform = platformType;
                        }
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        seq = input.m();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        flag = input.m();
                        break;
                    }
                    case 48: {
                        // An unknown LoveActionType number is kept as field 6 in unknown fields,
                        // and x() then returns false.
                        int rawValue = input.n();
                        LoveActionType loveActionType = LoveActionType.valueOf(rawValue);
                        if (loveActionType == null) {
                            unknownFieldsBuilder.a(6, rawValue);
                        } else {
                            bitField0_ |= 0x00000020;
                            action = loveActionType;
                        }
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        count = input.m();
                        break;
                    }
                }
            }
        } catch (aep e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new aep(
                    e.getMessage()).a(this);
        } finally {
            this.unknownFields = unknownFieldsBuilder.a();
            cO();
        }
    }

    int seq;
    int flag;

    LoveActionType action;


    static {
        defaultInstance = new PayloadFactory(true);
        defaultInstance.initFields();
    }

    int count;

    public static PayloadBuilder newBuilder(PayloadFactory prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    /**
     * These are the values getters return for absent fields. The has-bits stay clear, so
     * hasPlatform() is false even though getPlatform() returns E_PlatformAndroid.
     */
    private void initFields() {
        uid = 0;
        sid = 0;
        platform = PlatformType.E_PlatformAndroid;
        seq = 0;
        flag = 0;
        action = LoveActionType.E_LoveAction_Good;
        count = 0;
    }

    @Override
    public afa C() {
        return toBuilder();
    }

    @Override
    public aey D() {
        return toBuilder();
    }

    @Override
    public aex E() {
        return getDefaultInstanceForTypeImpl();
    }

    @Override
    public aey F() {
        return newBuilderForType2();
    }

    protected PayloadBuilder newBuilderForType(adz builderParent) {
        return new PayloadBuilder(builderParent);
    }

    @Override
    public void a(zm output)
            throws IOException {
        // Caches the size before writing.
        y();
        // Fields are written in number order 1 to 7, each only when its has-bit is set, then the
        // unknown fields.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.c(1, uid);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.c(2, sid);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.d(3, platform.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.c(4, seq);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.c(5, flag);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.d(6, action.getNumber());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.c(7, count);
        }
        c().a(output);
    }

    @Override
    protected aey b(
            adz builderParent) {
        return newBuilderForType(builderParent);
    }

    public PayloadFactory getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected aee b_() {
        return TypeRegistry.payloadAccessorTable
                .a(PayloadFactory.class, PayloadBuilder.class);
    }

    @Override
    public final agb c() {
        return this.unknownFields;
    }

    @Override
    public afd e() {
        return PARSER;
    }

    public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUid() {
        return uid;
    }

    public boolean hasSid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getSid() {
        return sid;
    }

    public boolean hasPlatform() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }


    public PlatformType getPlatform() {
        return platform;
    }

    public boolean hasSeq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getSeq() {
        return seq;
    }

    public boolean hasFlag() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getFlag() {
        return flag;
    }

    public boolean hasAction() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public LoveActionType getAction() {
        return action;
    }

    public boolean hasCount() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getCount() {
        return count;
    }

    public PayloadBuilder newBuilderForType2() {
        return newBuilder();
    }

    public PayloadBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Checks fields 1 to 6 in order and caches the first answer.
     */
    @Override
    public final boolean x() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasUid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPlatform()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSeq()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFlag()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAction()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Adds each set field plus the unknown fields. The sum is cached after the first call.
     */
    @Override
    public int y() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += zm
                    .g(1, uid);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += zm
                    .g(2, sid);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += zm
                    .h(3, platform.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += zm
                    .g(4, seq);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += zm
                    .g(5, flag);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += zm
                    .h(6, action.getNumber());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += zm
                    .g(7, count);
        }
        size += c().y();
        memoizedSerializedSize = size;
        return size;
    }

}
