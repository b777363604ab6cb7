/*
 * Collects the fields of an ArticleDetailResponse and hands them to the message in buildPartial. A
 * BitSet records which of four fields were set: bit 0 for result, bit 1 for articleInfo, bit 2 for
 * total and bit 3 for errorMsg. buildPartial turns bit n into flag 1 << n in the message's
 * bitField0_, so bit 2 becomes 0x4. The comment list has no bit; it starts as a shared empty list
 * and is swapped for a private ArrayList before its first change. Every mutator calls onChanged so
 * that a parent builder sees the edit.
 */
package unnamed;

import com.google.protobuf.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of {@link ArticleDetailResponse}.
 */
public final class ArticleDetailBuilder extends GeneratedMessage.Builder<ArticleDetailBuilder>
        implements ArticleDetailOrBuilder {

    private final java.util.BitSet present = new java.util.BitSet();
    private ResultCode result = ResultCode.Succ;
    private ArticleInfo articleInfo = ArticleInfo.getDefaultInstance();
    /**
     * When this is not null it, not articleInfo, holds the current value, and getArticleInfo
     * builds from it.
     */
    private ArticleInfo.Builder articleInfoBuilder;
    // Elements are Comment messages, or builders handed out by getCommentsBuilder.
    private List<Object> comments = Collections.emptyList();
    private int total = 0;
    /**
     * Holds either a String or a ByteString; getErrorMsg and getErrorMsgBytes convert on demand
     * and keep the converted form.
     */
    private Object errorMsg = "";

    ArticleDetailBuilder() {
    }

    ArticleDetailBuilder(Object parent) {
        // The cast parent becomes the base builder's parent, which is the one onChanged notifies.
        super(BuilderParents.cast(parent));
    }

    static ArticleDetailBuilder create() {
        return new ArticleDetailBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.articleDetailResponseAccessorTable.ensureFieldAccessorsInitialized(ArticleDetailResponse.class, ArticleDetailBuilder.class);
    }

    @Override
    public ArticleDetailResponse getDefaultInstanceForType() {
        return ArticleDetailResponse.getDefaultInstance();
    }

    @Override
    public ArticleDetailResponse build() {
        // A message whose isInitialized check fails is rejected here, while buildPartial alone
        // returns it anyway.
        ArticleDetailResponse built = buildPartial();
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public ArticleDetailResponse buildPartial() {
        // result, articleInfo, total and errorMsg are copied whether or not their bit is set, so
        // an unset field carries its default, such as ResultCode.Succ.
        ArticleDetailResponse built = new ArticleDetailResponse(this);
        if (present.get(0)) {
            built.bitField0_ |= 0x1;
        }
        built.result = result;
        if (present.get(1)) {
            built.bitField0_ |= 0x2;
        }
        built.articleInfo = getArticleInfo();
        // getCommentsList gives a new unmodifiable list in which any nested builders have already
        // been built, so later changes to this builder do not reach the message.
        built.comments = getCommentsList();
        if (present.get(2)) {
            built.bitField0_ |= 0x4;
        }
        built.total = total;
        if (present.get(3)) {
            built.bitField0_ |= 0x8;
        }
        built.errorMsg = errorMsg;
        onBuilt();
        return built;
    }

    @Override
    public ArticleDetailBuilder mergeFrom(Message other) {
        if (other instanceof ArticleDetailResponse) {
            return mergeFrom((ArticleDetailResponse) other);
        }
        // Messages of any other type go through the base class's field-by-field merge.
        super.mergeFrom(other);
        return this;
    }

    public ArticleDetailBuilder mergeFrom(ArticleDetailResponse other) {
        // The default instance has nothing to merge, so it returns early.
        if (other == ArticleDetailResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            setResult(other.getResult());
        }
        if (other.hasArticleInfo()) {
            mergeArticleInfo(other.getArticleInfo());
        }
        // Comments are appended to the ones already here and never replace them. ensureComments
        // runs first because the list may still be the immutable shared empty one.
        if (other.getCommentsCount() > 0) {
            ensureComments();
            comments.addAll(other.getCommentsList());
            onChanged();
        }
        if (other.hasTotal()) {
            setTotal(other.getTotal());
        }
        if (other.hasErrorMsg()) {
            // The bytes are copied as they are, so no UTF-8 decoding happens during a merge.
            setErrorMsgBytes(other.getErrorMsgBytes());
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

    public ArticleDetailBuilder setResult(ResultCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(0);
        result = value;
        onChanged();
        return this;
    }

    public ArticleDetailBuilder clearResult() {
        present.clear(0);
        result = ResultCode.Succ;
        onChanged();
        return this;
    }

    public boolean hasArticleInfo() {
        return present.get(1);
    }

    public ArticleInfo getArticleInfo() {
        // While a nested builder exists, its partial build is returned, so edits made through
        // getArticleInfoBuilder show here.
        return articleInfoBuilder == null ? articleInfo : articleInfoBuilder.buildPartial();
    }

    public ArticleDetailBuilder setArticleInfo(ArticleInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(1);
        articleInfo = value;
        articleInfoBuilder = null;
        onChanged();
        return this;
    }

    public ArticleDetailBuilder mergeArticleInfo(ArticleInfo value) {
        // Only a value that is already set and not the default is merged field by field; otherwise
        // value replaces it. Either way setArticleInfo stores the result and sets bit 1.
        if (hasArticleInfo() && getArticleInfo() != ArticleInfo.getDefaultInstance()) {
            value = ArticleInfo.newBuilder(getArticleInfo()).mergeFrom(value).buildPartial();
        }
        return setArticleInfo(value);
    }

    public ArticleInfo.Builder getArticleInfoBuilder() {
        // Bit 1 is set as soon as the builder is asked for, even if it is never edited.
        present.set(1);
        onChanged();
        if (articleInfoBuilder == null) {
            articleInfoBuilder = articleInfo.toBuilder();
        }
        return articleInfoBuilder;
    }

    public ArticleDetailBuilder clearArticleInfo() {
        present.clear(1);
        articleInfo = ArticleInfo.getDefaultInstance();
        articleInfoBuilder = null;
        onChanged();
        return this;
    }

    private void ensureComments() {
        // Any list that is not an ArrayList, such as the shared empty list, is copied into a new
        // ArrayList before it is changed.
        if (!(comments instanceof ArrayList)) {
            comments = new ArrayList<Object>(comments);
        }
    }

    public List<Comment> getCommentsList() {
        List<Comment> list = new ArrayList<Comment>(comments.size());
        for (int i = 0; i < comments.size(); i++) {
            list.add(getComments(i));
        }
        return Collections.unmodifiableList(list);
    }

    public int getCommentsCount() {
        return comments.size();
    }

    public Comment getComments(int index) {
        Object element = comments.get(index);
        // Elements turned into builders by getCommentsBuilder are built partially on each read.
        return element instanceof Comment ? (Comment) element : ((Comment.Builder) element).buildPartial();
    }

    public ArticleDetailBuilder setComments(int index, Comment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureComments();
        comments.set(index, value);
        onChanged();
        return this;
    }

    public ArticleDetailBuilder addComments(Comment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureComments();
        comments.add(value);
        onChanged();
        return this;
    }

    public ArticleDetailBuilder clearComments() {
        // Going back to the shared empty list means the next add makes a new ArrayList.
        comments = Collections.emptyList();
        onChanged();
        return this;
    }

    public Comment.Builder getCommentsBuilder(int index) {
        Object element = comments.get(index);
        // A plain Comment is swapped in place for its builder, so edits made through the returned
        // builder show in later reads and builds. An index outside the list throws from
        // comments.get.
        if (element instanceof Comment) {
            ensureComments();
            element = ((Comment) element).toBuilder();
            comments.set(index, element);
        }
        onChanged();
        return (Comment.Builder) element;
    }

    public boolean hasTotal() {
        return present.get(2);
    }

    public int getTotal() {
        return total;
    }

    public ArticleDetailBuilder setTotal(int value) {
        present.set(2);
        total = value;
        onChanged();
        return this;
    }

    public ArticleDetailBuilder clearTotal() {
        present.clear(2);
        total = 0;
        onChanged();
        return this;
    }

    public boolean hasErrorMsg() {
        return present.get(3);
    }

    public String getErrorMsg() {
        Object ref = errorMsg;
        if (ref instanceof String) {
            return (String) ref;
        }
        // A ByteString is decoded once and the String is stored, so later calls skip the decoding.
        String s = ((ByteString) ref).toStringUtf8();
        errorMsg = s;
        return s;
    }

    public ByteString getErrorMsgBytes() {
        Object ref = errorMsg;
        if (ref instanceof String) {
            // The encoded form is cached the same way; after this call errorMsg holds the
            // ByteString.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            errorMsg = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ArticleDetailBuilder setErrorMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(3);
        errorMsg = value;
        onChanged();
        return this;
    }

    public ArticleDetailBuilder setErrorMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(3);
        errorMsg = value;
        onChanged();
        return this;
    }

    public ArticleDetailBuilder clearErrorMsg() {
        present.clear(3);
        errorMsg = "";
        onChanged();
        return this;
    }
}
