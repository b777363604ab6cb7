package unnamed;

import java.io.IOException;

/**
 * Message with two int fields: timestamp as field 1 and interval as field 2. x() requires only
 * timestamp, so interval may be absent.
 */
public final class HeartbeatFactory extends adw
        implements HeartbeatOrBuilder {

    public static afd PARSER = new HeartbeatParser();

    private static final HeartbeatFactory defaultInstance;
    int timestamp;
    int interval;
    public static HeartbeatFactory getDefaultInstance() {
        return defaultInstance;
    }

    private final agb unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    // Cached x() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached y() result, -1 until computed.
    private int memoizedSerializedSize = -1;

    private HeartbeatFactory(adx builder) {
        super(builder);
        this.unknownFields = builder.c();
    }

    /**
     * Reads tags until tag 0, or until a(...) returns false for a tag not handled here. If a field
     * appears twice, the last value wins and its has-bit stays set.
     */
    private HeartbeatFactory(zl input,
                             adt extensionRegistry) throws aep {
        initFields();
        boolean done = false;
        agc unknownFieldsBuilder = agb.a();
        try {
            while (!done) {
                int tag = input.a();
                // A tag is field number << 3 | wire type. For example, 8 is 1 << 3 | 0 (field 1)
                // and 16 is 2 << 3 | 0 (field 2).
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
                        timestamp = input.m();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        interval = input.m();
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

    /**
     * Used only for the default instance. It skips initFields(), so the static block calls it
     * right after.
     */
    private HeartbeatFactory(boolean noInit) {
        this.unknownFields = agb.b();
    }

    static {
        defaultInstance = new HeartbeatFactory(true);
        defaultInstance.initFields();
    }

    public static HeartbeatBuilder newBuilder(HeartbeatFactory prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static HeartbeatBuilder newBuilder() {
        return HeartbeatBuilder.create();
    }

    private void initFields() {
        timestamp = 0;
        interval = 0;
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
        return toBuilderImpl();
    }

    protected HeartbeatBuilder newBuilderForType(adz builderParent) {
        return new HeartbeatBuilder(builderParent);
    }

    @Override
    public void a(zm output)
            throws IOException {
        // Computes and caches the size before any field is written.
        y();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.c(1, timestamp);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.c(2, interval);
        }
        c().a(output);
    }


    @Override
    protected aey b(
            adz builderParent) {
        return newBuilderForType(builderParent);
    }

    public HeartbeatFactory getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected aee b_() {
        return TypeRegistry.heartbeatAccessorTable
                .a(HeartbeatFactory.class, HeartbeatBuilder.class);
    }


    @Override
    public final agb c() {
        return this.unknownFields;
    }

    @Override
    public afd e() {
        return PARSER;
    }

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getTimestamp() {
        return timestamp;
    }

    public boolean hasInterval() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getInterval() {
        return interval;
    }

    public HeartbeatBuilder toBuilderImpl() {
        return newBuilder();
    }

    public HeartbeatBuilder toBuilder() {
        return newBuilder(this);
    }


    /**
     * The answer is stored in memoizedIsInitialized on the first call and returned from there
     * afterwards without rechecking.
     */
    @Override
    public final boolean x() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sums the set fields plus the unknown fields. The total is cached, so later calls return the
     * first result.
     */
    @Override
    public int y() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += zm
                    .g(1, timestamp);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += zm
                    .g(2, interval);
        }
        size += c().y();
        memoizedSerializedSize = size;
        return size;
    }

}
