/*
 * Carries a reply with a result code (field 1) and an optional CommentNotify message (field 2),
 * and converts it to and from the protocol buffers wire format. The parsing constructor reads tags
 * into result and commentNotify, recording each one read as a bit in bitField0_ and keeping
 * anything unrecognized in unknownFields. getSerializedSize() and writeTo() emit only fields whose
 * bit is set, followed by the unknown fields, and writeTo() computes the size first.
 * isInitialized() requires result and checks commentNotify only when it is present.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

/**
 * Unlike ArticleDetailResponse it has no repeated field, so parsing needs no mutable-list tracking
 * and the finally block only builds unknownFields.
 */
public final class HeartResponse extends GeneratedMessage
        implements HeartResponseOrBuilder {

    public static Parser<HeartResponse> PARSER = new HeartResponseParser();
    /**
     * Set up in the static block with initFields() defaults and no bits set.
     */
    private static final HeartResponse defaultInstance;
    public static HeartResponse getDefaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    /**
     * Holds Succ from initFields() until field 1 is read with a known number.
     */
    ResultCode result;
    // Cached isInitialized() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached getSerializedSize() result, -1 until computed.
    private int memoizedSerializedSize = -1;
    HeartResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Defaults to CommentNotify.getDefaultInstance() after initFields(), so getCommentNotify()
     * does not return null on the parsing or default paths even when hasCommentNotify() is false.
     */
    CommentNotify commentNotify;

    /**
     * Tag 8 is field 1 as a varint and tag 18 is field 2 as length-delimited data, field number
     * times eight plus wire type; any other tag goes to unknownFieldsBuilder, and a false return
     * from parseUnknownField() ends the loop.
     */
    HeartResponse(CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // An unknown ResultCode number goes to unknown fields as field 1 without
                        // setting the has-bit. result stays Succ and isInitialized() returns false.
                        int rawValue = input.readEnum();
                        ResultCode resultCode = ResultCode.valueOf(rawValue);
                        if (resultCode == null) {
                            unknownFieldsBuilder.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            result = resultCode;
                        }
                        break;
                    }
                    case 18: {
                        CommentNotify.Builder commentNotifyBuilder = null;
                        // A repeated field 2 is merged into the earlier CommentNotify rather than
                        // replacing it; buildPartial() leaves the required-field check to
                        // isInitialized().
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            commentNotifyBuilder = commentNotify.toBuilder();
                        }
                        commentNotify = input.readMessage(CommentNotify.PARSER, extensionRegistry);
                        if (commentNotifyBuilder != null) {
                            commentNotifyBuilder.mergeFrom(commentNotify);
                            commentNotify = commentNotifyBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so the caller can read the fields decoded before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached above has its unknown fields
            // built.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only the static block calls this; the argument just selects the constructor and fields stay
     * unset until initFields().
     */
    private HeartResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        defaultInstance = new HeartResponse(true);
        defaultInstance.initFields();
    }

    public static HeartResponse parseFrom(byte[] input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    /**
     * Merges prototype into an empty builder; toBuilder() passes the current message.
     */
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
    public HeartResponse getDefaultInstanceForType() {
        return getDefaultInstanceForTypeImpl();
    }

    /**
     * Returns an empty builder through newBuilderForType2(), not a copy of this message;
     * toBuilder() is the copying variant.
     */
    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderForType2();
    }

    @Override
    protected HeartResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new HeartResponseBuilder(builderParent);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the return value is not needed here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, commentNotify);
        }
        // Unknown fields are written last, so an unrecognized result number is re-emitted after
        // field 2.
        getUnknownFields().writeTo(output);
    }

    public HeartResponse getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.heartResponseAccessorTable
                .ensureFieldAccessorsInitialized(HeartResponse.class, HeartResponseBuilder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Parser<HeartResponse> getParserForType() {
        return PARSER;
    }

    public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public ResultCode getResult() {
        // Returns Succ when hasResult() is false, so hasResult() is the only way to tell an
        // explicit Succ from an absent field.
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

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // A cached answer is returned without rechecking, including a cached false.
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasResult()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // An absent commentNotify passes, but a present one must pass its own isInitialized().
        if (hasCommentNotify()) {
            if (!getCommentNotify().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, commentNotify);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

}
