/*
 * Assembles a HeartbeatFactory message that holds two int fields, timestamp and interval. Each
 * setter also sets a presence bit, and buildPartial copies both values and turns bits 0 and 1 into
 * the bitField0_ flags 0x1 and 0x2. build adds an initialization check on top of buildPartial, and
 * the typed mergeFrom copies only the fields the other message marks as present.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link HeartbeatFactory}.
 */
public final class HeartbeatBuilder extends GeneratedMessage.Builder<HeartbeatBuilder>
        implements HeartbeatOrBuilder {

    /**
     * Bit 0 tracks timestamp and bit 1 tracks interval.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    private int timestamp = 0;
    private int interval = 0;

    HeartbeatBuilder() {
    }

    HeartbeatBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static HeartbeatBuilder create() {
        return new HeartbeatBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.heartbeatAccessorTable.ensureFieldAccessorsInitialized(HeartbeatFactory.class, HeartbeatBuilder.class);
    }

    @Override
    public HeartbeatFactory getDefaultInstanceForType() {
        return HeartbeatFactory.getDefaultInstance();
    }

    @Override
    public HeartbeatFactory build() {
        HeartbeatFactory built = buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public HeartbeatFactory buildPartial() {
        HeartbeatFactory built = new HeartbeatFactory(this);
        if (present.get(0)) {
            built.bitField0_ |= 0x1;
        }
        // The value is copied even when unset, so an unset timestamp reads as 0.
        built.timestamp = timestamp;
        if (present.get(1)) {
            built.bitField0_ |= 0x2;
        }
        built.interval = interval;
        onBuilt();
        return built;
    }

    @Override
    public HeartbeatBuilder mergeFrom(Message other) {
        if (other instanceof HeartbeatFactory) {
            return mergeFrom((HeartbeatFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public HeartbeatBuilder mergeFrom(HeartbeatFactory other) {
        // This is an identity check, so merging the default instance skips the unknown fields as
        // well.
        if (other == HeartbeatFactory.getDefaultInstance()) {
            return this;
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (other.hasInterval()) {
            setInterval(other.getInterval());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public HeartbeatBuilder setTimestamp(int value) {
        present.set(0);
        // Any int is accepted, and setting 0 still marks the field as present.
        timestamp = value;
        onChanged();
        return this;
    }

    public HeartbeatBuilder setInterval(int value) {
        present.set(1);
        interval = value;
        onChanged();
        return this;
    }
}
