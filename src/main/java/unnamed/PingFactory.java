package unnamed;

import java.io.IOException;

/**
 * Message with one int field, time, as field 1, which x() requires.
 */
public final class PingFactory extends adw
        implements PingOrBuilder {

    public static afd PARSER = new PingParser();


    private static final PingFactory defaultInstance;
    public static PingFactory getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    private final agb unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    // Cached x() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached y() result, -1 until computed.
    private int memoizedSerializedSize = -1;
    private PingFactory(adx builder) {
        super(builder);
        this.unknownFields = builder.c();
    }
    int time;

    /**
     * Reads tags until tag 0, or until a(...) returns false for a tag it is given. A repeated
     * field 1 keeps the last value.
     */
    private PingFactory(zl input,
                        adt extensionRegistry) throws aep {
        initFields();
        boolean done = false;
        agc unknownFieldsBuilder = agb.a();
        try {
            while (!done) {
                int tag = input.a();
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
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0).
                    case 8: {
                        bitField0_ |= 0x00000001;
                        time = input.m();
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
     * Only for the default instance, whose fields are set by initFields() in the static block.
     */
    private PingFactory(boolean noInit) {
        this.unknownFields = agb.b();
    }

    static {
        defaultInstance = new PingFactory(true);
        defaultInstance.initFields();
    }

    public static PingBuilder newBuilder(PingFactory prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PingBuilder newBuilder() {
        return PingBuilder.create();
    }

    private void initFields() {
        time = 0;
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

    protected PingBuilder newBuilderForType(adz builderParent) {
        return new PingBuilder(builderParent);
    }

    @Override
    public void a(zm output)
            throws IOException {
        // Caches the size before writing.
        y();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.c(1, time);
        }
        c().a(output);
    }

    @Override
    protected aey b(
            adz builderParent) {
        return newBuilderForType(builderParent);
    }

    public PingFactory getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }


    @Override
    protected aee b_() {
        return TypeRegistry.pingAccessorTable
                .a(PingFactory.class, PingBuilder.class);
    }

    @Override
    public final agb c() {
        return this.unknownFields;
    }

    @Override
    public afd e() {
        return PARSER;
    }


    public int getTime() {
        return time;
    }

    public PingBuilder toBuilder() {
        return newBuilder(this);
    }

    public PingBuilder newBuilderForType2() {
        return newBuilder();
    }

    /**
     * The result is cached after the first call. With time unset, x() is false and stays false.
     */
    @Override
    public final boolean x() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasTime()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sums time, if set, and the unknown fields, then caches the total.
     */
    @Override
    public int y() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += zm
                    .g(1, time);
        }
        size += c().y();
        memoizedSerializedSize = size;
        return size;
    }

}
