/*
 * Collects the single time field for a PingFactory message. setTime stores the value and marks
 * slot 0 of present; buildPartial copies time and turns that slot into bit 0x1 of bitField0_, and
 * build also rejects a message that reports itself not initialized.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link PingFactory}.
 */
public final class PingBuilder extends GeneratedMessage.Builder<PingBuilder>
        implements PingOrBuilder {

    private final java.util.BitSet present = new java.util.BitSet();
    private int time = 0;

    PingBuilder() {
    }

    PingBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static PingBuilder create() {
        return new PingBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.pingAccessorTable.ensureFieldAccessorsInitialized(PingFactory.class, PingBuilder.class);
    }

    @Override
    public PingFactory getDefaultInstanceForType() {
        return PingFactory.getDefaultInstance();
    }

    @Override
    public PingFactory build() {
        PingFactory built = buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public PingFactory buildPartial() {
        // With setTime(5), time is 5 and bitField0_ gets 0x1; without it, time is still copied as
        // 0 but no bit is set.
        PingFactory built = new PingFactory(this);
        if (present.get(0)) {
            built.bitField0_ |= 0x1;
        }
        built.time = time;
        onBuilt();
        return built;
    }

    @Override
    public PingBuilder mergeFrom(Message other) {
        if (other instanceof PingFactory) {
            return mergeFrom((PingFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PingBuilder mergeFrom(PingFactory other) {
        // The shared default instance returns at once, skipping the unknown-field merge.
        if (other == PingFactory.getDefaultInstance()) {
            return this;
        }
        if (other.hasTime()) {
            setTime(other.getTime());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public PingBuilder setTime(int value) {
        present.set(0);
        time = value;
        onChanged();
        return this;
    }
}
