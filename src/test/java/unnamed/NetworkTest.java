package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.luobo2gl.MainActivity;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** Requests made through RequestSender reach the stand-in server and come back to the views. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private static String url;
    private ActivityController<MainActivity> controller;
    private final List<Message> received = new ArrayList<Message>();

    @BeforeClass
    public static void startServer() throws Exception {
        url = "http://127.0.0.1:" + StubServer.start(0) + "/";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("server.url");
    }

    @Before
    public void setUp() {
        System.setProperty("server.url", url);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // SystemClock.sleep does not block here, so the tick thread would spin.
        AppState.getInstance2().getFamilyManager().stop(false);
        ITOViewFlipperCommon flipper = AppState.getInstance2().getViewFlipper();
        flipper.setCurrentView(new BaseView(controller.get(), flipper) {
            public void handleMessage(Message msg) {
                received.add(Message.obtain(msg));
            }
            public boolean onKeyBackPressed() { return false; }
            public void onOrientationChanged(int orientation) { }
            public void onViewPause() { }
            public void onViewResume() { }
        }, 0, false);
    }

    @After
    public void tearDown() {
        AppState.getInstance2().getDownloadManager().stop();
    }

    /** Idles the main looper until a message with this what reaches the views (10 s at most). */
    private Message await(int what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Message m : received) {
                if (m.what == what) {
                    received.remove(m);
                    return m;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void postedCommentComesBackInTheNextCommentPage() throws Exception {
        RequestSender sender = AppState.getInstance2().getDownloadManager();
        sender.sendLogin();
        Message login = await(9);
        assertNotNull("login reply", login);
        int userId = ((LoginResponse) login.obj).getUserId();
        assertTrue(userId > 0);
        assertEquals(userId, AppState.getInstance2().getConnection().getUserId());

        sender.postComment(1, "stand-in comment", 0, userId);
        Message posted = await(16);
        assertNotNull("comment reply", posted);
        assertEquals(ResultCode.Succ.getNumber(), BaseResultHandler.getResult(posted));

        sender.requestComments(1, 0);
        Message page = await(15);
        assertNotNull("comment page", page);
        assertEquals(ResultCode.Succ.getNumber(), BaseResultHandler.getResult(page));
        GetCommentResponse comments = (GetCommentResponse) page.obj;
        assertEquals("stand-in comment", comments.getComments(0).getContent());
        assertEquals(userId, comments.getComments(0).getUserId());
    }

    @Test
    public void unreachableServerGivesTheNetworkError() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        closed.close();
        AppState.getInstance2().getDownloadManager().requestComments(1, 0);
        Message page = await(15);
        assertNotNull("error reaches the views", page);
        assertEquals(ResultCode.NetWorkError.getNumber(), BaseResultHandler.getResult(page));
        assertNull(page.obj);
    }

    @Test
    public void imageArrivesWithItsBytes() throws Exception {
        BitmapEntry entry = new BitmapEntry(null, null, 1, "a.png");
        AppState.getInstance2().getDownloadManager().downloadAvatar(url + "files/img/a.png", entry);
        Message m = await(16773122);
        assertNotNull("image message", m);
        assertTrue(((BitmapEntry) m.obj).getData().length > 0);
    }

    /** Each command with a screen reply comes back to the views as its message, parsed. */
    @Test
    public void everyCommandIsAnsweredWithItsMessage() throws Exception {
        RequestSender rs = AppState.getInstance2().getDownloadManager();
        rs.sendLogin();
        assertNotNull(await(9));
        int uid = AppState.getInstance2().getConnection().getUserId();
        Object[][] calls = {
            {35, "groups"}, {11, "list"}, {13, "article"}, {15, "comments"}, {16, "comment"},
            {38, "card comments"}, {39, "card comment"}, {23, "love comments"}, {26, "love comment"},
            {19, "family"}, {20, "wallpapers"}, {21, "love accounts"}, {22, "my accounts"}, {24, "love action"},
            {25, "new account"}, {27, "gifts"}, {29, "gift"}, {28, "my gifts"}, {32, "gift filter"},
            {30, "catalog"}, {31, "videos"}, {18, "notices"}, {40, "posts"}, {45, "my posts"},
            {41, "replies"}, {46, "reply"}, {44, "experts"}, {43, "rank"}, {33, "database"}, {10, "version"},
        };
        for (Object[] call : calls) {
            int what = ((Integer) call[0]).intValue();
            switch (what) {
                case 35: rs.requestGroupList("17"); break;
                case 11: rs.requestList("17", 1, -1, false, 0); break;
                case 13: rs.requestArticle(1, 0); break;
                case 15: rs.requestComments(1, 0); break;
                case 16: rs.postComment(1, "hello", 0, uid); break;
                case 38: rs.requestComments(controller.get(), 1, 0); break;
                case 39: rs.sendComment(controller.get(), 1, "nice card"); break;
                case 23: rs.loadComments(1, 0); break;
                case 26: rs.sendComment(1, 1, "hi", 0, 0); break;
                case 19: rs.requestFamily(0); break;
                case 20: rs.requestWallpaperList(0); break;
                case 21: rs.requestLoveAccountList(0); break;
                case 22: rs.requestMyLoveAccounts(0); break;
                case 24: rs.sendLoveAction(1, LoveActionType.E_LoveAction_Good); break;
                case 25: rs.submitAccount(AccountType.E_LoveAccountType_QQ, "777", Sex.E_Sex_F, "n", "i", ""); break;
                case 27: rs.requestGiftList(0); break;
                case 29: rs.getGift(1, GiftRequestParams.getDefaultInstance()); break;
                case 28: rs.getMyGiftList(0); break;
                case 32: rs.getGiftByFilter(1, GiftRequestParams.getDefaultInstance()); break;
                case 30: rs.requestVideoCatalog(); break;
                case 31: rs.requestVideoList(1, 0); break;
                case 18: rs.requestPage(0); break;
                case 40: rs.requestAllPosts(uid, -1, 0); break;
                case 45: rs.requestPostList(uid, PostType.E_PostType_Ask, 0); break;
                case 41: rs.loadReplies(-1, 1, 0, false); break;
                case 46: rs.submitPost(PostType.E_PostType_Answer, Comment2.newBuilder().setThreadId(1).setContent("reply").build(), 0); break;
                case 44: rs.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Expert, 0); break;
                case 43: rs.requestForumRank(-1, ForumRankType.E_ForumRank_GoodNum, ForumRankSort.E_ForumRankSort_Month, 0); break;
                case 33: rs.checkDownloads(); break;
                default: rs.refresh(); break;
            }
            Message m = await(what);
            assertNotNull(call[1] + " reply", m);
            // the version reply carries only its result
            assertTrue(call[1] + " parsed", what == 10 ? BaseResultHandler.getResult(m) == 1 : m.obj != null);
        }
        rs.requestMyLoveAccounts(0);
        assertTrue(((GetMyLoveAccountResponse) await(22).obj).getAccountCount() == 1);
    }

    /** A reply to another user's comment reaches that user with the next heartbeat. */
    @Test
    public void replyNotifiesTheAuthorOnHeartbeat() throws Exception {
        RequestSender rs = AppState.getInstance2().getDownloadManager();
        rs.sendLogin();
        Message login = await(9);
        assertNotNull(login);
        // seed comment 1 on article 1 is by seed user 1
        rs.postComment(1, "a reply", 1, 1);
        assertEquals(ResultCode.Succ.getNumber(), BaseResultHandler.getResult(await(16)));

        AppState.getInstance2().getConnection().setUserId(1);
        int before = HomeView.offlineMsgCount;
        rs.sendHeartbeat();
        for (int i = 0; i < 200 && HomeView.offlineMsgCount == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(before + 1, HomeView.offlineMsgCount);
    }
}
