/*
 * Converts a seven-field message, five integers and two enums, to and from the protocol buffers
 * wire format. The parsing constructor reads each tag into its field and sets that field's bit in
 * bitField0_, bits 0x1 through 0x40 following field numbers 1 through 7, and keeps unrecognized
 * tags and unknown enum numbers in unknownFields. getSerializedSize() and writeTo() walk the
 * fields in the same order, each gated by its bit, and end with the unknown fields. The shared
 * default instance holds zeros, E_PlatformAndroid and E_LoveAction_Good with no bits set.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

/**
 * Message with fields 1 to 7. isInitialized() requires the first six; count (field 7) is optional.
 */
public final class PayloadFactory extends GeneratedMessage
        implements PayloadOrBuilder {

    public static Parser<PayloadFactory> PARSER = new PayloadParser();
    private static final PayloadFactory defaultInstance;
    public static PayloadFactory getDefaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    /**
     * uid and sid are 0 both when unset and when 0 was read; hasUid() and hasSid() separate the
     * cases.
     */
    int uid;
    int sid;
    // Cached isInitialized() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached getSerializedSize() result, -1 until computed.
    private int memoizedSerializedSize = -1;

    PayloadFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Holds E_PlatformAndroid from initFields() until field 3 is read with a known number, so
     * getPlatform() alone cannot show whether the field was sent.
     */
    PlatformType platform;


    /**
     * Only the static block calls this; the argument merely selects the constructor, and enum
     * fields stay null until initFields() runs.
     */
    private PayloadFactory(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Each tag is field number times eight plus wire type 0, so 8, 16, 24 up to 56 are fields 1 to
     * 7 as varints; a later occurrence of a field overwrites the earlier value.
     */
    PayloadFactory(CodedInputStream input,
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
                    // A field number 1 to 7 sent with a wire type other than varint misses its
                    // case and is stored here as an unknown field; a false return from
                    // parseUnknownField() stops reading.
                    default: {
                        if (!parseUnknownField(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        uid = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        sid = input.readInt32();
                        break;
                    }
                    case 24: {
                        // An unknown PlatformType number is kept in unknown fields as field 3. The
                        // has-bit stays clear, so isInitialized() returns false.
                        int rawValue = input.readEnum();
                        // valueOf returns null for a number PlatformType does not define, which is
                        // how the branch below detects it.
                        PlatformType platformType = PlatformType.valueOf(rawValue);
                        if (platformType == null) {
                            unknownFieldsBuilder.mergeVarintField(3, rawValue);
                        } else {
                            bitField0_ |= 0x00000004;
                            platform = platformType;
                        }
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        seq = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        flag = input.readInt32();
                        break;
                    }
                    case 48: {
                        // An unknown LoveActionType number is kept as field 6 in unknown fields,
                        // and isInitialized() then returns false.
                        int rawValue = input.readEnum();
                        LoveActionType loveActionType = LoveActionType.valueOf(rawValue);
                        if (loveActionType == null) {
                            unknownFieldsBuilder.mergeVarintField(6, rawValue);
                        } else {
                            bitField0_ |= 0x00000020;
                            action = loveActionType;
                        }
                        break;
                    }
                    // count is the only field isInitialized() leaves optional; its bit 0x40 still
                    // gates writing and sizing.
                    case 56: {
                        bitField0_ |= 0x00000040;
                        count = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message, with every field decoded before the error, to the
            // exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so unknown enum numbers already collected stay on the
            // unfinished message.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    int seq;
    int flag;

    /**
     * Defaults to E_LoveAction_Good and keeps that value when field 6 carries an unknown number,
     * so hasAction() is the reliable presence check.
     */
    LoveActionType action;


    static {
        defaultInstance = new PayloadFactory(true);
        defaultInstance.initFields();
    }

    /**
     * Field declarations here carry no initializer, so their position after the static block does
     * not affect the default instance.
     */
    int count;

    public static PayloadBuilder newBuilder(PayloadFactory prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    private void initFields() {
        uid = 0;
        sid = 0;
        // Enum fields get concrete defaults so getPlatform() and getAction() do not return null on
        // the parsing and default paths.
        platform = PlatformType.E_PlatformAndroid;
        seq = 0;
        flag = 0;
        action = LoveActionType.E_LoveAction_Good;
        count = 0;
    }


    @Override
    public PayloadFactory getDefaultInstanceForType() {
        return getDefaultInstanceForTypeImpl();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderForType2();
    }

    @Override
    protected PayloadBuilder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new PayloadBuilder(builderParent);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the returned size is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, uid);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, sid);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeEnum(3, platform.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, seq);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, flag);
        }
        // An action whose number was unknown on input has no bit set and is written only through
        // the unknown fields below, still as field 6.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeEnum(6, action.getNumber());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, count);
        }
        getUnknownFields().writeTo(output);
    }

    public PayloadFactory getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.payloadAccessorTable
                .ensureFieldAccessorsInitialized(PayloadFactory.class, PayloadBuilder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Parser<PayloadFactory> getParserForType() {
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


    /**
     * Returns E_PlatformAndroid when hasPlatform() is false, including after an unknown platform
     * number was read.
     */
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

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Checks run in field order and the first missing field decides: with uid through flag set
        // but an unknown action number, hasAction() fails and 0 is cached.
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

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, uid);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, sid);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // computeEnumSize sizes the number as an int32 varint after a one-byte tag, so an enum
            // number of 1 costs 2 bytes.
            size += CodedOutputStream
                    .computeEnumSize(3, platform.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, seq);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, flag);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeEnumSize(6, action.getNumber());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            // With count = 1000 this adds 1 tag byte plus 2 varint bytes, so 3; an absent count
            // adds nothing.
            size += CodedOutputStream
                    .computeInt32Size(7, count);
        }
        // Unknown fields, such as an unrecognized platform or action number, are counted because
        // writeTo() emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

}
