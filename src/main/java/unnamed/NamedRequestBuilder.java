/*
 * Collects six fields for a ProtoMessage and turns them into one. Each setter stores a value and
 * marks its slot in present; buildPartial copies every value into a new message and turns the
 * marked slots into bits of its bitField0, and build adds the initialization check on top.
 * mergeFrom copies only the fields the other message reports as set, through the same setters, so
 * merged fields count as set here too.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link ProtoMessage}.
 */
public final class NamedRequestBuilder extends GeneratedMessage.Builder<NamedRequestBuilder>
        implements ProtoMessageOrBuilder {

    /**
     * Slot n stands for the field with mask 1 << n: slots 0 to 5 are count, index, text, flags,
     * offset and length, in that order.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    private int count = 0;
    private int index = 0;
    private ByteString text = ByteString.EMPTY;
    private int flags = 0;
    private int offset = 0;
    private int length = 0;

    NamedRequestBuilder() {
    }

    NamedRequestBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static NamedRequestBuilder newInstance() {
        return new NamedRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.protoMessageAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage.class, NamedRequestBuilder.class);
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return ProtoMessage.getDefaultInstance();
    }

    @Override
    public ProtoMessage build() {
        ProtoMessage built = buildPartial();
        // buildPartial has already called onBuilt when this check runs, so a build that throws
        // here has still done that step.
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public ProtoMessage buildPartial() {
        ProtoMessage built = new ProtoMessage(this);
        // Values are copied whether or not they were set; only the bits record which were. With
        // setIndex(7) alone, index becomes 7 and bitField0 gets 0x2, while count stays 0 with no
        // 0x1 bit.
        if (present.get(0)) {
            built.bitField0 |= 0x1;
        }
        built.count = count;
        if (present.get(1)) {
            built.bitField0 |= 0x2;
        }
        built.index = index;
        if (present.get(2)) {
            built.bitField0 |= 0x4;
        }
        built.text = text;
        if (present.get(3)) {
            built.bitField0 |= 0x8;
        }
        built.flags = flags;
        if (present.get(4)) {
            built.bitField0 |= 0x10;
        }
        built.offset = offset;
        if (present.get(5)) {
            built.bitField0 |= 0x20;
        }
        built.length = length;
        onBuilt();
        return built;
    }

    @Override
    public NamedRequestBuilder mergeFrom(Message other) {
        // Messages of any other type go to the base builder's general merge.
        if (other instanceof ProtoMessage) {
            return mergeFrom((ProtoMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public NamedRequestBuilder mergeFrom(ProtoMessage other) {
        // Merging the shared default instance returns at once, without touching this builder's
        // unknown fields.
        if (other == ProtoMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasIndex()) {
            setIndex(other.getIndex());
        }
        if (other.hasText()) {
            setText(other.getText());
        }
        if (other.hasFlags()) {
            setFlags(other.getFlags());
        }
        if (other.hasOffset()) {
            setOffset(other.getOffset());
        }
        if (other.hasLength()) {
            setLength(other.getLength());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public NamedRequestBuilder setCount(int value) {
        // The slot is marked even when the value equals the default 0, so an explicit zero still
        // gets its bit in buildPartial.
        present.set(0);
        count = value;
        onChanged();
        return this;
    }

    public NamedRequestBuilder setIndex(int value) {
        present.set(1);
        index = value;
        onChanged();
        return this;
    }

    public NamedRequestBuilder setText(ByteString value) {
        // A null text throws before its slot is marked, so the builder is left unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(2);
        text = value;
        onChanged();
        return this;
    }

    public NamedRequestBuilder setFlags(int value) {
        present.set(3);
        flags = value;
        onChanged();
        return this;
    }

    public NamedRequestBuilder setOffset(int value) {
        present.set(4);
        offset = value;
        onChanged();
        return this;
    }

    public NamedRequestBuilder setLength(int value) {
        present.set(5);
        length = value;
        onChanged();
        return this;
    }
}
