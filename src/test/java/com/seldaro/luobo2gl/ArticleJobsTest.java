/*
 * Robolectric tests that run MainActivity against StubServer for articles, likes, the collection,
 * comments, sharing, sign-in and the user centre. Each test checks two things: what the app shows,
 * through view ids from Host.current, toasts, loaded HTML and list rows, and what the stub store
 * recorded. Before each test, startServer starts the server and the home screen and sets a wifi
 * network. Sign-in is simulated by calling the sign-in web view's client with a redirect URL
 * carrying a code. Nearly every wait goes through until, which also waits for the view flipper to
 * finish sliding.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;
import unnamed.AppState;
import unnamed.LoginDialog;

/** Articles, likes, the collection, comments, shares, sign-in and the user centre. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Runs before every test, so each test starts with a fresh stub store and a home screen whose
     * banner is ready to tap.
     */
    @Before
    public void startServer() throws Exception {
        Host.startServer();
        AppState.sharedState = null; // a new process: no account bound yet
        controller = Host.startHome(false);
        activity = controller.get();
        network(true);
    }

    @After
    public void stopServer() {
        if (controller != null) {
            Host.current().removeProgressDialog(); // the static dialog must not outlive its window
            controller.pause().stop().destroy();
        }
        Host.stopServer();
    }

    /** Wifi, or no network at all. */
    private void network(boolean on) {
        // Host.network receives a null type name when offline; the offline test expects this to
        // produce the network_error toast.
        Host.network(ConnectivityManager.TYPE_WIFI, on ? "WIFI" : null);
    }

    /**
     * Runs the app (drawing the open dialog too, for its animations) until done holds and no
     * slide between views is running (a person waits for it; the flipper ignores views asked
     * for meanwhile).
     */
    private boolean until(java.util.function.BooleanSupplier done) {
        // The condition is re-checked while Host.runUntil keeps the app running, up to the limit
        // of 10000 passed to it.
        return Host.runUntil(activity, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is showing and already laid out with a nonzero size is drawn;
            // createBitmap would fail on a zero width or height.
            View decor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
                decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                        decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            }
            // animating is a private field of the flipper, read by reflection; a done that holds
            // mid-slide is not enough, because a view asked for then would be ignored.
            return done.getAsBoolean()
                    && !(Boolean) ReflectionHelpers.getField(AppState.getInstance2().getViewFlipper(), "animating");
        }, 10000);
    }

    private void back() {
        // The id is captured before the key press, so the wait below succeeds only once a
        // different view is current; a back that changes nothing fails the assertion.
        int id = Host.current().getITOId();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(until(() -> Host.current().getITOId() != id));
    }

    private void click(int id) {
        Host.current().findViewById(id).performClick();
    }

    private static WebView page() {
        return (WebView) Host.current().findViewById(R.id.wvArticle);
    }

    /** Taps banner i (banner 0 is article 1, banner 1 article 2) and waits for view 6. */
    private void openBanner(int i) {
        // Banner children are taken in order: index 0 opens article 1 and index 1 opens article 2,
        // as the tests that follow rely on.
        ViewGroup carousel = (ViewGroup) Host.current().findViewById(R.id.homeBanner);
        carousel.getChildAt(i).performClick();
        assertTrue(until(() -> Host.current().getITOId() == 6));
    }

    private void openArticle() {
        openBanner(0);
        // Waiting for the web view's loaded data, not only for view 6, ensures the article HTML is
        // there before a test reads it.
        assertTrue(until(() -> shadowOf(page()).getLastLoadDataWithBaseURL() != null));
    }

    private static Map<String, Object> article(int id) {
        // Store values are matched as strings, so the id is passed through String.valueOf.
        return StubServer.getStore().find("article", "id", String.valueOf(id));
    }

    private static int num(Map<String, Object> record, String field) {
        Object v = record.get(field);
        // A missing field counts as 0, and String.valueOf lets the count parse whether the store
        // holds it as a number or as text.
        return v == null ? 0 : Integer.parseInt(String.valueOf(v));
    }

    private static View row(ListView list, int position, int id) {
        // With no view to reuse, the adapter builds a new row from its data, so rows off screen
        // can be read without scrolling.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /** A tap on the words of the row as the list shows it. */
    private void tapRow(ListView list, int position, int words) {
        // Laying out first makes the list's children match the adapter. The child index is then
        // the position minus the first visible position, e.g. position 2 with first visible 2 is
        // child 0.
        Host.frame(activity);
        Host.tap(activity, (TextView) list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(words));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    /** Home menu, head row: the sign-in dialog when no account is bound, else the user centre; the side menu stays closed. */
    private void menuHead() {
        // Opens the home menu dialog; the head row is then clicked inside the latest dialog.
        click(R.id.homeMenu);
        ShadowDialog.getLatestDialog().findViewById(R.id.llHead).performClick();
        assertFalse(AppState.getInstance2().getSlidingMenu().getMenu().isShown());
    }

    /** Chooses QQ in the sign-in dialog and completes the QQ page's redirect with a code. */
    private void signInWithQq(Dialog login) {
        login.findViewById(R.id.rlQQ).performClick();
        assertTrue(until(() -> Host.current().getITOId() == 11));
        // The redirect carries code C1 and state yxgl. The user-centre test expects the server to
        // store the resulting link with openId openid-token-C1.
        redirect("http://oauth-callback.example/?code=C1&state=yxgl");
    }

    /** What the sign-in page does once the user accepts: it goes to the redirect with a code. */
    private void redirect(String url) {
        WebView web = (WebView) Host.current().findViewById(R.id.wv);
        // The client's onPageStarted is called directly with the redirect URL, standing in for the
        // page navigating there after the user accepts.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        // The result of the wait is not asserted; callers check afterwards which view is current
        // or which token is stored.
        until(() -> Host.current().getITOId() != 11);
    }

    /** Picks item i (0 QQ, 1 Sina) of the share menu. */
    private static void shareMenu(int i) {
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvList);
        // The clicked view is a fresh row, and position and id are both i.
        menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
    }

    @Test
    public void bannerOpensArticleFromServerThenFromItsCopyAndOfflineGivesNetworkToast() {
        // The first open of article 1 fetches it from the server; the server's readCount goes to
        // 11.
        openArticle();
        String html = shadowOf(page()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("新手入门指南") && html.contains("先造便宜的炮塔") && html.contains("作者: 编辑部"));
        assertEquals(11, num(article(1), "readCount"));
        click(R.id.ivXFBack);
        assertTrue(until(() -> Host.current().getITOId() == -100));
        openArticle();
        // readCount is still 11 after a second open, so that open made no new request to the
        // server for the article.
        assertEquals(11, num(article(1), "readCount"));
        assertTrue(shadowOf(page()).getLastLoadDataWithBaseURL().data.contains("新手入门指南"));
        back();
        // With the network off, banner 1 (article 2, not yet loaded) has no earlier copy to show.
        network(false);
        openBanner(1);
        assertTrue(until(() -> text(R.string.network_error).equals(toast())));
        // The web view never received data, so the page stays empty rather than showing stale
        // content.
        assertNull(shadowOf(page()).getLastLoadDataWithBaseURL());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog goes
    }

    @Test
    public void articleWithUnclosedIframeRendersAndMissingArticleTakesTheLoadingDialogAway() {
        // The content ends with an iframe that has no closing tag; the assertion below checks that
        // the text before it still reaches the page.
        article(1).put("content", "<p>先看视频</p><iframe src=\"http://video.example/1\">");
        openArticle();
        assertTrue(shadowOf(page()).getLastLoadDataWithBaseURL().data.contains("<p>先看视频</p>"));
        back();
        // Removing article 2 from the store makes the server return no record, which the app
        // reports with the nodata_error toast.
        StubServer.getStore().remove("article", article(2));
        openBanner(1);
        assertTrue(until(() -> text(R.string.nodata_error).equals(toast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog goes
    }

    @Test
    public void likeAndDislikeCountOncePerArticle() {
        // The toasts are compared right after each click, before any server round trip; the counts
        // on the server are awaited afterwards.
        openArticle();
        click(R.id.rlDing);
        assertEquals(text(R.string.article_ding_already), toast());
        click(R.id.rlCai);
        assertEquals(text(R.string.article_cai_already), toast());
        assertTrue(until(() -> num(article(1), "likeCount") == 1 && num(article(1), "dislikeCount") == 1));
        back();
        openArticle();
        // On reopening, both buttons are disabled, so the like and dislike from the first visit
        // are remembered per article.
        assertFalse(Host.current().findViewById(R.id.btnDing).isEnabled());
        assertFalse(Host.current().findViewById(R.id.btnCai).isEnabled());
        click(R.id.rlDing);
        click(R.id.rlCai);
        // The condition never holds, so the app runs for the full limit of 1000, giving any
        // request from the two clicks time to reach the server before the counts are checked.
        Host.runUntil(activity, () -> false, 1000);
        assertEquals(1, num(article(1), "likeCount"));
        assertEquals(1, num(article(1), "dislikeCount"));
        assertEquals("1", ((TextView) Host.current().findViewById(R.id.tvDing)).getText().toString());
    }

    @Test
    public void collectedArticleIsListedInPagesOpensAndIsDeletedInEditMode() {
        // Ids 100 to 110 add 11 earlier entries; with article 1 collected below, the collection
        // holds 12.
        for (int i = 100; i < 111; i++) { // collected earlier
            AppState.getInstance2().getCollectStore().addCollect(
                    unnamed.ArticleInfo.newBuilder().setId(i).setTid(i).setTitle("旧文" + i).setTime(1300000000).build());
        }
        openArticle();
        // Collecting article 1 shows the article_shoucang toast at once; the server's collectCount
        // is awaited separately.
        click(R.id.rlCollate);
        assertEquals(text(R.string.article_shoucang), toast());
        assertTrue(until(() -> num(article(1), "collectCount") == 1));
        back();
        click(R.id.homeMenu);
        ShadowDialog.getLatestDialog().findViewById(R.id.llCollate).performClick();
        // Only the first page of 10 rows is shown at first, although 12 entries exist.
        assertTrue(until(() -> Host.current().getITOId() == 7
                && ((ListView) Host.current().findViewById(R.id.listView)).getAdapter().getCount() == 10));
        ListView list = (ListView) Host.current().findViewById(R.id.listView);
        ((unnamed.CollageView) Host.current()).onHeaderRefresh(null); // the pull for the next page
        // After the pull, the list holds all 12 entries: the 10 already shown plus the remaining
        // 2.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("新手入门指南", ((TextView) row(list, 0, R.id.tvTitle)).getText().toString()); // newest first
        // Opening a collected entry leads to view 6, and back returns to the collection, view 7.
        row(list, 0, R.id.rlListItem).performClick();
        assertTrue(until(() -> Host.current().getITOId() == 6 && shadowOf(page()).getLastLoadDataWithBaseURL() != null));
        back();
        assertEquals(7, Host.current().getITOId());
        click(R.id.rlEdit);
        // In edit mode a row click ticks the row. Cancel then clears that tick: row 1 is asserted
        // unticked after the second edit session.
        row(list, 1, R.id.rlListItem).performClick(); // ticked, then cancelled
        click(R.id.btnCancel);
        click(R.id.rlEdit);
        row(list, 0, R.id.rlListItem).performClick();
        list.setSelection(11); // its row is used for later articles, then shows it again still ticked
        Host.frame(activity);
        list.setSelection(0);
        Host.frame(activity);
        // The tick on row 0 survived its row view being reused for other entries, so the tick is
        // kept per entry, not in the view.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.cbBtn)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.cbBtn)).isChecked());
        click(R.id.btnDel);
        // Deleting the one ticked entry drops the count from 12 to 11. Only article 1 is removed,
        // entry 110 stays, and the delete bar hides.
        assertTrue(until(() -> list.getAdapter().getCount() == 11));
        assertFalse(AppState.getInstance2().getCollectStore().isCollected(1));
        assertTrue(AppState.getInstance2().getCollectStore().isCollected(110));
        assertEquals(View.GONE, Host.current().findViewById(R.id.llDelBar).getVisibility());
    }

    @Test
    public void commentsLoadAndSendOnceSignedInWithTheirChecks() {
        openArticle();
        click(R.id.rlComment);
        // Comment view 12 must show the one seeded comment before the test types; the list it uses
        // is kept in list for later checks.
        assertTrue(until(() -> Host.current().getITOId() == 12
                && ((ListView) Host.current().findViewById(R.id.lvList)).getAdapter().getCount() == 1));
        ListView list = (ListView) Host.current().findViewById(R.id.lvList);
        assertEquals("写得很清楚", ((TextView) row(list, 0, R.id.tvComment)).getText().toString());
        ((EditText) Host.current().findViewById(R.id.etText)).setText("很有用");
        click(R.id.btnSend);
        // Sending while no account is bound opens LoginDialog instead of posting; the comment is
        // only sent after sign-in.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        // After the QQ redirect the app returns to comment view 12 rather than home.
        signInWithQq(login);
        assertTrue(until(() -> AppState.sharedState != null));
        assertEquals(12, Host.current().getITOId());

        ((EditText) Host.current().findViewById(R.id.etText)).setText("");
        // An empty text gives the comment_none toast immediately, without a server call.
        click(R.id.btnSend);
        assertEquals(text(R.string.comment_none), toast());
        ((EditText) Host.current().findViewById(R.id.etText)).setText("很有用");
        click(R.id.btnSend);
        assertTrue(until(() -> text(R.string.comment_send_succ).equals(toast())));
        // The store holds 2 comments for article 1: the seeded one and the new one. The list puts
        // the new one first.
        assertEquals(2, StubServer.getStore().where("comment", "targetId", "1").size());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("很有用", ((TextView) row(list, 0, R.id.tvComment)).getText().toString());
        // Tapping the signed-in user's own comment shows the comment_re_self toast instead of
        // starting a reply.
        tapRow(list, 0, R.id.tvComment);
        assertEquals(text(R.string.comment_re_self), toast());
        // A reply from user 2 to the new comment, made directly in the store, so it appears only
        // once the list is reloaded from the server.
        StubServer.getStore().add("comment", "targetId", "1", "userId", "2", "nickName", "萝卜达人", "content", "我也觉得",
                "parentId", StubServer.getStore().find("comment", "content", "很有用").get("id"));
        tapRow(list, 1, R.id.tvComment); // a reply, then a plain comment
        ((EditText) Host.current().findViewById(R.id.etText)).setText("同意");
        click(R.id.btnSend);
        ((EditText) Host.current().findViewById(R.id.etText)).setText("再说一句");
        click(R.id.btnSend);
        // Wait until the plain comment is stored, which is after the reply sent before it.
        assertTrue(until(() -> StubServer.getStore().find("comment", "content", "再说一句") != null));
        // the server's list, which replaces the shown one, has each reply right after its parent
        assertTrue(until(() -> list.getAdapter().getCount() == 5));
        assertEquals("我也觉得", ((TextView) row(list, 2, R.id.tvComment)).getText().toString());
        assertEquals("写得很清楚", ((TextView) row(list, 3, R.id.tvComment)).getText().toString());
        assertEquals("同意", ((TextView) row(list, 4, R.id.tvComment)).getText().toString());
        // a reply is indented; only the last row of a thread has the line under it
        assertTrue(((ViewGroup.MarginLayoutParams) row(list, 4, R.id.rlListItem).getLayoutParams()).leftMargin > 0);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) row(list, 3, R.id.rlListItem).getLayoutParams()).leftMargin);
        // Row 3 has the reply "同意" under it, so its line is hidden. Row 2 is the last of its
        // thread, so its line shows.
        assertEquals(View.GONE, row(list, 3, R.id.ivLine2).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2, R.id.ivLine2).getVisibility());
        list.setSelection(2); // its row on screen
        tapRow(list, 2, R.id.tvComment); // A's reply to B's reply notifies B
        ((EditText) Host.current().findViewById(R.id.etText)).setText("谢谢");
        click(R.id.btnSend);
        // The notify record's content names the author replied to, and toUser is that author's id,
        // 2.
        assertTrue(until(() -> StubServer.getStore().find("notify", "content", "回复萝卜达人: 谢谢") != null));
        assertEquals("2", String.valueOf(StubServer.getStore().find("notify", "content", "回复萝卜达人: 谢谢").get("toUser")));
    }

    @Test
    public void shareToQqOrSinaSignsInFirstThenPostsAndLaterPostsAtOnce() {
        // The guest user's id before any sharing; the test ends by checking it has not changed.
        int me = AppState.getInstance2().getConnection().getUserId();
        openArticle();
        click(R.id.rlShare);
        // With no QQ token yet, picking QQ goes to sign-in view 11 first; the share is posted once
        // the redirect brings a token.
        shareMenu(0);
        assertTrue(until(() -> Host.current().getITOId() == 11));
        redirect("http://oauth-callback.example/?code=S1&state=yxgl");
        // After the redirect the app is back on the article, and the QQ token is derived from code
        // S1 as "token-S1".
        assertEquals(6, Host.current().getITOId());
        assertEquals("token-S1", AppState.getInstance2().getConnection().getQqToken());
        assertTrue(until(() -> ShadowToast.showedToast(text(R.string.share_succ))));
        // Resetting toasts lets the next showedToast check see only the second share's toast.
        ShadowToast.reset();
        click(R.id.rlShare);
        // With the QQ token already stored, the second QQ share posts at once and never leaves
        // view 6.
        shareMenu(0);
        assertTrue(until(() -> ShadowToast.showedToast(text(R.string.share_succ))));
        assertEquals(6, Host.current().getITOId());

        ShadowToast.reset();
        click(R.id.rlShare);
        shareMenu(1);
        assertTrue(until(() -> Host.current().getITOId() == 11));
        // This Sina redirect has no state parameter.
        redirect("http://oauth-callback.example/?code=W1");
        assertEquals("token-W1", AppState.getInstance2().getConnection().getSinaToken());
        assertTrue(until(() -> ShadowToast.showedToast(text(R.string.share_succ))));
        // both accounts are bound to the guest, who stays the user
        assertTrue(until(() -> StubServer.getStore().where("link", "userId", me).size() == 2));
        assertEquals(me, AppState.getInstance2().getConnection().getUserId());
        assertNull(AppState.sharedState);
    }

    @Test
    public void userCentreListsNoticesOpensTheirCommentsLogsOutAndSignsInAgain() {
        menuHead();
        Dialog login = ShadowDialog.getLatestDialog();
        // The dialog's visible texts must contain "QQ登录" exactly once.
        assertEquals(1, java.util.Collections.frequency(Host.visibleTexts(login.getWindow().getDecorView()), "QQ登录"));
        Object guest = AppState.getInstance2().getConnection().getUserId();
        signInWithQq(login);
        assertTrue(until(() -> AppState.sharedState != null));
        Object me = AppState.getInstance2().getConnection().getUserId();
        // Signing in with QQ keeps the guest's user id rather than switching to another user.
        assertEquals(guest, me); // the guest's first QQ sign-in keeps its user
        assertEquals(unnamed.AccountType2.Account_Tencent, AppState.getInstance2().getConnection().getThirdType());
        // The store's link record for the openId made from code C1 points at the signed-in user.
        assertEquals(String.valueOf(me), String.valueOf(StubServer.getStore().find("link", "openId", "openid-token-C1").get("userId")));
        // A reply from user 2 to the first comment; the notices below refer to it through
        // commentId and comments.
        Map<String, Object> c = StubServer.getStore().add("comment", "targetId", "1", "parentId", "1", "userId", "2",
                "nickName", "萝卜达人", "content", "同意", "time", "1400002000");
        // Twelve notices exceed one page of 10, so the user centre needs a second page to show
        // them all.
        for (int i = 0; i < 12; i++) {
            StubServer.getStore().add("notify", "toUser", me, "type", "NotifyMsg_directCommentReplied",
                    "senderName", "萝卜达人", "userName", "萝卜达人", "content", "同意", "commentId", c.get("id"),
                    "comments", java.util.Collections.singletonList(c),
                    "article", new java.util.HashMap<String, Object>(Map.of("id", "1", "title", "新手入门指南")));
        }
        menuHead();
        assertTrue(until(() -> Host.current().getITOId() == 15));
        // The flipper's private views list must hold view 15 only once, even though the head row
        // was used to reach it.
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(AppState.getInstance2().getViewFlipper(), "views")).stream()
                .filter(v -> ((unnamed.BaseView) v).getITOId() == 15).count()); // the user centre opens once
        ListView list = (ListView) Host.current().findViewById(R.id.ctlListView);
        // The list has a header row and a footer row, so one page of 10 notices is 12 rows.
        assertTrue(until(() -> list.getAdapter().getCount() == 1 + 10 + 1)); // header, a page, footer
        assertEquals(AppState.sharedState.getNickName(),
                ((TextView) Host.current().findViewById(R.id.tvNickName)).getText().toString());
        ((unnamed.RefreshCallback) Host.current()).onClose();
        // Closing the refresh loads the other 2 notices: 1 + 12 + 1 = 14 rows.
        assertTrue(until(() -> list.getAdapter().getCount() == 1 + 12 + 1));
        // Row 1 is the first notice, after the header; tapping it opens its comments in view 12.
        tapRow(list, 1, R.id.tvContent);
        assertTrue(until(() -> Host.current().getITOId() == 12
                && ((ListView) Host.current().findViewById(R.id.lvList)).getAdapter().getCount() > 0));
        back();
        // Logging out returns to view -100 and clears sharedState.
        click(R.id.btnLoginOut);
        assertTrue(until(() -> Host.current().getITOId() == -100));
        assertNull(AppState.sharedState);
        Map<String, Object> user = StubServer.getStore().find("user", "id", String.valueOf(me));
        // The server clears the user's stored token after logout.
        assertTrue(until(() -> user.get("token") == null));
        menuHead();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        signInWithQq(ShadowDialog.getLatestDialog());
        assertTrue(until(() -> AppState.sharedState != null));
        // Signing in again with the same QQ code returns the same user id as before.
        assertEquals(me, AppState.getInstance2().getConnection().getUserId());
    }
}
