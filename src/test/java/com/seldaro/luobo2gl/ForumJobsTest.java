/*
 * Robolectric tests for the forum: the post list and its pages, the menu's lists, threads with
 * replies, likes and photos, new questions, experts and profiles, help, and what happens when
 * there is no network or no sign-in. start writes the preferences a later launch reads, optionally
 * with a stored QQ account, then launches and waits for sign-in to complete. Views are reached
 * through ids from Host.current and waitView. Results are checked in the rows' texts and in
 * StubServer's store, including uploaded pictures fetched over HTTP from the stub server.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import server.StubServer;
import server.StubStore;
import unnamed.AppState;
import unnamed.BaseView;

/** The forum: post list, menu, threads and replies, questions, experts, profiles, help. */
@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Host.stopServer();
    }

    /** A later start (guide seen); signed in means a QQ account stored by an earlier sign-in. */
    private void start(boolean signedIn) {
        // KEY_FIRST set to false is the "guide seen" part of the later start.
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings.data", 0).edit().putBoolean("KEY_FIRST", false);
        if (signedIn) {
            // The stored user id 9 is what me() returns once the app signs in from these values.
            e.putInt("USERID", 9).putInt("KEY_THIRD_TYPE", 2).putString("OPEN_ID", "qq-open-1")
                    .putString("KEY_TOKEN", "qq-token").putInt("EXPIRE_TIME", 2000000000);
        }
        e.commit();
        // a new process: no signed-in user or loading dialog of an earlier run
        AppState.sharedState = null;
        // The static loading dialog is cleared by reflection, alongside sharedState.
        ReflectionHelpers.setStaticField(BaseView.class, "sProgressDialog", null);
        controller = Host.start();
        activity = controller.get();
        // Host.runStart must succeed before anything else; when signed in, the test also waits for
        // sharedState to be set from the stored account.
        assertTrue(Host.runStart(activity));
        assertTrue(!signedIn || Host.runUntil(activity, () -> AppState.sharedState != null, 5000));
        wifi();
    }

    /** A wifi network as a device reports it (named). */
    private void wifi() {
        Host.network(ConnectivityManager.TYPE_WIFI, "WIFI");
    }

    private int me() {
        return AppState.getInstance2().getConnection().getUserId();
    }

    private void waitView(int id) {
        // The view id is in the failure message.
        assertTrue("view " + id, Host.runUntil(activity, () -> Host.current().getITOId() == id, 5000));
        // The condition is never true, so the app always runs a further 300 after the view
        // appears, letting its first loads start.
        Host.runUntil(activity, () -> false, 300);
    }

    private ListView list(int count) {
        ListView lv = (ListView) Host.current().findViewById(R.id.listView);
        // Waits until the adapter count equals count exactly; a list that grows past it fails the
        // assertion.
        assertTrue(Host.runUntil(activity, () -> lv.getAdapter().getCount() == count, 8000));
        return lv;
    }

    private static View row(ListView lv, int i) {
        // A fresh row from the adapter, built from data rather than taken from the screen.
        return lv.getAdapter().getView(i, null, lv);
    }

    /** The texts of a row or view, shown or not. */
    private static String texts(View v) {
        // Each TextView's text is followed by "|", so contains("问题1|") cannot match "问题10|".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        // Recursion covers nested groups. A view that is neither a TextView nor a group adds
        // nothing, and hidden views are included.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private static void clickRow(ListView lv, int i) {
        // Both position and id are i, which is what the list's item listener receives.
        lv.performItemClick(row(lv, i), i, i);
    }

    private static void type(int id, String text) {
        ((EditText) Host.current().findViewById(id)).setText(text);
    }

    private static void click(int id) {
        Host.current().findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the post list from home. */
    private ListView forum(int posts) {
        click(R.id.homeBBS);
        waitView(47);
        return list(posts);
    }

    /** Taps a menu item of the forum menu. */
    private void menu(int item) {
        click(R.id.ivSecondBar);
        // The menu is the latest dialog, and its items are cells of its grid.
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        // Laying out a frame creates the grid's children; without it getChildAt(item) would find
        // nothing.
        Host.frame(activity);
        Host.tap(activity, (TextView) grid.getChildAt(item).findViewById(R.id.tvName));
    }

    /** The camera as the system runs it: it writes a photo to the path asked for and returns OK. */
    private void takePhoto(int color) throws Exception {
        // Item 0 of the picture chooser starts the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app chooses where the photo goes; the fake camera writes a 64×48 JPEG of one color
        // to that path.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        // Like the real camera with an output path, the result is RESULT_OK with no data; the app
        // must read the photo from the file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Host.frame(activity);
    }

    private static List<Map<String, Object>> threads(String key, Object value) {
        return StubServer.getStore().where("thread", key, value);
    }

    @Test
    public void postListPagesModesMenuAndHelp() {
        // Eleven new questions plus the seed question make 12 top-level threads; the first page
        // shows 10, newest first.
        for (int i = 0; i < 11; i++) {
            StubServer.getStore().add("thread", "parentId", "0", "ownerId", "2", "title", "问题" + i);
        }
        start(false);
        ListView lv = forum(10);
        // "问题10" was added last, so it is row 0.
        assertTrue(texts(row(lv, 0)).contains("问题10|"));
        // the next page is appended, the last one has the seed question
        ((unnamed.OnHeaderRefreshListener) Host.current()).onHeaderRefresh(null);
        // The pull appends the next page: 10 + 2 = 12 rows.
        list(12);
        // Row 11, the oldest, is the seed question.
        assertTrue(texts(row(lv, 11)).contains("第十关怎么过？|"));
        clickRow(lv, 11);
        waitView(48);
        list(2);
        // getPreviousView is called directly on the flipper rather than through a back key press.
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);

        // the menu: my questions, my answers (none yet), experts, famous, ranking, help
        menu(0);
        waitView(47);
        // My questions and my answers stay on view 47 with a new title; experts, famous and
        // ranking open view 49.
        assertEquals(getString(R.string.bbs_faqi), title());
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);
        menu(1);
        waitView(47);
        assertEquals(getString(R.string.bbs_canyu), title());
        // Menu items 2, 3 and 4 open these titles, in this order.
        int[] types = {R.string.bbs_zhuanjia, R.string.bbs_mingren, R.string.bbs_rankinglist_beicaina};
        for (int i = 0; i < 3; i++) {
            AppState.getInstance2().getViewFlipper().getPreviousView();
            waitView(47);
            menu(2 + i);
            waitView(49);
            assertEquals(getString(types[i]), title());
            // Only the famous list (i == 1) is checked for its single row.
            assertTrue(i != 1 || texts(row(list(1), 0)).contains("萝卜达人|"));
        }
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);
        menu(5);
        waitView(51);
        assertEquals(getString(R.string.bbs_help), title());
        // The help view loads its HTML into a web view; the check is only that the page is not
        // empty.
        String html = shadowOf((WebView) Host.current().findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.length() > 0);
    }

    @Test
    public void threadRepliesWithPictureAndLike() throws Exception {
        start(true);
        // Two top-level threads now: this one and the seed question. This one is newer, so it is
        // row 0 of the forum list.
        Map<String, Object> mine = StubServer.getStore().add("thread", "parentId", "0", "ownerId", me(), "title", "我的问题");
        Map<String, Object> other = StubServer.getStore().add("thread", "parentId", mine.get("id"), "ownerId", "2",
                "content", "试试减速塔");
        // The thread has 11 replies: "试试减速塔" and "楼0" to "楼9".
        for (int i = 0; i < 10; i++) {
            StubServer.getStore().add("thread", "parentId", mine.get("id"), "ownerId", "3", "content", "楼" + i);
        }
        // the thread opens on its newest page; pulling brings the older page with the question above
        clickRow(forum(2), 0);
        waitView(48);
        // The newest page shows one row, "楼9".
        ListView lv = list(1);
        assertTrue(texts(row(lv, 0)).contains("楼9|"));
        ((unnamed.OnFooterRefreshListener) Host.current()).onFooterRefresh(null);
        // 12 rows: the question and its 11 replies, with the oldest reply in row 1.
        list(12);
        assertTrue(texts(row(lv, 1)).contains("试试减速塔|"));

        // the asker likes the reply
        row(lv, 1).findViewById(R.id.ivOprate).performClick();
        // Liking row 1 raises that reply's likeCount on the server to 1.
        assertTrue(Host.runUntil(activity, () -> StubStore.num(other.get("likeCount")) == 1, 5000));

        // checks, then a reply with a photo
        click(R.id.tvSend);
        assertEquals("内容不能为空", toast());
        // 141 copies of one character: one more than the 140 allowed.
        type(R.id.etInput, new String(new char[141]).replace('\0', '字'));
        click(R.id.tvSend);
        // The length check fails before the photo is attached.
        assertEquals("请不要超过140字!", toast());
        click(R.id.ivPic);
        // The photo is attached before typing, and both go out with the one send.
        takePhoto(0xFF336699);
        type(R.id.etInput, "我也来答");
        click(R.id.tvSend);
        // The new reply is appended as row 12.
        list(13);
        assertTrue(texts(row(lv, 12)).contains("我也来答|"));
        // The 12th reply stored under the thread, index 11, is this one, and its owner is the
        // signed-in user.
        Map<String, Object> reply = threads("parentId", mine.get("id")).get(11);
        assertEquals(String.valueOf(me()), String.valueOf(reply.get("ownerId")));
        // The picture is polled because the upload may finish after the reply appears; a missing
        // record or a failed fetch gives null.
        assertTrue(Host.runUntil(activity, () -> picture(reply.get("id"), "1") != null, 8000));
        // More than 100 bytes shows a real JPEG was uploaded, not an empty file.
        assertTrue(picture(reply.get("id"), "1").length > 100);

        // my answers list the thread
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);
        // Menu item 1, my answers, now lists the thread just replied to.
        menu(1);
        waitView(47);
        assertTrue(texts(row(list(1), 0)).contains("我的问题|"));
    }

    @Test
    public void askWithThreePicturesThenListAndMyQuestionsShowIt() throws Exception {
        start(true);
        // Only the seed question is listed before asking.
        forum(1);
        click(R.id.ivSqAsk);
        waitView(52);
        click(R.id.rlSubmit);
        assertEquals("内容不能为空", toast());
        // Four characters: one short of the minimum of 5.
        type(R.id.edtContent, "四个字啊");
        click(R.id.rlSubmit);
        assertEquals("提问至少5字!", toast());
        // 26 characters: one over the limit of 25.
        type(R.id.edtContent, new String(new char[26]).replace('\0', '字'));
        click(R.id.rlSubmit);
        assertEquals("请不要超过25字!", toast());
        // a gallery pick the gallery has no row for leaves the form as it was
        click(R.id.ivImage1);
        // Item 1 picks from the gallery. The returned content URI has no matching media row, and
        // the form stays on view 52.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Host.frame(activity);
        assertEquals(52, Host.current().getITOId());
        // Each slot gets its own photo. The colors are 0xFF000040, 0xFF004000 and 0xFF400000, so
        // the three files differ.
        int[] slots = {R.id.ivImage1, R.id.ivImage2, R.id.ivImage3};
        for (int i = 0; i < 3; i++) {
            click(slots[i]);
            takePhoto(0xFF000000 | (0x40 << (8 * i)));
            Thread.sleep(5);
        }
        type(R.id.edtContent, "第二十关的飞怪怎么打");
        click(R.id.rlSubmit);
        waitView(47);
        // A successful post returns to the list on view 47 with the "发贴成功" toast.
        assertEquals("发贴成功", toast());
        // Two rows now: the new question first, then the seed.
        ListView lv = list(2);
        assertTrue(texts(row(lv, 0)).contains("第二十关的飞怪怎么打|"));
        Map<String, Object> ask = threads("title", "第二十关的飞怪怎么打").get(0);
        for (int i = 1; i <= 3; i++) {
            String index = String.valueOf(i);
            // Each of pictures 1 to 3 is waited for separately by its index.
            assertTrue(Host.runUntil(activity, () -> picture(ask.get("id"), index) != null, 8000));
        }
        menu(0);
        waitView(47);
        assertTrue(texts(row(list(1), 0)).contains("第二十关的飞怪怎么打|"));
    }

    @Test
    public void expertsProfileRankingAndApplication() {
        start(false);
        forum(1);
        menu(2);
        waitView(49);
        ListView lv = list(1);
        assertTrue(texts(row(lv, 0)).contains("老玩家|"));
        clickRow(lv, 0);
        waitView(50);
        View profile = Host.current();
        Host.runUntil(activity, () -> false, 300);
        assertTrue(texts(profile).contains("老玩家|"));
        assertTrue(texts(profile).contains("1提问|"));
        assertTrue(texts(profile.findViewById(R.id.layoutContainerXZ)).contains("expert|"));
        ListView posts = list(1);
        assertTrue(texts(row(posts, 0)).contains("第十关怎么过？|"));
        clickRow(posts, 0);
        waitView(48);
        list(2);

        // ranking: the member with the most likes on replies first
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(50);
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(49);
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);
        menu(4);
        waitView(49);
        // The ranking lists every user, so the count is the number of user records, with "萝卜达人"
        // first.
        assertTrue(texts(row(list(StubServer.getStore().all("user").size()), 0)).contains("萝卜达人|"));

        // apply to become an expert from the experts list
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);
        menu(2);
        waitView(49);
        // rlMenu1 on the experts list opens the application form, view 53.
        click(R.id.rlMenu1);
        waitView(53);
        // ivRight with empty fields gives the error toast and sends nothing.
        click(R.id.ivRight);
        assertEquals(getString(R.string.bbs_applay_zhuanjia_edt_err), toast());
        type(R.id.etFeedbackContent, "我通关了全部关卡");
        type(R.id.etFeedbackQQ, "10001");
        click(R.id.btnSend);
        assertEquals(getString(R.string.bbs_applay_zhuanjia_edt_succ), toast());
        assertTrue(Host.runUntil(activity, () -> StubServer.getStore().find("feedback", "content", "我通关了全部关卡") != null, 5000));
        // The application is stored as feedback of type "2".
        assertEquals("2", StubServer.getStore().find("feedback", "content", "我通关了全部关卡").get("type"));
    }

    @Test
    public void replyAndAskNeedNetworkAndSignIn() {
        start(false);
        clickRow(forum(1), 0);
        waitView(48);
        list(2);
        type(R.id.etInput, "回复");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the reply check fails on the network before the sign-in check.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.tvSend);
        assertEquals(getString(R.string.network_error), toast());
        wifi();
        click(R.id.tvSend);
        // With wifi back and no account, sending the reply opens the sign-in dialog instead of
        // posting.
        assertLoginDialog();
        AppState.getInstance2().getViewFlipper().getPreviousView();
        waitView(47);
        click(R.id.ivSqAsk);
        waitView(52);
        type(R.id.edtContent, "第二十关怎么打");
        click(R.id.rlSubmit);
        assertLoginDialog();
        // Neither attempt reached the server: the seed question is still the only top-level
        // thread.
        assertEquals(1, threads("parentId", "0").size());
    }

    private static void assertLoginDialog() {
        // The newest dialog must be showing and contain the default sign-in tip.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.getClass().getName(), d.isShowing());
        assertTrue(texts(d.getWindow().getDecorView()).contains(getString(R.string.login_default_tip)));
        // Dismissed so the next check sees a new dialog, not this one.
        d.dismiss();
    }

    /** An uploaded picture as the server serves it, or null. */
    private static byte[] picture(Object threadId, String index) {
        // Pictures are matched on their thread and index; the index is compared as text whether
        // stored as a number or a string.
        for (Map<String, Object> p : StubServer.getStore().where("pic", "threadId", threadId)) {
            if (index.equals(String.valueOf(p.get("index")))) {
                // The record's url is a path on the stub server, fetched over HTTP.
                try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + StubServer.getPort() + p.get("url"))
                        .openStream()) {
                    return in.readAllBytes();
                } catch (java.io.IOException e) {
                    // A failed fetch returns null, the same as no record, so callers keep polling
                    // until the upload is served.
                    return null;
                }
            }
        }
        return null;
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String title() {
        return ((TextView) Host.current().findViewById(R.id.tvTitleName)).getText().toString();
    }
}
