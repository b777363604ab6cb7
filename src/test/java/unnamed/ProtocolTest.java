/*
 * Round-trips generated protocol messages through toByteArray and parseFrom. The first two tests
 * build a HeartResponse and an ArticleDetailResponse, parse the bytes back, and check single
 * fields plus whole-message equality. The third test uses buildPartial to write messages that lack
 * required fields, and checks that parsing reports the gap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class ProtocolTest {

    @Test
    public void heartResponseParsesWhatItsBuilderWrote() throws Exception {
        HeartResponse sent = HeartResponse.newBuilder()
                .setResult(ResultCode.Succ)
                .setCommentNotify(CommentNotify.newBuilder()
                        .setType(NotifyMsgType.NotifyMsg_directCommentReplied)
                        .setUserName("user")
                        .setContent("reply").build())
                .build();

        // Serializes and parses in one step; the equality check at the end covers any field that
        // is not checked one by one.
        HeartResponse got = HeartResponse.parseFrom(sent.toByteArray());

        assertEquals(ResultCode.Succ, got.getResult());
        assertTrue(got.hasCommentNotify());
        assertEquals(NotifyMsgType.NotifyMsg_directCommentReplied, got.getCommentNotify().getType());
        assertEquals("user", got.getCommentNotify().getUserName());
        assertEquals("reply", got.getCommentNotify().getContent());
        assertEquals(sent, got);
    }

    @Test
    public void articleDetailResponseParsesWhatItsBuilderWrote() throws Exception {
        ArticleDetailResponse sent = ArticleDetailResponse.newBuilder()
                .setResult(ResultCode.Succ)
                .setArticleInfo(ArticleInfo.newBuilder().setId(7).setTitle("title").setContent("<p>x</p>").build())
                .addComments(Comment.newBuilder().setId(1).setContent("first").build())
                .addComments(Comment.newBuilder().setId(2).setContent("second").build())
                .setTotal(3)
                .setErrorMsg("tip")
                .build();

        ArticleDetailResponse got = ArticleDetailResponse.parseFrom(sent.toByteArray());

        assertEquals(7, got.getArticleInfo().getId());
        assertEquals("title", got.getArticleInfo().getTitle());
        // Two comments were added, so index 1 is the second one; total is its own field, set to 3,
        // and is not counted from the list.
        assertEquals(2, got.getCommentsCount());
        assertEquals("second", got.getComments(1).getContent());
        assertEquals(3, got.getTotal());
        assertEquals("tip", got.getErrorMsg());
        assertEquals(sent, got);
    }

    @Test
    public void missingRequiredFieldIsReported() {
        // buildPartial skips the required-field check that build would do, so these bytes can lack
        // articleInfo.
        byte[] noArticle = ArticleDetailResponse.newBuilder().setResult(ResultCode.Succ)
                .buildPartial().toByteArray();
        try {
            ArticleDetailResponse.parseFrom(noArticle);
            fail("articleInfo is required");
        } catch (InvalidProtocolBufferException e) {
            // The exception message names the missing required field, and that name is what this
            // check looks for.
            assertTrue(e.getMessage(), e.getMessage().contains("articleInfo"));
        }

        byte[] noNotifyType = HeartResponse.newBuilder().setResult(ResultCode.Succ)
                .setCommentNotify(CommentNotify.newBuilder().setUserName("user").buildPartial())
                .buildPartial().toByteArray();
        try {
            HeartResponse.parseFrom(noNotifyType);
            fail("commentNotify.type is required");
        } catch (InvalidProtocolBufferException e) {
            // Here the missing field is nested inside commentNotify; the partly parsed message
            // still comes back through getUnfinishedMessage, and it reports itself as not
            // initialized.
            assertFalse(((HeartResponse) e.getUnfinishedMessage()).isInitialized());
        }
    }
}
