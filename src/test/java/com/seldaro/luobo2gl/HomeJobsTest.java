package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import com.seldaro.luobo2gl.ui.widget.HomeBanner;
import com.seldaro.wbxfc.XFService;

import server.StubServer;
import unnamed.AppState;
import unnamed.AppSettings;
import unnamed.IdRes;
import unnamed.LoginDialog;
import unnamed.MoreDialog;
import unnamed.PopAdDialog;
import unnamed.Workspace;

/** Start, guide, automatic login, heartbeat, home screen, menus, pop-up ad and SD card removal. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        Host.startServer();
        // a start is a new process: no login of an earlier test is left
        AppState.sharedState = null;
        AppState.loggedIn = false;
    }

    @After
    public void stopServer() {
        Host.stopServer();
    }

    /** The guide's four pages, then OK on the shortcut prompt asks the launcher for an icon. */
    @Test
    public void guideShowsFourPagesAndOkInstallsTheShortcut() {
        ActivityController<MainActivity> controller = Host.start();
        activity = controller.get();
        assertTrue(Host.runStart(activity));
        assertEquals(3, Host.current().getITOId());
        assertEquals(4, Host.find(Host.current(), Workspace.class).getChildCount());
        assertEquals(activity.getString(R.string.newhelp_scroll_tip), ShadowToast.getTextOfLatestToast());
        Host.find(Host.current(), Button.class).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        Intent shortcut = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            shortcut = "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()) ? i : shortcut;
        }
        assertEquals(MainActivity.class.getName(), ((Intent) shortcut
                .getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
        assertTrue(Host.runStart(activity));
        assertEquals(-100, Host.current().getITOId());
        controller.pause().stop().destroy();
    }

    /** The guide's pages follow the finger; a cancelled drag and a fling past the last page snap back. */
    @Test
    public void guidePagesFollowTheFingerAndSnapBackAfterACancelOrAFlingPastTheLast() throws Exception {
        ActivityController<MainActivity> controller = Host.start();
        activity = controller.get();
        assertTrue(Host.runStart(activity));
        Workspace pages = Host.find(Host.current(), Workspace.class);
        int step = pages.getWidth() / 20;
        long t = press(pages, 6, step);
        Thread.sleep(40); // a late frame moves the page part of the way; the next ones the rest
        Host.runUntil(activity, () -> false, 1000);
        assertEquals(6 * step, pages.getScrollX(), 2.0);
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertTrue(Host.runUntil(activity, () -> pages.getScrollX() == 0, 3000));
        Host.runUntil(activity, () -> false, 600); // the snap's overshoot ends
        for (int page = 1; page <= 4; page++) { // flings to the left, the last one on the last page
            t = press(pages, 6, 2 * step);
            Host.frame(activity);
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 0, 10, 0));
            int end = Math.min(page, 3) * pages.getWidth();
            assertTrue("page " + page, Host.runUntil(activity, () -> pages.getScrollX() == end, 3000));
            Host.runUntil(activity, () -> false, 600);
        }
        dialogWith(activity.getString(R.string.shortcut_message), 1000).findViewById(IdRes.btnOK).performClick();
        settle(-100); // the guide ends as after its button
        controller.pause().stop().destroy();
    }

    /**
     * A finger goes down near the pages' right edge, a first move starts the drag, then it moves left
     * by step, moves times, 10 ms apart.
     */
    private static long press(View pages, int moves, int step) {
        long t = SystemClock.uptimeMillis();
        float x = pages.getWidth() - 10;
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 0; i <= moves; i++) {
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + 10 * i, MotionEvent.ACTION_MOVE,
                    x - pages.getWidth() / 4 - i * step, 10, 0));
        }
        return t;
    }

    /**
     * With a stored account and signed in: the reply's user and offline notice reach the
     * settings and the home screen, the heartbeat brings the reply to the user's comment and its
     * dialog opens the comments.
     */
    @Test
    public void storedAccountLogsInAndHeartbeatOpensTheReply() throws Exception {
        // seed user 1 wrote comment 1; its stored QQ account is known to the server
        StubServer.getStore().add("link", "key", "2:qq-open", "type", "2", "openId", "qq-open", "userId", "1",
                "accessToken", "qq-token");
        assertEquals(200, post("cmd=17&uid=2&targetId=1&replyId=1&userId=1&content=" + "%E5%A5%BD"));
        RuntimeEnvironment.getApplication().getSharedPreferences("settings.data", 0).edit()
                .putBoolean("KEY_FIRST", false).putInt("USERID", 1).putInt("KEY_THIRD_TYPE", 2)
                .putString("KEY_TOKEN", "qq-token").putString("OPEN_ID", "qq-open").commit();
        ActivityController<MainActivity> controller = Host.start();
        activity = controller.get();
        assertTrue(Host.runStart(activity));
        AppSettings settings = AppState.getInstance2().getConnection();
        assertTrue(Host.runUntil(activity, () -> AppState.sharedState != null, 5000));
        assertEquals("老玩家", settings.getNickname());
        assertEquals(1, settings.getUserId());
        assertEquals("欢迎回来: 老玩家", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, Host.current().findViewById(R.id.homeGift).getVisibility());
        // the offline notice: one unread reply; "read" opens the user centre
        dialogWith(activity.getString(R.string.offline_msg_tip, 1), 1000).findViewById(IdRes.btnOK).performClick();
        settle(15);
        back();
        // signed in, the menu's head opens the user centre
        Host.current().findViewById(R.id.homeMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llHead).performClick();
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 15, 5000));
        // the heartbeat (every 30 ticks) brings the reply
        dialogWith("萝卜达人回复了你在新手入门指南的评论", 40000).findViewById(IdRes.btnOK).performClick();
        settle(12);
        // the floating assistant the app starts fetches its game list; the user keeps their name
        ServiceController<XFService> xf = Robolectric.buildService(XFService.class,
                shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(Host.runUntil(activity, () -> shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "MSG_GET_XF_DATA_SUCC".equals(i.getAction())), 5000));
        assertEquals("老玩家", settings.getNickname());
        xf.destroy();
        controller.pause().stop().destroy();
    }

    /** On a new user's home screen. */
    @Test
    public void homeButtonsBannersMenusGameAndPopAd() {
        // the second banner links to a page instead of an article
        StubServer.getStore().find("banner", "articleId", "2").put("articleId", "0");
        ActivityController<MainActivity> controller = Host.startHome(false);
        activity = controller.get();
        settle(-100);
        // a mobile network as a device names it (Robolectric's own has no type name)
        Host.network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
        // the ad stored from the login's PopAd reply pops up once, on the next return home
        assertTrue(Host.runUntil(activity, () -> AppState.getInstance2().getConnection().getPop() != null
                && AppState.getInstance2().getConnection().getPopStat() == 2, 5000));
        int[][] buttons = {{R.id.homeLove, 21}, {R.id.homeGift, 25}, {R.id.homeGonglue, 43}, {R.id.homeVideo, 32},
            {R.id.homeBiZhi, 17}, {R.id.homeBBS, 47}, {R.id.btnDb, 1000}, {R.id.btnGroup1, 43}, {R.id.btnGroup2, 43},
            {R.id.btnGroup3, 43}, {R.id.btnGroup4, 43}, {R.id.btnGroup5, 43}, {R.id.btnGroup6, 43},
            {R.id.btnGroup7, 43}};
        for (int[] b : buttons) {
            Host.current().findViewById(b[0]).performClick();
            settle(b[1]);
            back();
            if (b[0] == R.id.homeLove) {
                Dialog pop = ShadowDialog.getLatestDialog();
                assertTrue(pop instanceof PopAdDialog);
                pop.findViewById(R.id.btnGoRead).performClick();
                settle(10);
                back();
            }
        }
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PopAdDialog).count());
        // the carousel shows the banners, advances on the tick, a tap opens the article or the page
        HomeBanner banner = (HomeBanner) Host.current().findViewById(R.id.homeBanner);
        TextView title = (TextView) Host.current().findViewById(R.id.tvBannerText);
        assertTrue(Host.runUntil(activity, () -> "礼包大放送".equals(title.getText().toString()), 8000));
        assertTrue(Host.current().findViewById(R.id.llBannerPager).isShown()); // the page dots
        assertEquals(banner.getChildAt(0).getLeft(), banner.getChildAt(1).getLeft() - banner.getScrollX()); // in page 0's place
        assertTrue(Host.runUntil(activity, () -> "新版本攻略上线".equals(title.getText().toString()), 8000)); // the wrap
        banner.getChildAt(0).performClick();
        settle(6);
        back();
        banner.getChildAt(1).performClick();
        settle(10);
        back();
        // the game config reply shows the button; no game installed offers the download page
        assertEquals(View.VISIBLE, Host.current().findViewById(R.id.homeOpenGame).getVisibility());
        Host.current().findViewById(R.id.homeOpenGame).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
        settle(10);
        back();
        // once the game is installed the button opens it
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.installPackage(game);
        ComponentName main = new ComponentName(game.packageName, "com.example.game.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        Host.current().findViewById(R.id.homeOpenGame).performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        // the main menu's rows
        MoreDialog menu = openMenu();
        assertEquals(activity.getString(R.string.login_no),
                ((TextView) menu.findViewById(R.id.tvName)).getText().toString());
        menu.findViewById(R.id.llHead).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        View side = AppState.getInstance2().getSlidingMenu().getMenu();
        assertFalse(side.isShown()); // the head row leaves the side menu closed
        ShadowDialog.getLatestDialog().dismiss();
        // a drag from the left edge opens the side menu; a tap on the content beside it closes it
        dragFromEdge();
        assertTrue(side.isShown());
        View decor = activity.getWindow().getDecorView();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, decor.getWidth() - 10, decor.getHeight() / 2, 0));
        }
        assertFalse(side.isShown());
        // the side menu's head row: a tap on its name asks to sign in and closes the menu
        dragFromEdge();
        Host.tap(activity, (TextView) side.findViewById(R.id.tvNickName));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(side.isShown());
        ShadowDialog.getLatestDialog().dismiss();
        // a side-menu row closes the menu and shows its view
        dragFromEdge();
        assertTrue(side.isShown());
        side.findViewById(R.id.rlAbout).performClick();
        settle(13);
        assertFalse(side.isShown());
        back();
        int[][] rows = {{R.id.llCollate, 7}, {R.id.llAbout, 13}, {R.id.llFamily, 16}, {R.id.llFeedback, 8}};
        for (int[] row : rows) {
            openMenu().findViewById(row[0]).performClick();
            settle(row[1]);
            back();
        }
        Host.network(ConnectivityManager.TYPE_MOBILE, null);
        openMenu().findViewById(R.id.llFamily).performClick();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(-100, Host.current().getITOId());
        Host.network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
        openMenu().findViewById(R.id.llTuiJian).performClick();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(IdRes.lvList);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent sms = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("smsto:"), sms.getData());
        Dialog closing = openMenu();
        closing.findViewById(R.id.btnClose).performClick();
        assertFalse(closing.isShowing());
        // the card is taken out
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///sdcard")));
        Host.frame(activity);
        assertEquals(activity.getString(R.string.sdcard_removed), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    /** The server's version thresholds give the forced upgrade, reinstall and hint dialogs. */
    @Test
    public void upgradeResultsShowTheirDialogs() {
        Map<String, Object> config = StubServer.getStore().find("config", null, null);
        String[][] cases = {{"minVersion", "update_force"}, {"brokenVersion", "update_reinstall"},
            {"latestVersion", "update_option"}};
        for (String[] c : cases) {
            config.put(c[0], c[0].equals("brokenVersion") ? "17" : "100");
            RuntimeEnvironment.getApplication().getSharedPreferences("settings.data", 0).edit()
                    .putBoolean("KEY_FIRST", false).commit();
            ActivityController<MainActivity> controller = Host.start();
            activity = controller.get();
            String text = activity.getString(activity.getResources().getIdentifier(c[1], "string",
                    activity.getPackageName()), "有新版本可以下载");
            Dialog dialog = dialogWith(text, 10000);
            assertEquals(c[1], !c[0].equals("latestVersion"), !shadowOf(dialog).isCancelable());
            assertEquals(c[1], c[0].equals("latestVersion"), AppState.getInstance2().getLoginHelper().isLoggedIn());
            if (!c[0].equals("latestVersion")) {
                dialog.findViewById(IdRes.btnCancel).performClick();
                assertTrue(activity.isFinishing());
            }
            config.remove(c[0]);
            controller.pause().stop().destroy();
            ShadowDialog.reset();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The shown dialog with the text, waiting for it up to ms. */
    private Dialog dialogWith(String text, long ms) {
        Dialog[] found = new Dialog[1];
        Host.runUntil(activity, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && String.join("", Host.visibleTexts(d.getWindow().getDecorView())).contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, ms);
        assertNotNull(text, found[0]);
        return found[0];
    }

    /** A finger drags to the right from the window's left edge. */
    private void dragFromEdge() {
        Host.frame(activity);
        int y = activity.getWindow().getDecorView().getHeight() / 2;
        int[][] moves = {{MotionEvent.ACTION_DOWN, 4}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 200}};
        for (int[] m : moves) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], m[1], y, 0));
        }
        Host.frame(activity);
    }

    private MoreDialog openMenu() {
        Host.current().findViewById(R.id.homeMenu).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MoreDialog);
        return (MoreDialog) d;
    }

    /** Waits until the view is current and its slide has ended. */
    private void settle(int viewId) {
        assertTrue("view " + viewId, Host.settled(activity, viewId, 5000));
    }

    private void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(-100);
    }

    /** A form post to the server as another client. */
    private static int post(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url")).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        return c.getResponseCode();
    }
}
