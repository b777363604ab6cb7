/*
 * Carries a reply made of a result code, one article, a list of comments, a total and an error
 * message, and converts it to and from the protocol buffers wire format. The parsing constructor
 * fills the fields from a CodedInputStream, marks each singular field it read as a bit in
 * bitField0_ and keeps unrecognized data in unknownFields. getSerializedSize() and writeTo() walk
 * the same fields in number order, each gated by its bit, and writeTo() calls getSerializedSize()
 * first. A shared default instance, built in the static block, backs getDefaultInstance().
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with result (enum, field 1), articleInfo (2), repeated comments (3), total (4) and
 * errorMsg (5). isInitialized() requires result and articleInfo, and checks every nested message.
 */
public final class ArticleDetailResponse extends GeneratedMessage
        implements ArticleDetailOrBuilder {

    public static Parser<ArticleDetailResponse> PARSER = new ArticleDetailParser();
    /**
     * Built by the static block through the noInit constructor and initFields(), so it holds every
     * default and no bit of bitField0_ is set.
     */
    private static final ArticleDetailResponse defaultInstance;
    public static ArticleDetailResponse getDefaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    ResultCode result;
    // Cached isInitialized() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached getSerializedSize() result, -1 until computed.
    private int memoizedSerializedSize = -1;
    ArticleDetailResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * initFields() sets it to ArticleInfo.getDefaultInstance(), so after parsing getArticleInfo()
     * returns that default, not null, when field 2 never appeared.
     */
    ArticleInfo articleInfo;
    /**
     * After parsing it is either the empty list from initFields() or an unmodifiable ArrayList, so
     * it cannot be appended to.
     */
    List comments;

    /**
     * Tags are matched by their wire value, field number times eight plus wire type: 8 is field 1
     * as a varint, 18 is field 2 and 42 is field 5 as length-delimited data.
     */
    ArticleDetailResponse(CodedInputStream input,
                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x4 here marks that comments holds this constructor's own ArrayList; it is unrelated
        // to bit 0x4 of bitField0_, which marks total.
        int mutableBits = 0;
        boolean done = false;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any other tag, including a known field with an unexpected wire type such as
                    // 10 for field 1, goes to unknownFieldsBuilder; a false return ends the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A number ResultCode does not know is kept in unknown fields as field 1.
                        // Then result stays Succ and hasResult() stays false, so isInitialized() returns
                        // false.
                        int rawValue = input.readEnum();
                        ResultCode resultCode = ResultCode.valueOf(rawValue);
                        if (resultCode == null) {
                            unknownFieldsBuilder.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            result = resultCode;
                        }
                        break;
                    }
                    case 18: {
                        ArticleInfo.Builder articleInfoBuilder = null;
                        // A second field 2 is merged into the first instead of replacing it;
                        // buildPartial() then skips the required-field check, which is left to
                        // isInitialized().
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            articleInfoBuilder = articleInfo.toBuilder();
                        }
                        articleInfo = input.readMessage(ArticleInfo.PARSER, extensionRegistry);
                        if (articleInfoBuilder != null) {
                            articleInfoBuilder.mergeFrom(articleInfo);
                            articleInfo = articleInfoBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // The first comment swaps the shared emptyList() for a fresh ArrayList,
                        // since adding to the empty list would throw
                        // UnsupportedOperationException.
                        if (!((mutableBits & 0x00000004) == 0x00000004)) {
                            comments = new ArrayList();
                            mutableBits |= 0x00000004;
                        }
                        comments.add(input.readMessage(Comment.PARSER, extensionRegistry));
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000004;
                        total = input.readInt32();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000008;
                        // Stored as returned by input.readBytes(); getErrorMsg() and getErrorMsgBytes()
                        // convert it on demand.
                        errorMsg = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so the caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so an unfinished message also has an unmodifiable comments
            // list and a built unknownFields.
            if (((mutableBits & 0x00000004) == 0x00000004)) {
                comments = Collections.unmodifiableList(comments);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }
    int total;
    // Either a String or its ByteString bytes, converted lazily.
    Object errorMsg;

    /**
     * Used only by the static block; fields stay at Java defaults, such as a null result, until
     * initFields() runs, and the argument only picks this constructor.
     */
    private ArticleDetailResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }


    static {
        defaultInstance = new ArticleDetailResponse(true);
        defaultInstance.initFields();
    }

    public static ArticleDetailResponse parseFrom(byte[] input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    /**
     * toBuilder() uses this with the current message, merging it into an empty builder.
     */
    public static ArticleDetailBuilder newBuilder(ArticleDetailResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ArticleDetailBuilder newBuilder() {
        return ArticleDetailBuilder.create();
    }

    private void initFields() {
        result = ResultCode.Succ;
        articleInfo = ArticleInfo.getDefaultInstance();
        comments = Collections.emptyList();
        total = 0;
        errorMsg =  "";
    }


    @Override
    public ArticleDetailResponse getDefaultInstanceForType() {
        return getDefaultInstanceForTypeImpl();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderForType2();
    }

    @Override
    protected ArticleDetailBuilder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ArticleDetailBuilder(builderParent);
    }

    public List getCommentsList() {
        return comments;
    }

    /**
     * Casts the raw element to Comment; an index outside 0 to getCommentsCount() - 1 makes
     * List.get() throw IndexOutOfBoundsException.
     */
    public Comment getComments(int index) {
        return (Comment) comments.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effects: on its first run it caches the size, and with field 5 set
        // it also converts errorMsg to a ByteString through getErrorMsgBytes().
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, articleInfo);
        }
        // An empty comments list writes nothing for field 3.
        for (int i = 0; i < comments.size(); i++) {
            output.writeMessage(3, (MessageLite) comments.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(4, total);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(5, getErrorMsgBytes());
        }
        // Unknown fields go last, so an unrecognized result number read as field 1 is written back
        // after field 5.
        getUnknownFields().writeTo(output);
    }

    public ArticleDetailResponse getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.articleDetailResponseAccessorTable
                .ensureFieldAccessorsInitialized(ArticleDetailResponse.class, ArticleDetailBuilder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Parser<ArticleDetailResponse> getParserForType() {
        return PARSER;
    }

    public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the Succ default when hasResult() is false, so only hasResult() tells an explicit
     * Succ from an absent field.
     */
    public ResultCode getResult() {
        return result;
    }


    public boolean hasArticleInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public int getCommentsCount() {
        return comments.size();
    }


    public boolean hasTotal() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getTotal() {
        return total;
    }

    public boolean hasErrorMsg() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * The decoded String replaces the stored bytes only when bs.isValidUtf8() is true; otherwise every call
     * decodes again.
     */
    public String getErrorMsg() {
        Object ref = errorMsg;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            // Bytes that are not valid UTF-8 decode with replacement characters, and the raw bytes
            // stay stored so getErrorMsgBytes() still returns them unchanged.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                errorMsg = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Stores the converted bytes back into errorMsg, so a later getErrorMsg() takes the ByteString branch.
     */
    public ByteString getErrorMsgBytes() {
        Object ref = errorMsg;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            errorMsg = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public ArticleDetailBuilder newBuilderForType2() {
        return newBuilder();
    }

    public ArticleDetailBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasResult()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasArticleInfo()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // A present articleInfo must itself pass isInitialized().
        if (!getArticleInfo().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // An empty list passes; the first failing comment ends the check.
        for (int i = 0; i < getCommentsCount(); i++) {
            if (!getComments(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The sum is computed on the first call only; every later call, including the one at the
        // start of writeTo(), returns it.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, articleInfo);
        }
        for (int i = 0; i < comments.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, (MessageLite) comments.get(i));
        }
        // The size is the tag byte plus the varint: total = 300 gives 1 + 2 = 3 bytes, and a
        // negative total such as -1 takes 10 varint bytes, so 11.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(4, total);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getErrorMsgBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

}
