/*
 * Assembles a HeartResponse message field by field. Setters store a result code and a
 * CommentNotify, each with a presence bit, and buildPartial copies both values into a new
 * HeartResponse, turning presence bits 0 and 1 into its bitField0_ flags 0x1 and 0x2. The
 * CommentNotify value is held either as a finished message or, once getCommentNotifyBuilder is
 * called, as a nested builder that stays in charge until setCommentNotify or clearCommentNotify
 * drops it. build adds an initialization check on top of buildPartial, and the typed mergeFrom
 * copies only the fields the other message marks as present.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link HeartResponse}.
 */
public final class HeartResponseBuilder extends GeneratedMessage.Builder<HeartResponseBuilder>
        implements HeartResponseOrBuilder {

    /**
     * Bit 0 records whether result was set and bit 1 whether commentNotify was set, since a value
     * equal to the default cannot show this by itself.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    private ResultCode result = ResultCode.Succ;
    private CommentNotify commentNotify = CommentNotify.getDefaultInstance();
    /**
     * When non-null, this builder supplies the nested message and the commentNotify field is not
     * read by getCommentNotify.
     */
    private CommentNotify.Builder commentNotifyBuilder;

    HeartResponseBuilder() {
    }

    HeartResponseBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static HeartResponseBuilder create() {
        return new HeartResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.heartResponseAccessorTable.ensureFieldAccessorsInitialized(HeartResponse.class, HeartResponseBuilder.class);
    }

    @Override
    public HeartResponse getDefaultInstanceForType() {
        return HeartResponse.getDefaultInstance();
    }

    @Override
    public HeartResponse build() {
        HeartResponse built = buildPartial();
        // buildPartial never checks initialization, so only build can throw here.
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public HeartResponse buildPartial() {
        HeartResponse built = new HeartResponse(this);
        if (present.get(0)) {
            built.bitField0_ |= 0x1;
        }
        // The value is copied even when unset, so an unset result reads as Succ while hasResult
        // stays false.
        built.result = result;
        if (present.get(1)) {
            built.bitField0_ |= 0x2;
        }
        // Reading through getCommentNotify picks up edits made with the nested builder.
        built.commentNotify = getCommentNotify();
        onBuilt();
        return built;
    }

    @Override
    public HeartResponseBuilder mergeFrom(Message other) {
        // Another HeartResponse takes the field-by-field path, and any other message type falls
        // back to the base class merge.
        if (other instanceof HeartResponse) {
            return mergeFrom((HeartResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public HeartResponseBuilder mergeFrom(HeartResponse other) {
        // This is an identity check, so merging the shared default instance returns before unknown
        // fields are merged.
        if (other == HeartResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            setResult(other.getResult());
        }
        if (other.hasCommentNotify()) {
            mergeCommentNotify(other.getCommentNotify());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasResult() {
        return present.get(0);
    }

    public ResultCode getResult() {
        return result;
    }

    public HeartResponseBuilder setResult(ResultCode value) {
        // The null check comes before the bit is set, so a rejected call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(0);
        result = value;
        onChanged();
        return this;
    }

    public HeartResponseBuilder clearResult() {
        present.clear(0);
        // Clearing restores Succ, the same value a new builder starts with.
        result = ResultCode.Succ;
        onChanged();
        return this;
    }

    public boolean hasCommentNotify() {
        return present.get(1);
    }

    public CommentNotify getCommentNotify() {
        return commentNotifyBuilder == null ? commentNotify : commentNotifyBuilder.buildPartial();
    }

    public HeartResponseBuilder setCommentNotify(CommentNotify value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(1);
        commentNotify = value;
        commentNotifyBuilder = null;
        onChanged();
        return this;
    }

    public HeartResponseBuilder mergeCommentNotify(CommentNotify value) {
        // A field-level merge happens only when a non-default value is already present. For
        // example, on a new builder the given value is stored as it is.
        if (hasCommentNotify() && getCommentNotify() != CommentNotify.getDefaultInstance()) {
            value = CommentNotify.newBuilder(getCommentNotify()).mergeFrom(value).buildPartial();
        }
        return setCommentNotify(value);
    }

    public CommentNotify.Builder getCommentNotifyBuilder() {
        // Asking for the builder marks the field present even if nothing is edited afterwards.
        present.set(1);
        onChanged();
        if (commentNotifyBuilder == null) {
            // The nested builder is made once from the current value, and later calls return that
            // same builder.
            commentNotifyBuilder = commentNotify.toBuilder();
        }
        return commentNotifyBuilder;
    }

    public HeartResponseBuilder clearCommentNotify() {
        present.clear(1);
        commentNotify = CommentNotify.getDefaultInstance();
        // Dropping the nested builder makes getCommentNotify return the default again.
        commentNotifyBuilder = null;
        onChanged();
        return this;
    }
}
