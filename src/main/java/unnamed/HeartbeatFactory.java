/*
 * Converts a two-integer message to and from the protocol buffers wire format. The parsing
 * constructor reads tags into timestamp and interval and marks each as a bit in bitField0_, while
 * getSerializedSize() and writeTo() emit only the fields whose bit is set, then the unknown
 * fields. Builders come from newBuilder(), toBuilder() and the builder-parent override, and a
 * shared default instance with zero values and no bits backs getDefaultInstance().
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

/**
 * Message with two int fields: timestamp as field 1 and interval as field 2. isInitialized() requires only
 * timestamp, so interval may be absent.
 */
public final class HeartbeatFactory extends GeneratedMessage
        implements HeartbeatOrBuilder {

    public static Parser<HeartbeatFactory> PARSER = new HeartbeatParser();

    private static final HeartbeatFactory defaultInstance;
    /**
     * 0 both when unset and when an explicit 0 was read; hasTimestamp() tells the two apart.
     */
    int timestamp;
    /**
     * Also 0 when absent; hasInterval() reports whether field 2 was read.
     */
    int interval;
    public static HeartbeatFactory getDefaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    // Cached isInitialized() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached getSerializedSize() result, -1 until computed.
    private int memoizedSerializedSize = -1;

    HeartbeatFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads tags until tag 0, or until parseUnknownField(...) returns false for a tag not handled here. If a field
     * appears twice, the last value wins and its has-bit stays set.
     */
    HeartbeatFactory(CodedInputStream input,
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
                    // Tag 8 is field 1 as a varint (1 times 8 plus wire type 0); field 1 sent with
                    // another wire type falls to default and lands in the unknown fields.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        timestamp = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 as a varint; its bit 0x2 is not consulted by
                    // isInitialized().
                    case 16: {
                        bitField0_ |= 0x00000002;
                        interval = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message, whose fields read so far stay available to the caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message still gets its unknown fields.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The argument only selects this constructor, and the static block runs initFields()
     * afterwards.
     */
    private HeartbeatFactory(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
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
    public HeartbeatFactory getDefaultInstanceForType() {
        return getDefaultInstanceForTypeImpl();
    }

    @Override
    public Message.Builder newBuilderForType() {
        // toBuilderImpl() is newBuilder() with no prototype, so the builder starts empty rather
        // than from this message; toBuilder() is the copying one.
        return toBuilderImpl();
    }

    @Override
    protected HeartbeatBuilder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new HeartbeatBuilder(builderParent);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; its return value is not used.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, timestamp);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, interval);
        }
        getUnknownFields().writeTo(output);
    }

    public HeartbeatFactory getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.heartbeatAccessorTable
                .ensureFieldAccessorsInitialized(HeartbeatFactory.class, HeartbeatBuilder.class);
    }


    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Parser<HeartbeatFactory> getParserForType() {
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


    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only timestamp is required: a message with interval alone fails, and the cached 0 keeps
        // later calls false.
        if (!hasTimestamp()) {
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
            // computeInt32Size adds one tag byte to the varint: timestamp = 100 gives 1 + 1 = 2
            // bytes, timestamp = 200 gives 1 + 2 = 3, and a negative value takes 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt32Size(1, timestamp);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, interval);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

}
