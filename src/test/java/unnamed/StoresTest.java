/*
 * Checks the settings' logout and the SQLite stores for collected articles, copied love accounts,
 * love comments and queued pictures. setUp builds fresh AppSettings and a YxglDbHelper and swaps
 * them into the AppState singleton through reflection, since the stores reach both from there.
 * tearDown closes the helper and puts the old objects back. Each test then drives one store
 * through its public calls and checks paging, order, replacing and queue removal.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logout's rule for the settings, and the SQLite stores' paging, replacing and queue rules. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private Context context;
    private AppSettings settings;
    private YxglDbHelper db;
    /**
     * The objects AppState held before setUp; tearDown restores them so other test classes see
     * their own.
     */
    private Object oldDb;
    private Object oldSettings;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        settings = new AppSettings(context, new Handler(Looper.getMainLooper()));
        db = new YxglDbHelper(context);
        // The stores reach the database (and the settings) through the AppState singleton.
        oldDb = set("dataManager", db);
        oldSettings = set("connection", settings);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        set("dataManager", oldDb);
        set("connection", oldSettings);
    }

    /**
     * Swaps a private AppState field by name and returns its previous value, so a single call both
     * installs the new object and remembers the old one; a renamed field makes getDeclaredField
     * throw NoSuchFieldException.
     */
    private static Object set(String name, Object value) throws Exception {
        Field f = AppState.class.getDeclaredField(name);
        f.setAccessible(true);
        Object old = f.get(AppState.getInstance2());
        f.set(AppState.getInstance2(), value);
        return old;
    }

    @Test
    public void logoutDropsTheAccountAndProfileButNotTheShareToken() {
        settings.setUserId(42);
        settings.setToken("tok");
        settings.setOpenId("oid");
        settings.setNickname("nick");
        settings.setQqToken("qt");
        settings.disconnect();
        assertEquals(0, settings.getUserId());
        assertNull(settings.getToken());
        assertNull(settings.getOpenId());
        assertEquals("", settings.getNickname());
        assertEquals("qt", settings.getQqToken());
    }

    @Test
    public void collectionPagesAndCounts() {
        CollectStore store = new CollectStore(context);
        for (int tid = 1; tid <= 12; tid++) {
            assertTrue(store.addCollect(ArticleInfo.newBuilder().setId(tid).setTid(tid)
                    .setTitle("t" + tid).build()));
        }
        // Id 5 is already collected, so this second add returns false and the count stays at 12.
        assertFalse(store.addCollect(ArticleInfo.newBuilder().setId(5).setTid(5).build()));
        assertEquals(12, store.countCollects());

        // CollageView pages by 10, newest first.
        List first = store.getCollectRange(0, 9);
        // Ranges include both ends: 0 to 9 gives ten rows, and 10 to 19 gives the two left over
        // even though 19 lies past the end.
        List second = store.getCollectRange(10, 19);
        assertEquals(10, first.size());
        assertEquals(2, second.size());
        // With newest first, tid 12 heads page one and page two holds tids 2 and 1, so index 1
        // there is tid 1.
        assertEquals(12, ((ArticleInfo) first.get(0)).getTid());
        assertEquals("t12", ((ArticleInfo) first.get(0)).getTitle());
        assertEquals(1, ((ArticleInfo) second.get(1)).getTid());

        // Removal goes by tid; its neighbour, tid 11, stays collected.
        store.removeCollect(12);
        assertFalse(store.isCollected(12));
        assertTrue(store.isCollected(11));
        assertEquals(11, store.countCollects());
    }

    @Test
    public void copiedLoveAccountsAndLoveCommentsPageByUid() {
        LoveCopyDao copies = new LoveCopyDao(context);
        LoveCommentDao comments = new LoveCommentDao(context);
        for (int uid = 1; uid <= 3; uid++) {
            copies.addCopy(thread(uid, "copy" + uid));
            comments.addComment(thread(uid, "comment" + uid));
        }
        // The same uid replaces its earlier row.
        copies.addCopy(thread(2, "copy2b"));

        // loadCopies takes an offset and a count: offset 0 with count 2, then offset 2 with count
        // 2, which finds only one row.
        List<CommentThread> page1 = copies.loadCopies(0, 2);
        List<CommentThread> page2 = copies.loadCopies(2, 2);
        assertEquals(2, page1.size());
        assertEquals(1, page2.size());
        // The replaced uid 2 row comes first, ahead of uid 3, so the order follows when a row was
        // last written, not the uid; uid 1 is the oldest and falls to page two.
        assertEquals("copy2b", page1.get(0).getNickName());
        assertEquals("copy3", page1.get(1).getNickName());
        assertEquals("copy1", page2.get(0).getNickName());

        assertEquals(3, comments.loadComments(0, 15).size());
        // With a count of 1, only the newest comment, uid 3, comes back.
        assertEquals("comment3", comments.loadComments(0, 1).get(0).getNickName());
        comments.deleteByUid(3);
        assertEquals(2, comments.loadComments(0, 15).size());
    }

    private static CommentThread thread(int uid, String name) {
        return CommentThread.newBuilder().setId(uid).setUserId(uid).setNickName(name).build();
    }

    @Test
    public void pendingPicturesComeBackUntilDeleted() {
        UploadPicDao dao = new UploadPicDao();
        // An empty queue reads as null rather than throwing.
        assertNull(dao.loadFirstPic());
        byte[] jpeg = { 1, 2, 3 };
        assertTrue(dao.savePic(7, 2, 1, 0, jpeg, 640, 480));
        // A picture without bytes is dropped when it is read.
        assertTrue(dao.savePic(8, 3, 1, 1, new byte[0], 1, 1));
        // A null picture is refused when it is saved, unlike the empty array above, which is
        // stored and then skipped when read.
        assertFalse(dao.savePic(9, 4, 1, 2, null, 1, 1));

        // The oldest queued picture comes back with every field it was saved with.
        PendingArticle pa = dao.loadFirstPic();
        assertEquals(7, pa.articleId);
        assertEquals(2, pa.floor);
        assertEquals(1, pa.postType);
        assertEquals(0, pa.imageIndex);
        assertArrayEquals(jpeg, pa.imageData);
        assertEquals(640, pa.width);
        assertEquals(480, pa.height);

        // An upload reply for another post leaves the queue alone; this post's picture leaves it.
        dao.setPendingArticle(99, 0, "url", 0);
        assertEquals(7, dao.loadFirstPic().articleId);
        dao.setPendingArticle(7, 0, "url", 0);
        // Once article 7's picture leaves, the queue reads empty, so article 8's zero-length row
        // was not handed out.
        assertNull(dao.loadFirstPic());
    }

    @Test
    public void pictureSavedDuringAnUploadStaysQueued() throws Exception {
        UploadPicDao dao = new UploadPicDao();
        dao.savePic(7, 2, 1, 1, new byte[] { 1 }, 1, 1);
        assertEquals(1, dao.loadFirstPic().imageIndex);
        Thread.sleep(5);
        // Saved while picture 1 is on its way; then picture 1's upload reply comes.
        dao.savePic(7, 2, 1, 2, new byte[] { 2 }, 1, 1);
        dao.setPendingArticle(7, 0, "url", 0);
        PendingArticle next = dao.loadFirstPic();
        // The reply removed only the picture that was already on its way, index 1, so index 2 with
        // its own byte comes next.
        assertEquals(2, next.imageIndex);
        assertArrayEquals(new byte[] { 2 }, next.imageData);
    }

    @Test
    public void versionTwoDatabaseWithPendingPicturesOpensAfterTheUpdate() throws Exception {
        db.close();
        // Deletes the helper's database file so that the version 2 file below is built from
        // scratch.
        context.deleteDatabase("yxgl.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("yxgl.db"), null);
        // Creates the two tables in the version 2 layout and queues one picture row for article 7,
        // without width or height values.
        old.execSQL("CREATE TABLE tb_action (mid INTEGER PRIMARY KEY AUTOINCREMENT, tid INTEGER, "
                + "agood INTEGER, abad INTEGER, acomment INTEGER);");
        old.execSQL("CREATE TABLE t_up_pic (mid INTEGER, tid INTEGER, type INTEGER,  position INTEGER, "
                + "sblob BLOB,  width INTEGER,  height INTEGER, addtime INTEGER);");
        ContentValues row = new ContentValues();
        row.put("mid", 7);
        row.put("tid", 2);
        row.put("type", 1);
        row.put("position", 0);
        row.put("sblob", new byte[] { 1, 2, 3 });
        row.put("addtime", 1);
        old.insert("t_up_pic", null, row);
        // Marks the file as schema version 2, so that opening it with YxglDbHelper goes through
        // its update from that version.
        old.setVersion(2);
        old.close();

        // The new helper must also be put into AppState, because the stores look the database up
        // there.
        db = new YxglDbHelper(context);
        set("dataManager", db);
        UploadPicDao dao = new UploadPicDao();
        // The row from the old file is still first in the queue, a new save works on the updated
        // table, and after article 7's reply removes that row, article 8 comes next.
        assertEquals(7, dao.loadFirstPic().articleId);
        assertTrue(dao.savePic(8, 0, 1, 0, new byte[] { 4 }, 1, 1));
        dao.setPendingArticle(7, 0, "url", 0);
        assertEquals(8, dao.loadFirstPic().articleId);
    }
}
