package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with result (enum, field 1), articleInfo (2), repeated comments (3), total (4) and
 * errorMsg (5). x() requires result and articleInfo, and checks every nested message.
 */
public final class ArticleDetailResponse extends adw
        implements ArticleDetailOrBuilder {

    public static afd PARSER = new ArticleDetailParser();
    private static final ArticleDetailResponse defaultInstance;
    public static ArticleDetailResponse getDefaultInstance() {
        return defaultInstance;
    }

    private final agb unknownFields;
    // Bits of the fields that have been set.
    int bitField0_;
    ResultCode result;
    // Cached x() result: -1 not yet computed, 0 false, 1 true.
    private byte memoizedIsInitialized = -1;
    // Cached y() result, -1 until computed.
    private int memoizedSerializedSize = -1;
    private ArticleDetailResponse(adx builder) {
        super(builder);
        this.unknownFields = builder.c();
    }
    ArticleInfo articleInfo;
    List comments;

    private ArticleDetailResponse(zl input,
                                  adt extensionRegistry) throws aep {
        initFields();
        // Records which lists this parse replaced with a fresh ArrayList. Its 0x4 bit belongs to
        // comments and is unrelated to the total bit in bitField0_.
        int mutableBits = 0;
        boolean done = false;
        agc unknownFieldsBuilder = agb.a();
        try {
            while (!done) {
                // Tags 8, 18, 26, 32 and 42 are fields 1 to 5: 8 and 32 are wire type 0, and 18,
                // 26 and 42 are wire type 2.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A number ResultCode does not know is kept in unknown fields as field 1.
                        // Then result stays Succ and hasResult() stays false, so x() returns
                        // false.
                        int rawValue = input.n();
                        ResultCode resultCode = ResultCode.valueOf(rawValue);
                        if (resultCode == null) {
                            unknownFieldsBuilder.a(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            result = resultCode;
                        }
                        break;
                    }
                    case 18: {
                        // If field 2 appears again, the new value is merged into the earlier one
                        // rather than replacing it.
                        ArticleInfoBuilder articleInfoBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            articleInfoBuilder = articleInfo.toBuilder();
                        }
                        articleInfo = (ArticleInfo) input.a(ArticleInfo.PARSER, extensionRegistry);
                        if (articleInfoBuilder != null) {
                            articleInfoBuilder.mergeFrom(articleInfo);
                            articleInfo = articleInfoBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // The list is created on the first comment only. With no comments it stays
                        // the empty list from initFields().
                        if (!((mutableBits & 0x00000004) == 0x00000004)) {
                            comments = new ArrayList();
                            mutableBits |= 0x00000004;
                        }
                        comments.add((Comment) input.a(Comment.PARSER, extensionRegistry));
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000004;
                        total = input.m();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000008;
                        // Stored as returned by input.l(); getErrorMsg() and getErrorMsgBytes()
                        // convert it on demand.
                        errorMsg = input.l();
                        break;
                    }
                }
            }
        } catch (aep e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new aep(
                    e.getMessage()).a(this);
        } finally {
            // Makes the list unmodifiable once parsing stops, even when it stops with an
            // exception.
            if (((mutableBits & 0x00000004) == 0x00000004)) {
                comments = Collections.unmodifiableList(comments);
            }
            this.unknownFields = unknownFieldsBuilder.a();
            cO();
        }
    }
    int total;
    // Either a String or its zi bytes, converted lazily.
    Object errorMsg;

    private ArticleDetailResponse(boolean noInit) {
        this.unknownFields = agb.b();
    }


    static {
        // The default instance has every has-bit clear and the initFields() values, such as result
        // Succ and an empty comments list.
        defaultInstance = new ArticleDetailResponse(true);
        defaultInstance.initFields();
    }

    public static ArticleDetailResponse parseFrom(byte[] input)
            throws aep {
        return (ArticleDetailResponse) PARSER.b(input);
    }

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
    public afa C() {
        return toBuilder();
    }

    @Override
    public aey D() {
        return toBuilder();
    }

    @Override
    public aex E() {
        return getDefaultInstanceForTypeImpl();
    }

    @Override
    public aey F() {
        return newBuilderForType2();
    }

    protected ArticleDetailBuilder newBuilderForType(adz builderParent) {
        return new ArticleDetailBuilder(builderParent);
    }

    public List getCommentsList() {
        return comments;
    }

    public Comment getComments(int index) {
        return (Comment) comments.get(index);
    }

    @Override
    public void a(zm output)
            throws IOException {
        // Caches the size before writing.
        y();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.d(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b(2, articleInfo);
        }
        // Comments have no has-bit; each entry is written as field 3, and an empty list writes
        // nothing.
        for (int i = 0; i < comments.size(); i++) {
            output.b(3, (aez) comments.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.c(4, total);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(5, getErrorMsgBytes());
        }
        c().a(output);
    }

    @Override
    protected aey b(
            adz builderParent) {
        return newBuilderForType(builderParent);
    }

    public ArticleDetailResponse getDefaultInstanceForTypeImpl() {
        return defaultInstance;
    }

    @Override
    protected aee b_() {
        return TypeRegistry.articleDetailResponseAccessorTable
                .a(ArticleDetailResponse.class, ArticleDetailBuilder.class);
    }

    @Override
    public final agb c() {
        return this.unknownFields;
    }

    @Override
    public afd e() {
        return PARSER;
    }

    public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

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
     * The decoded String replaces the stored bytes only when bs.f() is true; otherwise every call
     * decodes again.
     */
    public String getErrorMsg() {
        Object ref = errorMsg;
        if (!(ref instanceof String)) {
            zi bs = (zi) ref;
            String s = bs.e();
            if (bs.f()) {
                errorMsg = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Stores the converted bytes back into errorMsg, so a later getErrorMsg() takes the zi branch.
     */
    public zi getErrorMsgBytes() {
        Object ref = errorMsg;
        if (ref instanceof String) {
            zi b =
                    zi.a(
                            (String) ref);
            errorMsg = b;
            return b;
        } else {
            return (zi) ref;
        }
    }

    public ArticleDetailBuilder newBuilderForType2() {
        return newBuilder();
    }

    public ArticleDetailBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final boolean x() {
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
        // A present articleInfo must itself pass x().
        if (!getArticleInfo().x()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // One failing comment makes the whole message fail.
        for (int i = 0; i < getCommentsCount(); i++) {
            if (!getComments(i).x()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int y() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += zm
                    .h(1, result.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += zm
                    .e(2, articleInfo);
        }
        // Each list entry is counted separately under field 3.
        for (int i = 0; i < comments.size(); i++) {
            size += zm
                    .e(3, (aez) comments.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += zm
                    .g(4, total);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += zm
                    .c(5, getErrorMsgBytes());
        }
        size += c().y();
        memoizedSerializedSize = size;
        return size;
    }

}
