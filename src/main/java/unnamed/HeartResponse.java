package unnamed;

import java.io.IOException;

/**
 * Message with a required enum result as field 1 and an optional commentNotify as field 2.
 */
public final class HeartResponse extends adw
        implements HeartResponseOrBuilder {

    public static afd PARSER = new HeartResponseParser();
    private static final HeartResponse defaultInstance;
    public static HeartResponse getDefaultInstance() {
        return defaultInstance;
    }

    private final agb unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    ResultCode result;
    // Cached x() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached y() result, -1 until computed.
    private int memoizedSerializedSize = -1;
    private HeartResponse(adx builder) {
        super(builder);
        this.unknownFields = builder.c();
    }
    CommentNotify commentNotify;

    private HeartResponse(zl input,
                          adt extensionRegistry) throws aep {
        initFields();
        boolean done = false;
        agc unknownFieldsBuilder = agb.a();
        try {
            while (!done) {
                // Tag 8 is field 1 with wire type 0, and 18 is field 2 with wire type 2 (field <<
                // 3 | type).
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
                    case 8: {
                        // An unknown ResultCode number goes to unknown fields as field 1 without
                        // setting the has-bit. result stays Succ and x() returns false.
                        int rawValue = input.n();
                        ResultCode resultCode = ResultCode.valueOf(rawValue);
                        if (resultCode == null) {
                            unknownFieldsBuilder.a(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            result = resultCode;
                        }
                        break;
                    }
                    case 18: {
                        // If field 2 appears again, the new value is merged into the earlier one
                        // instead of replacing it.
                        CommentNotifyBuilder commentNotifyBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            commentNotifyBuilder = commentNotify.toBuilder();
                        }
                        commentNotify = (CommentNotify) input.a(CommentNotify.PARSER, extensionRegistry);
                        if (commentNotifyBuilder != null) {
                            commentNotifyBuilder.mergeFrom(commentNotify);
                            commentNotify = commentNotifyBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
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
     * Only for the default instance; initFields() is called by the static block instead.
     */
    private HeartResponse(boolean noInit) {
        this.unknownFields = agb.b();
    }

    static {
        defaultInstance = new HeartResponse(true);
        defaultInstance.initFields();
    }

    public static HeartResponse parseFrom(byte[] input)
            throws aep {
        return (HeartResponse) PARSER.b(input);
    }

    public static HeartResponseBuilder newBuilder(HeartResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static HeartResponseBuilder newBuilder() {
        return HeartResponseBuilder.create();
    }

    private void initFields() {
        result = ResultCode.Succ;
        commentNotify = CommentNotify.getDefaultInstance();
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

    protected HeartResponseBuilder newBuilderForType(adz builderParent) {
        return new HeartResponseBuilder(builderParent);
    }

    @Override
    public void a(zm output)
            throws IOException {
        // Caches the size before writing.
        y();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.d(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b(2, commentNotify);
        }
        c().a(output);
    }

    @Override
    protected aey b(
            adz builderParent) {
        return newBuilderForType(builderParent);
    }

    public HeartResponse getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected aee b_() {
        return TypeRegistry.heartResponseAccessorTable
                .a(HeartResponse.class, HeartResponseBuilder.class);
    }

    @Override
    public final agb c() {
        return this.unknownFields;
    }

    @Override
    public afd e() {
        return PARSER;
    }

    public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public ResultCode getResult() {
        return result;
    }


    public boolean hasCommentNotify() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public CommentNotify getCommentNotify() {
        return commentNotify;
    }

    public HeartResponseBuilder newBuilderForType2() {
        return newBuilder();
    }

    public HeartResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The answer is cached in memoizedIsInitialized after the first call.
     */
    @Override
    public final boolean x() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasResult()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // An absent commentNotify passes, but a present one must pass its own x().
        if (hasCommentNotify()) {
            if (!getCommentNotify().x()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int y() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += zm
                    .h(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += zm
                    .e(2, commentNotify);
        }
        size += c().y();
        memoizedSerializedSize = size;
        return size;
    }

}
