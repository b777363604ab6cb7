/*
 * Robolectric tests that drive the app's gift centre and love-account screens through real clicks,
 * key events and touch drags, with a stub server whose store each test seeds or changes. Each test
 * first calls home() to start the activity signed out on a mobile network. It then moves between
 * screens with tap() and back(), which wait until the expected view id is current and the flipper
 * has stopped animating. Assertions check the screen (list rows, dialogs, toasts, clipboard) and
 * the stub store, so a test shows both what the user sees and what reached the server.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.seldaro.library.ui.ITOViewFlipperCommon;

import server.StubServer;
import server.StubStore;
import unnamed.AccountType2;
import unnamed.AppState;
import unnamed.BaseView;
import unnamed.IdRes;
import unnamed.LoginDialog;
import unnamed.MyLoveAccountPage;
import unnamed.LoveAccountPage;

/** Gifts and love accounts. */
@RunWith(RobolectricTestRunner.class)
public class GiftLoveJobsTest {

    /**
     * Set by home(); stays null if a test fails before starting the activity, which stopServer()
     * checks for.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Runs before each test, so every test gets a server with the store's seeded gifts, accounts
     * and comments before its own additions.
     */
    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    /**
     * Tears down the activity before the server, so the activity is gone by the time its server
     * stops.
     */
    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Host.stopServer();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static StubStore store() {
        return StubServer.getStore();
    }

    /**
     * Looks a gift up by id, passed as a string to match how the store is searched; the returned
     * map is edited in place by tests to change what the server answers.
     */
    private static Map<String, Object> gift(int id) {
        return store().find("gift", "id", String.valueOf(id));
    }

    /** Starts on home, signed out (a new process keeps no signed-in user), on a mobile network. */
    private void home() {
        // Cleared before start so a signed-in state left by an earlier test does not carry over.
        AppState.sharedState = null;
        mobileNetwork();
        controller = Host.startHome(false);
        activity = controller.get();
    }

    /** On the login dialog: Sina, with the account this device authorized before. */
    private void signIn() {
        // The dialog must already be open, so callers first tap something that needs a user.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        // Written with commit(), which saves at once, so the values are in place before the click
        // below.
        app().getSharedPreferences("settings.data", 0).edit()
                .putInt("KEY_THIRD_TYPE", AccountType2.Account_Sina.getNumber())
                .putString("OPEN_ID", "sina-h13").putString("KEY_TOKEN", "sina-token").commit();
        login.findViewById(R.id.rlSina).performClick();
        // Sign-in finishes once the shared state exists; a test fails here if it takes longer than
        // the 5000 limit.
        assertTrue(Host.runUntil(activity, () -> AppState.sharedState != null, 5000));
    }

