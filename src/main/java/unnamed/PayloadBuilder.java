/*
 * Collects seven fields for a PayloadFactory message and turns them into one. Each setter stores a
 * value, marks its slot in present and calls onChanged; buildPartial copies all seven values into
 * a new message and turns the marked slots into bits of its bitField0_, while build also rejects a
 * message that reports itself not initialized. mergeFrom copies only the fields the other message
 * reports as set, through the same setters.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link PayloadFactory}.
 */
public final class PayloadBuilder extends GeneratedMessage.Builder<PayloadBuilder>
        implements PayloadOrBuilder {

    /**
     * Slots 0 to 6 stand for uid, sid, platform, seq, flag, action and count, matching masks 0x1
     * up to 0x40.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    private int uid = 0;
    private int sid = 0;
    /**
     * An unset platform or action still reaches the message with these enum defaults, just without
     * its presence bit.
     */
    private PlatformType platform = PlatformType.E_PlatformAndroid;
    private int seq = 0;
    private int flag = 0;
    private LoveActionType action = LoveActionType.E_LoveAction_Good;
    private int count = 0;

    PayloadBuilder() {
    }

    PayloadBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static PayloadBuilder create() {
        return new PayloadBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.payloadAccessorTable.ensureFieldAccessorsInitialized(PayloadFactory.class, PayloadBuilder.class);
    }

    @Override
    public PayloadFactory getDefaultInstanceForType() {
        return PayloadFactory.getDefaultInstance();
    }

    @Override
    public PayloadFactory build() {
        PayloadFactory built = buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public PayloadFactory buildPartial() {
        // With only setPlatform(...) and setCount(3) called, bitField0_ ends as 0x4 | 0x40 = 0x44;
        // uid, sid, seq and flag go in as 0 and action as its default.
        PayloadFactory built = new PayloadFactory(this);
        if (present.get(0)) {
            built.bitField0_ |= 0x1;
        }
        built.uid = uid;
        if (present.get(1)) {
            built.bitField0_ |= 0x2;
        }
        built.sid = sid;
        if (present.get(2)) {
            built.bitField0_ |= 0x4;
        }
        built.platform = platform;
        if (present.get(3)) {
            built.bitField0_ |= 0x8;
        }
        built.seq = seq;
        if (present.get(4)) {
            built.bitField0_ |= 0x10;
        }
        built.flag = flag;
        if (present.get(5)) {
            built.bitField0_ |= 0x20;
        }
        built.action = action;
        if (present.get(6)) {
            built.bitField0_ |= 0x40;
        }
        built.count = count;
        onBuilt();
        return built;
    }

    @Override
    public PayloadBuilder mergeFrom(Message other) {
        // Messages of any other type go to the base builder's general merge.
        if (other instanceof PayloadFactory) {
            return mergeFrom((PayloadFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PayloadBuilder mergeFrom(PayloadFactory other) {
        // Merging the shared default instance changes nothing and skips the unknown-field merge
        // too.
        if (other == PayloadFactory.getDefaultInstance()) {
            return this;
        }
        if (other.hasUid()) {
            setUid(other.getUid());
        }
        if (other.hasSid()) {
            setSid(other.getSid());
        }
        if (other.hasPlatform()) {
            setPlatform(other.getPlatform());
        }
        if (other.hasSeq()) {
            setSeq(other.getSeq());
        }
        if (other.hasFlag()) {
            setFlag(other.getFlag());
        }
        if (other.hasAction()) {
            setAction(other.getAction());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public PayloadBuilder setUid(int value) {
        present.set(0);
        uid = value;
        onChanged();
        return this;
    }

    public PayloadBuilder setSid(int value) {
        present.set(1);
        sid = value;
        onChanged();
        return this;
    }

    public PayloadBuilder setPlatform(PlatformType value) {
        // A null enum throws before the slot is marked, so the builder is left unchanged;
        // setAction does the same.
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(2);
        platform = value;
        onChanged();
        return this;
    }

    public PayloadBuilder setSeq(int value) {
        present.set(3);
        seq = value;
        onChanged();
        return this;
    }

    public PayloadBuilder setFlag(int value) {
        present.set(4);
        flag = value;
        onChanged();
        return this;
    }

    public PayloadBuilder setAction(LoveActionType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(5);
        action = value;
        onChanged();
        return this;
    }

    public PayloadBuilder setCount(int value) {
        // Count takes the last slot, 6, which buildPartial turns into mask 0x40.
        present.set(6);
        count = value;
        onChanged();
        return this;
    }
}
