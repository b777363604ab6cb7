/*
 * Collects the four ReplyInfo fields through chained setters, each of which marks its field
 * present in a bit set and calls onChanged. buildPartial copies every value into a new
 * ReplyInfoMessage and turns each present bit into the matching bitField0 flag, so unset fields
 * keep their defaults but report as absent. build also rejects a message that fails isInitialized.
 * mergeFrom copies only the fields the other message reports as set, then its unknown fields.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link ReplyInfoMessage}.
 */
public final class ReplyInfoBuilder extends GeneratedMessage.Builder<ReplyInfoBuilder>
        implements ReplyInfoMessageOrBuilder {

    /**
     * Bit i records that field i was set: 0 is threadId, 1 platform, 2 postId and 3 timestamp. The
     * setters only set bits and nothing here clears them.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    private int threadId = 0;
    private PlatformType platform = PlatformType.E_PlatformAndroid;
    private int postId = 0;
    private int timestamp = 0;

    ReplyInfoBuilder() {
    }

    ReplyInfoBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static ReplyInfoBuilder create() {
        return new ReplyInfoBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Uses the table TypeRegistry builds for the seventh message of its file, ReplyInfo, whose
        // fields threadId, platform, postId and timestamp follow the order of this builder's
        // fields.
        return TypeRegistry.tagX.ensureFieldAccessorsInitialized(ReplyInfoMessage.class, ReplyInfoBuilder.class);
    }

    @Override
    public ReplyInfoMessage getDefaultInstanceForType() {
        return ReplyInfoMessage.getDefaultInstance();
    }

    @Override
    public ReplyInfoMessage build() {
        ReplyInfoMessage built = buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public ReplyInfoMessage buildPartial() {
        // Values are copied even when unset, so an unset platform still arrives as
        // E_PlatformAndroid. Present bit n maps to bitField0 flag 1 << n; for example, calling
        // only setPostId gives bitField0 = 0x4.
        ReplyInfoMessage built = new ReplyInfoMessage(this);
        if (present.get(0)) {
            built.bitField0 |= 0x1;
        }
        built.threadId = threadId;
        if (present.get(1)) {
            built.bitField0 |= 0x2;
        }
        built.platform = platform;
        if (present.get(2)) {
            built.bitField0 |= 0x4;
        }
        built.postId = postId;
        if (present.get(3)) {
            built.bitField0 |= 0x8;
        }
        built.timestamp = timestamp;
        onBuilt();
        return built;
    }

    @Override
    public ReplyInfoBuilder mergeFrom(Message other) {
        if (other instanceof ReplyInfoMessage) {
            return mergeFrom((ReplyInfoMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ReplyInfoBuilder mergeFrom(ReplyInfoMessage other) {
        // The shared default instance has nothing set, so merging it changes nothing and is
        // skipped.
        if (other == ReplyInfoMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasThreadId()) {
            setThreadId(other.getThreadId());
        }
        if (other.hasPlatform()) {
            setPlatform(other.getPlatform());
        }
        if (other.hasPostId()) {
            setPostId(other.getPostId());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public ReplyInfoBuilder setThreadId(int value) {
        present.set(0);
        threadId = value;
        onChanged();
        return this;
    }

    public ReplyInfoBuilder setPlatform(PlatformType value) {
        // A null platform is rejected before its presence bit is set, so a failed call leaves the
        // builder unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(1);
        platform = value;
        onChanged();
        return this;
    }

    public ReplyInfoBuilder setPostId(int value) {
        present.set(2);
        postId = value;
        onChanged();
        return this;
    }

    public ReplyInfoBuilder setTimestamp(int value) {
        present.set(3);
        timestamp = value;
        onChanged();
        return this;
    }
}
