/*
 * Converts a one-integer message to and from the protocol buffers wire format. The parsing
 * constructor reads field 1 into time and sets bit 0x1 of bitField0_, while getSerializedSize()
 * and writeTo() emit time only when that bit is set, followed by the unknown fields.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

/**
 * Message with one int field, time, as field 1, which isInitialized() requires.
 */
public final class PingFactory extends GeneratedMessage
        implements PingOrBuilder {

    public static Parser<PingFactory> PARSER = new PingParser();


    /**
     * Built in the static block with time at 0 and no bits set, so it fails isInitialized().
     */
    private static final PingFactory defaultInstance;
    public static PingFactory getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The only presence check for time, because getTime() returns 0 both when unset and when 0 was
     * read.
     */
    public boolean hasTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    private final UnknownFieldSet unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    // Cached isInitialized() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached getSerializedSize() result, -1 until computed.
    private int memoizedSerializedSize = -1;
    PingFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    int time;

    /**
     * Reads tags until tag 0, or until parseUnknownField(...) returns false for a tag it is given. A repeated
     * field 1 keeps the last value.
     */
    PingFactory(CodedInputStream input,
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
                    // Tag 8 is field 1 as a varint, 1 times 8 plus wire type 0; field 1 with any
                    // other wire type goes to the default branch and ends up in the unknown
                    // fields.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        time = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the exception so the caller can inspect it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped with the same message text.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message also has its unknown fields built.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }


    /**
     * Called only by the static block; the argument only selects this constructor.
     */
    private PingFactory(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        defaultInstance = new PingFactory(true);
        defaultInstance.initFields();
    }

    /**
     * Merges prototype into an empty builder; toBuilder() calls it with the current message.
     */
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
    public PingFactory getDefaultInstanceForType() {
        return getDefaultInstanceForTypeImpl();
    }

    /**
     * Returns an empty builder via newBuilderForType2(); use toBuilder() to start from this
     * message's fields.
     */
    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderForType2();
    }

    @Override
    protected PingBuilder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new PingBuilder(builderParent);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache first; the returned value is not needed for writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, time);
        }
        getUnknownFields().writeTo(output);
    }

    public PingFactory getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }


    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.pingAccessorTable
                .ensureFieldAccessorsInitialized(PingFactory.class, PingBuilder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Parser<PingFactory> getParserForType() {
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
     * The result is cached after the first call. With time unset, isInitialized() is false and stays false.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasTime()) {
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
        // computeInt32Size is one tag byte plus the varint: time = 5 gives 2 bytes, time = 1000
        // gives 3, and any negative time gives 11.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, time);
        }
        // Unknown fields are added because writeTo() writes them after field 1.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

}