    /**
     * Clicks a child of parent and returns the new current view once its id equals viewId and the
     * slide is over; waiting on the animation too keeps later clicks from landing on the page that
     * is leaving.
     */
    private BaseView tap(View parent, int id, int viewId) {
        parent.findViewById(id).performClick();
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == viewId && !sliding(), 5000));
        return Host.current();
    }

    /** Waits for the gift detail to be filled in. */
    private BaseView detail() {
        // View id 27 is the gift detail; a non-empty title is the sign that its data has arrived.
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 27
                && ((TextView) Host.current().findViewById(R.id.tvTitle)).getText().length() > 0, 5000));
        return Host.current();
    }

    private void back() {
        // The current view is kept so the wait can tell when another one has replaced it.
        BaseView before = Host.current();
        // Both a down and an up event are sent, as a real key press makes, before waiting for the
        // previous page to be current and still.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(Host.runUntil(activity, () -> Host.current() != before && !sliding(), 5000));
    }

    private static boolean sliding() {
        return ITOViewFlipperCommon.isAnimating(AppState.getInstance2().getViewFlipper());
    }

    /**
     * Waits until the list's adapter holds exactly count rows, so a caller can tell a first page
     * from a page that a pull added.
     */
    private ListView list(View view, int count) {
        ListView list = (ListView) view.findViewById(R.id.listView);
        assertTrue(Host.runUntil(activity, () -> list.getAdapter().getCount() == count, 5000));
        return list;
    }

    /** The row as the list draws it. */
    private static View row(ListView list, int position) {
        // Passing null as the old view makes the adapter build a new row from its current data,
        // not attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of a row (not attached, so not "shown"), joined. */
    private static String rowText(ListView list, int position) {
        // Builds a string such as "a|b|" from the row's visible texts, in layout order, for
        // contains() checks.
        StringBuilder out = new StringBuilder();
        texts(row(list, position), out);
        return out.toString();
    }

    /** The row as it is on screen once the list is back and drawn. */
    private View shownRow(ListView list, int position) {
        // The condition is always false, so this only lets the activity run for the 300 limit,
        // giving the list time to lay out again.
        Host.runUntil(activity, () -> false, 300);
        // Children are only the rows on screen, so the position is shifted by the first visible
        // one: position 1 with row 0 at the top gives child 1.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static void texts(View view, StringBuilder out) {
        // TextView is tested first, so a Button or EditText counts as one text; a view that is not
        // VISIBLE is skipped with all its children.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger drags the view by dy and lets go. */
    private void drag(View view, int dy) {
        // All events share the down time t, and event times step by 10, so the gesture spans 200.
        long t = SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The finger goes 10 px in from the left edge, halfway down the view.
        float x = at[0] + 10;
        float y = at[1] + view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of dy/10 each: with dy 600 the finger is 60, 120, … 600 below where it
            // started.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // One frame lets the view act on the release, such as starting a refresh.
        Host.frame(activity);
    }

    /** A connected mobile network (Robolectric's default one has no type name). */
    private static void mobileNetwork() {
        Host.network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
    }

    private static String clip() {
        // String.valueOf turns a null clip into "null", so a comparison with a card number still
        // fails cleanly.
        return String.valueOf(((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText());
    }

    private static String dialogText() {
        // The latest dialog's visible texts joined with "|", to check what it shows.
        return String.join("|", Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    private void toast(int res) {
        // Compares the resolved text, since ShadowToast gives back the latest toast's text rather
        // than its resource id.
        String text = app().getString(res);
        assertTrue(Host.runUntil(activity, () -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    // ------------------------------------------------------------------ gifts

    @Test
    public void giftCentrePagesTheServersGiftsAndMyGiftsAsksToSignIn() {
        // Ten gifts running from 1400000000 to 2000000000 in store time, each with one card "X-0"
        // to "X-9".
        for (int i = 0; i < 10; i++) {
            store().add("gift", "title", "礼包" + i, "startTime", 1400000000, "endTime", 2000000000,
                    "total", 1, "remaining", 1, "cards", "X-" + i);
        }
        home();
        // The gift centre is view 25; its first page has 10 rows though the store then holds 12
        // gifts.
        BaseView gifts = tap(Host.current(), R.id.homeGift, 25);
        ListView list = list(gifts, 10);
        // Row 0 is the store's seeded first gift, with all 3 of its 3 cards left.
        assertTrue(rowText(list, 0).contains("新手礼包"));
        assertTrue(rowText(list, 0).contains("剩余: 3/3"));
        // A 600 px pull loads the next page, taking the list from 10 rows to all 12.
        drag(gifts.findViewById(R.id.pullRefreshView), 600);
        list(gifts, 12);
        // the list takes a pull again: at the last page it only puts its spinner away
        drag(gifts.findViewById(R.id.pullRefreshView), 600);
        assertEquals(View.GONE, gifts.findViewById(R.id.pull_to_refresh_progress).getVisibility());

        // My gifts needs a user, so signed out it brings up the login dialog and the gift centre
        // stays current.
        gifts.findViewById(R.id.rlMyGift).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals(25, Host.current().getITOId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as a device lays out (legacy graphics redo the list by chance)
    public void claimTakesACardLowersTheCountCopiesItAndMyGiftsHasIt() {
        home();
        BaseView gifts = tap(Host.current(), R.id.homeGift, 25);
        // Only the store's two seeded gifts are listed.
        ListView list = list(gifts, 2);
        // A click on a detached row still reaches the row's own listener.
        row(list, 0).findViewById(R.id.rlItem).performClick();
        BaseView detail = detail();
        Button claim = (Button) detail.findViewById(R.id.btnCopy);
        assertEquals(app().getString(R.string.gift_get_now), claim.getText().toString());
        // The first claim, made signed out, only opens the login dialog; the second, after signing
        // in, takes a card.
        claim.performClick();
        signIn();

        claim.performClick();
        assertTrue(Host.runUntil(activity, () -> Host.visibleTexts(detail).contains("卡号: NEW-0001"), 5000));
        // The store records the claim for gift 1 with the card the server gave out.
        assertEquals("NEW-0001", store().find("claim", "giftId", 1).get("cardNumber"));
        // One claim takes remaining from 3 to 2, which row 0 then shows as 2/3.
        assertEquals(2, StubStore.num(gift(1).get("remaining")));
        assertTrue(dialogText().contains("6"));
        assertTrue(rowText(list, 0).contains("剩余: 2/3"));

        // OK: the game is not installed, so its package is downloaded (asked first off wifi).
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        // A second dialog asks before downloading because home() set a mobile network, not wifi.
        assertTrue(dialogText().contains(app().getString(R.string.download_wifi_tip)));
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertTrue(download.getDataString().endsWith("/files/app.apk"));

        // After a claim the same button copies the card instead of claiming again.
        assertEquals(app().getString(R.string.gift_copy_key), claim.getText().toString());
        claim.performClick();
        assertEquals("NEW-0001", clip());
        assertTrue(dialogText().contains(app().getString(R.string.gift_copy_key_msg)));
        // Cancel closes the copy dialog so back() below leaves the detail view.
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnCancel).performClick();

        back();
        // The row as drawn on screen, not a rebuilt one, must show the new count once the list is
        // back.
        assertEquals("剩余: 2/3", text(shownRow(list, 0), R.id.tvCard));
        BaseView mine = tap(gifts, R.id.rlMyGift, 26);
        ListView myList = list(mine, 1);
        assertTrue(rowText(myList, 0).contains("卡号: NEW-0001"));
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        row(myList, 0).findViewById(R.id.btnCopy).performClick();
        assertEquals("NEW-0001", clip());
        toast(R.string.gift_get_copu_succ);
    }

    @Test
    public void giftDetailShowsEndedSoldOutAndNotStartedAndClaimResultsGiveTheirToasts() {
        // Times are relative to the store's clock so the three gifts are ended, sold out and not
        // yet started when the test runs.
        int now = StubStore.now();
        store().add("gift", "title", "过期礼包", "startTime", now - 100, "endTime", now - 50, "total", 1, "remaining", 1);
        store().add("gift", "title", "领完礼包", "startTime", now - 100, "endTime", now + 5000, "total", 1, "remaining", 0);
        store().add("gift", "title", "未开始礼包", "startTime", now + 5000, "endTime", now + 9000, "total", 1, "remaining", 1);
        home();
        BaseView gifts = tap(Host.current(), R.id.homeGift, 25);
        ListView list = list(gifts, 5);
        // In the order the three gifts were added, which puts them at rows 2 to 4 after the two
        // seeded ones.
        int[] states = {R.string.gift_end, R.string.gift_over, R.string.gift_coming_soon};
        for (int i = 0; i < 3; i++) {
            row(list, 2 + i).findViewById(R.id.rlItem).performClick();
            detail();
            Button button = (Button) Host.current().findViewById(R.id.btnCopy);
            assertEquals(app().getString(states[i]), button.getText().toString());
            // Each of these states leaves the claim button disabled.
            assertFalse(button.isEnabled());
            back();
        }

        row(list, 0).findViewById(R.id.rlItem).performClick();
        detail();
        View claim = Host.current().findViewById(R.id.btnCopy);
        claim.performClick();
        signIn();
        // The store is changed after the detail is shown, so the server refuses a claim the screen
        // allowed: first sold out, then expired, then gone.
        gift(1).put("remaining", 0);
        claim.performClick();
        toast(R.string.gift_over_tip);
        // Remaining goes back to 3 so only the past end time makes the second claim fail.
        gift(1).put("remaining", 3);
        gift(1).put("endTime", now - 1);
        claim.performClick();
        toast(R.string.gift_fail_time);
        store().remove("gift", gift(1));
        claim.performClick();
        toast(R.string.gift_wuxiao_tip);
    }

    @Test
    public void soldOutGiftFindsAccountsByFilterAndCopyingOneLaunchesTheGame() {
        // A card already claimed for gift 2 by user 1; with gift 2 sold out, this is what the
        // account filter should find.
        store().add("claim", "giftId", "2", "userId", 1, "cardNumber", "VIP-0001");
        gift(2).put("remaining", 0);
        // The game is installed with a launcher activity so copying an account can start it
        // instead of downloading.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app().getPackageManager()).installPackage(game);
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = "com.example.game";
        main.activityInfo.name = "com.example.game.Main";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game"), main);
        home();
        BaseView gifts = tap(Host.current(), R.id.homeGift, 25);
        ListView list = list(gifts, 2);
        assertTrue(rowText(list, 1).contains(app().getString(R.string.gift_over)));
        row(list, 1).findViewById(R.id.rlItem).performClick();
        detail();
        // The filter button is shown for the sold-out gift; tapping it signed out asks for sign-in
        // first.
        View filter = Host.current().findViewById(R.id.btnGetGift);
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        signIn();
        // After sign-in the same button opens view 34 with the accounts found.
        BaseView accounts = tap(Host.current(), R.id.btnGetGift, 34);
        ListView found = list(accounts, 1);
        assertTrue(Host.visibleTexts(accounts).contains(app().getString(R.string.gift_filter_succ)));
        assertTrue(rowText(found, 0).contains("VIP-0001"));
        row(found, 0).findViewById(R.id.btnCopyAccount).performClick();
        assertEquals("VIP-0001", clip());
        // Confirming after the copy starts the installed game's launcher activity.
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.game", started.getComponent().getPackageName());
    }

    // ------------------------------------------------------------------ love accounts

    private static Map<String, Object> love(Object id) {
        // Accepts any id type, since it is turned into a string for the search.
        return store().find("love", "id", String.valueOf(id));
    }

    private static int me() {
        // The id of the current user; before sign-in it is the guest's id, which a first sign-in
        // keeps.
        return AppState.getInstance2().getConnection().getUserId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void loveListVotesTopsOwnAccountCopiesOthersButOwnCannotBeVotedOn() {
        home();
        // An account of the current user, older than the two seeded ones, so it sorts last;
        // threadId is set separately on the map add returns.
        store().add("love", "userId", me(), "type", 1, "account", "55555", "nickName", "我的号", "time", 1300000000)
                .put("threadId", 0);
        BaseView loves = tap(Host.current(), R.id.homeLove, 21);
        ListView list = list(loves, 3);
        // newest first: account 2, account 1, mine
        assertTrue(rowText(list, 0).contains("微信号: wx_carrot"));
        assertTrue(rowText(list, 0).contains(app().getString(R.string.love_account_copy) + "|")); // not 置顶
        // One good and one bad vote on row 0, each followed by a frame so both are sent.
        row(list, 0).findViewById(R.id.llLoveGood).performClick();
        Host.frame(activity);
        row(list, 0).findViewById(R.id.llLoveBad).performClick();
        Host.frame(activity);
        // Waits on the store rather than the row, since the server's counts are what the rows are
        // rebuilt from.
        assertTrue(Host.runUntil(activity, () -> StubStore.num(love(2).get("goodCount")) == 2
                && StubStore.num(love(2).get("badCount")) == 2, 5000));
        assertEquals("2", text(row(list, 0), R.id.tvLoveGood));
        assertEquals("2", text(row(list, 0), R.id.tvLoveBad));

        // Row 2 is the user's own account, which cannot be voted on; its top button instead puts
        // it first.
        row(list, 2).findViewById(R.id.llLoveGood).performClick();
        toast(R.string.love_account_account_cant_comment);
        row(list, 2).findViewById(R.id.btnToTop).performClick();
        toast(R.string.love_account_account_already_top);
        assertTrue(Host.runUntil(activity, () -> rowText(list, 0).contains("55555"), 5000));
        // The refused vote left the own account's good count at 0.
        assertEquals("0", String.valueOf(StubStore.num(store().find("love", "account", "55555").get("goodCount"))));

        // On another user's account the same button copies it, shows a first-copy tip and saves
        // the copy locally.
        row(list, 1).findViewById(R.id.btnToTop).performClick();
        assertEquals("wx_carrot", clip());
        assertTrue(dialogText().contains(app().getString(R.string.love_account_copy_first_tip_wx)));
        List<?> copied = AppState.getInstance2().getLoveCopyDao().loadCopies(0, 10);
        assertEquals(1, copied.size());
        assertTrue(copied.get(0).toString().contains("wx_carrot"));
    }

    @Test
    public void addedAccountShowsInTheListTwiceIsADuplicateEmptyIsRefusedAndBackKeepsADraft() {
        home();
        BaseView loves = tap(Host.current(), R.id.homeLove, 21);
        list(loves, 2);
        // Adding needs a user, so this opens the login dialog rather than the add view.
        loves.findViewById(R.id.llAccountAdd).performClick();
        int guest = me();
        signIn();
        assertEquals(guest, me()); // a first sign-in links the account to the guest
        BaseView add = tap(loves, R.id.llAccountAdd, 23);
        // Submitting with no account typed is refused with a toast and nothing is sent.
        add.findViewById(R.id.btnOK).performClick();
        toast(R.string.love_account_account_none_tip);

        add.findViewById(R.id.llWeixin).performClick();
        add.findViewById(R.id.llNan).performClick();
        ((EditText) add.findViewById(R.id.etAccount)).setText("wx_carrot");
        add.findViewById(R.id.btnOK).performClick();
        assertTrue(Host.runUntil(activity, () -> "已添加过这个帐号".equals(ShadowToast.getTextOfLatestToast()), 5000));

        ((EditText) add.findViewById(R.id.etAccount)).setText("wx_new");
        ((EditText) add.findViewById(R.id.etNickName)).setText("新萝卜");
        // Leaving with typed text saves it as a draft, which the next visit to the add view
        // restores.
        add.findViewById(R.id.ivBack).performClick();
        assertEquals("已保存草稿", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 21 && !sliding(), 5000));
        add = tap(loves, R.id.llAccountAdd, 23);
        assertEquals("wx_new", ((EditText) add.findViewById(R.id.etAccount)).getText().toString());
        assertEquals("新萝卜", ((EditText) add.findViewById(R.id.etNickName)).getText().toString());
        // The draft is submitted as is; a success returns to the love list.
        add.findViewById(R.id.btnOK).performClick();
        assertTrue(Host.runUntil(activity, () -> Host.current() == loves && !sliding(), 5000));
        assertEquals("添加帐号成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = store().find("love", "account", "wx_new");
        // Choosing llWeixin stored type 2 and llNan stored sex 1.
        assertEquals(2, StubStore.num(added.get("type")));
        assertEquals(1, StubStore.num(added.get("sex")));
        ListView list = list(loves, 3);
        assertTrue(rowText(list, 0).contains("微信号: wx_new"));
        assertTrue(rowText(list, 0).contains("游戏昵称: 新萝卜"));
        assertTrue(rowText(list, 0).contains("置顶|")); // my own account

        StubServer.stop(); // a submit that reaches no server says so and stays
        add = tap(loves, R.id.llAccountAdd, 23);
        ((EditText) add.findViewById(R.id.etAccount)).setText("wx_later");
        add.findViewById(R.id.btnOK).performClick();
        toast(R.string.network_error);
        // The submit fails with a network toast and the add view stays current.
        assertEquals(23, Host.current().getITOId());
    }

    /** An account of the signed-in user, as the server keeps one it added earlier. */
    private static void mine(String account, int time) {
        Map<String, Object> a = store().add("love", "userId", me(), "type", 1, "account", account,
                "accountName", account, "time", time);
        // Unlike the own account in the vote test, whose threadId is 0, these point threadId at
        // their own id.
        a.put("threadId", a.get("id"));
    }

    @Test
    public void manageListsMyAccountsAndCopiedOnesTopsAndDeletesAfterConfirming() {
        home();
        BaseView loves = tap(Host.current(), R.id.homeLove, 21);
        ListView list = list(loves, 2);
        // Copies the seeded wx_carrot and confirms, so the manage view's copied tab has one
        // account later.
        row(list, 0).findViewById(R.id.btnToTop).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        loves.findViewById(R.id.llAccountMe).performClick();
        signIn();
        mine("66661", 1300000000);
        mine("66662", 1300000100);
        BaseView manage = tap(loves, R.id.llAccountMe, 22);
        // The page object is searched for until it exists inside the manage view, since its list
        // is read only after that.
        assertTrue(Host.runUntil(activity, () -> Host.find(manage, MyLoveAccountPage.class) != null, 5000));
        ListView my = list(Host.find(manage, MyLoveAccountPage.class), 2);
        // Newest first: 66662 was added 100 later than 66661.
        assertTrue(rowText(my, 0).contains("QQ号: 66662"));

        // Topping the older account moves it to row 0 and sets a positive top in the store.
        row(my, 1).findViewById(R.id.btnToTop).performClick();
        toast(R.string.love_account_account_already_top);
        assertTrue(rowText(my, 0).contains("QQ号: 66661"));
        assertTrue(StubStore.num(store().find("love", "account", "66661").get("top")) > 0);

        // Delete asks first; only OK removes the account from the store and the list.
        row(my, 0).findViewById(R.id.btnDelete).performClick();
        assertTrue(dialogText().contains(app().getString(R.string.love_account_delete_tip)));
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        toast(R.string.love_account_del_succ);
        assertEquals(null, store().find("love", "account", "66661"));
        assertEquals(1, my.getAdapter().getCount());

        ((ViewGroup) manage.findViewById(R.id.llHost)).getChildAt(1).performClick();
        Host.frame(activity);
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.viewPager)).getCurrentItem());
        ListView copied = list(Host.find(manage, LoveAccountPage.class), 1);
        assertTrue(rowText(copied, 0).contains("微信号: wx_carrot"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as a device lays out (legacy graphics redo the list by chance)
    public void commentsLoadAndSendAfterSignInTheCountFollowsButNotEmptyOrToOneself() {
        home();
        BaseView loves = tap(Host.current(), R.id.homeLove, 21);
        ListView list = list(loves, 2);
        // Brings row 1 on screen, so shownRow can read it later.
        list.setSelection(1); // its row on screen
        Host.frame(activity);
        // Comments are view 24; the seeded thread has one comment.
        BaseView comments = tap(row(list, 1), R.id.llLoveComment, 24);
        ListView shown = list(comments, 1);
        assertTrue(rowText(shown, 0).contains("加你了"));

        // Sending signed out asks for sign-in; after that an empty send only shows a toast.
        comments.findViewById(R.id.btnSend).performClick();
        signIn();
        comments.findViewById(R.id.btnSend).performClick();
        toast(R.string.comment_none);
        ((EditText) comments.findViewById(R.id.etText)).setText("我也加你了");
        comments.findViewById(R.id.btnSend).performClick();
        assertTrue(Host.runUntil(activity, () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The seeded comment and the new one make 2 in thread 1.
        assertEquals(2, store().where("lovecomment", "threadId", "1").size());
        assertTrue(rowText(list(comments, 2), 0).contains("我也加你了"));

        // Row 0 is the user's own newest comment, which cannot be replied to; row 1, the seeded
        // one, sets the reply target for "好的".
        Host.tap(activity, (TextView) shownRow(shown, 0).findViewById(R.id.tvComment));
        toast(R.string.comment_re_self);
        Host.tap(activity, (TextView) shownRow(shown, 1).findViewById(R.id.tvComment));
        ((EditText) comments.findViewById(R.id.etText)).setText("好的");
        comments.findViewById(R.id.btnSend).performClick();
        assertTrue(Host.runUntil(activity, () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // the next comment is a top comment again, as typed, and the replied user gets no notice of it
        int notices = store().where("notify", "toUser", 2).size();
        ((EditText) comments.findViewById(R.id.etText)).setText("新的一条");
        comments.findViewById(R.id.btnSend).performClick();
        // Waits for four comments in thread 1: the seeded one, two top comments and one reply;
        // get(3) is the last added.
        assertTrue(Host.runUntil(activity, () -> store().where("lovecomment", "threadId", "1").size() == 4, 5000));
        Map<String, Object> added = store().where("lovecomment", "threadId", "1").get(3);
        assertEquals("新的一条", added.get("content"));
        assertEquals("0", String.valueOf(added.get("parentId")));
        assertEquals(notices, store().where("notify", "toUser", 2).size());

        back();
        // The love list row now counts the 4 comments.
        assertEquals("4", text(shownRow(list, 1), R.id.tvLoveComment));
        // reopened, the reply is listed right after its parent
        ListView again = list(tap(row(list, 1), R.id.llLoveComment, 24), 4);
        assertTrue(rowText(again, 2).contains("加你了"));
        assertTrue(rowText(again, 3).contains("好的"));

        StubServer.stop(); // a load and a comment that reach no server say so
        back();
        // With the server stopped, loading the comments fails with a network toast and the send
        // fails with its own toast.
        BaseView reopened = tap(row(list, 1), R.id.llLoveComment, 24);
        toast(R.string.network_error);
        ((EditText) reopened.findViewById(R.id.etText)).setText("还在吗");
        reopened.findViewById(R.id.btnSend).performClick();
        assertTrue(Host.runUntil(activity, () -> "发送失败NetWorkError".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
