/*
 * Checks push handling, the WeChat share activity, the about view with its update check, and
 * feedback, against the loopback stub server. Before each test the server starts and a mobile
 * network is set; after each, the server stops. push builds the JSON that XiaoMiMessageReceiver
 * parses and calls its onReceive directly. topTask sets the package the ActivityManager reports on
 * top, which decides between posting a notification and starting MainActivity at once. menu opens
 * a home menu entry and waits for its view to finish sliding in.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.seldaro.luobo2gl.push.XiaoMiMessageReceiver;
import com.seldaro.luobo2gl.wxapi.WXEntryActivity;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import unnamed.AppState;
import unnamed.ArticleDetailView;
import unnamed.BaseView;
import unnamed.GameApplication;
import unnamed.IdRes;
import unnamed.PushCommands;
import unnamed.PushMessage;
import unnamed.SendMessageRequest;
import unnamed.WebPageView;

/** Push, the WeChat share activity, about and update check, feedback. */
@RunWith(RobolectricTestRunner.class)
public class PushShareJobsTest {

    @Before
    public void startServer() throws Exception {
        Host.startServer();
        // Starts each test online, so a test that turns the network off does so itself.
        mobileNetwork(true);
    }

    @After
    public void stopServer() {
        Host.stopServer();
    }

    /** A connected mobile network (Robolectric's default one has no type name), or none. */
    private static void mobileNetwork(boolean on) {
        // A null name removes the active network entirely.
        Host.network(ConnectivityManager.TYPE_MOBILE, on ? "MOBILE" : null);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sets the top task to the given package, as the system reports it. */
    private static void topTask(String pkg) {
        // Only topActivity is filled in. The app's choice between notifying and opening reads the
        // package of that component.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".Top");
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** Hands a message to the receiver the way the push service does. */
    private static void push(String act, String actval) {
        // actval is put into the JSON unescaped, so it must not hold quotes or backslashes.
        String content = "{\"description\":\"新攻略\",\"custom_content\":{\"act\":\"" + act
                + "\",\"actval\":\"" + actval + "\",\"z\":\"push-" + actval + "\"}}";
        Intent intent = new Intent().setClassName(app(), XiaoMiMessageReceiver.class.getName());
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, new PushMessage("m1", "17", null, content));
        // The receiver is called directly, on the test thread, so its effects can be checked right
        // after this returns.
        new XiaoMiMessageReceiver().onReceive(app(), intent);
    }

    private static String shown(WebView page) {
        // Returns "" when no data has been loaded yet, so a polled contains check is false instead
        // of throwing.
        return shadowOf(page).getLastLoadDataWithBaseURL() == null ? ""
                : shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    /** Opens an entry of the home menu and waits until its view has slid in. */
    private static BaseView menu(MainActivity activity, int entry, int viewId) {
        Host.current().findViewById(R.id.homeMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // settled waits for the slide to end, so the returned view is the one the entry opened.
        assertTrue(Host.settled(activity, viewId, 5000));
        return Host.current();
    }

    @Test
    public void pushRegistersThenOpensTheArticleAtOnceOrAfterTheNotificationStartsTheApp() {
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        // The alias is the connection's user id as a string, and the topic "17" is checked next.
        int userId = AppState.getInstance2().getConnection().getUserId();
        // Registration runs after startup, so the alias is polled for.
        assertTrue(Host.runUntil(activity, () -> PushCommands.getAllAlias(app()).contains(userId + ""), 3000));
        assertTrue(PushCommands.getAllTopic(app()).contains("17"));

        // In the background: a notification, whose tap starts the app on the web page (below).
        topTask("com.example.launcher");
        String page = "http://127.0.0.1:" + StubServer.getPort() + "/files/pages/help.html";
        push("1", "2"); // an older push, whose target the tap must not open
        push("0", page);
        // Nothing is started while the app is in the background.
        assertNull(shadowOf(activity).getNextStartedActivity());
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 holds the newer push. Its text is the description field of the JSON.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("新攻略", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The intent saved in the notification's PendingIntent is used at the end of the test to
        // start the app as a tap would.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();

        // On top: the article opens at once.
        topTask(app().getPackageName());
        push("1", "2");
        // With the app on top, a push starts MainActivity at once. newIntent delivers that intent
        // to the running activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        controller.newIntent(started);
        // act "1" with actval "2" opens an ArticleDetailView; the test waits until its WebView has
        // loaded data containing that article's text.
        assertTrue(Host.runUntil(activity, () -> Host.current() instanceof ArticleDetailView
                && shown(Host.find(Host.current(), WebView.class)).contains("金币怎么用"), 5000));
        // A web page opens at the address as sent, upper case and all.
        String cased = "http://127.0.0.1:" + StubServer.getPort() + "/files/pages/help.html?Tab=Gift";
        push("0", cased);
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        assertTrue(Host.runUntil(activity, () -> Host.current() instanceof WebPageView, 5000));
        // The loaded URL must equal the sent one exactly, including the upper-case query.
        assertEquals(cased, Host.find(Host.current(), WebView.class).getUrl());
        controller.pause().stop().destroy();

        // Clears the database, as a fresh process would have none open, before building a new
        // activity from the tap intent.
        GameApplication.getInstance().setGameDatabase(null);
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertTrue(Host.runUntil(again.get(), () -> Host.current() instanceof WebPageView, 20000));
        // The tap opens the page from the newer push and not the older article.
        assertEquals(page, Host.find(Host.current(), WebView.class).getUrl());
        again.pause().stop().destroy();
    }

    @Test
    public void weChatShareBuildsTheWebPageMessageOrSaysItIsMissingAndReplyShowsItsResult() {
        Intent share = new Intent(app(), WXEntryActivity.class).putExtra("title", "萝卜攻略")
                .putExtra("description", "一起来玩").putExtra("url", "http://example.com/a");
        // With no WeChat installed, the activity shows the missing-client toast and finishes
        // during setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, share).setup().get().isFinishing());
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under WeChat's package name makes the same share go ahead.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        ActivityController<WXEntryActivity> c = Robolectric.buildActivity(WXEntryActivity.class, share).setup();
        Intent sent = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageRequest req = new SendMessageRequest();
        // Rebuilds the request from the extras of the sent intent, so its title, description, URL
        // and scene can be checked.
        req.fromBundle(sent.getExtras());
        assertEquals("萝卜攻略", req.mediaMessage.title);
        assertEquals("一起来玩", req.mediaMessage.description);
        assertEquals("http://example.com/a", req.mediaMessage.mediaObject.webpageUrl);
        assertEquals(1, req.scene);
        assertTrue(c.get().isFinishing());

        // Pairs of reply errcode and expected toast: 0 gives success, -4 denied and -1 the
        // unknown-result message.
        int[][] replies = { { 0, R.string.share_success }, { -4, R.string.share_deny },
                { -1, R.string.share_unknown } };
        for (int[] reply : replies) {
            // Command type 2 with an errcode makes this intent a reply to a share rather than a
            // new share.
            Intent back = new Intent(app(), WXEntryActivity.class).putExtra("_wxapi_command_type", 2)
                    .putExtra("_wxapi_baseresp_errcode", reply[0]);
            WXEntryActivity replied = Robolectric.buildActivity(WXEntryActivity.class, back).setup().get();
            assertEquals(app().getString(reply[1]), ShadowToast.getTextOfLatestToast());
            // A reply only shows its toast and starts nothing.
            assertNull(shadowOf(replied).getNextStartedActivity()); // no new share
        }
    }

    @Test
    public void aboutShowsTheVersionChecksForUpdatesAndOpensJoinUs() {
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        // View 13 is the about view, which shows the version text.
        BaseView about = menu(activity, R.id.llAbout, 13);
        assertTrue(Host.visibleTexts(about).contains("当前版本 1.7"));

        about.findViewById(R.id.btnJoinUs).performClick();
        assertTrue(Host.settled(activity, 14, 5000));
        assertTrue(Host.visibleTexts(Host.current()).contains(app().getString(R.string.zp_content)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key returns to view 13, and it must be the same view object as before.
        assertTrue(Host.settled(activity, 13, 5000));
        assertEquals(about, Host.current());

        about.findViewById(R.id.btnCheckVer).performClick();
        String newest = app().getString(R.string.check_version_newest);
        // With the store's default config, the check replies that this version is the newest.
        assertTrue(Host.runUntil(activity, () -> newest.equals(ShadowToast.getTextOfLatestToast()), 5000));

        // Raises latestVersion in the server's config record, so the next check finds an update.
        StubServer.getStore().find("config", null, null).put("latestVersion", "18");
        // Held so the wait below can tell a newly shown dialog from this earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.btnCheckVer).performClick();
        assertTrue(Host.runUntil(activity, () -> ShadowDialog.getLatestDialog() != before, 5000));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Host.visibleTexts(update.getWindow().getDecorView())
                .contains(app().getString(R.string.update_option, "有新版本可以下载")));
        update.findViewById(IdRes.btnOK).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // OK opens the package URL through the system, and the activity then finishes.
        assertTrue(open.getDataString().endsWith("/files/app.apk"));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void feedbackIsSentAndGoesBackButNotEmptyOrWithoutNetwork() {
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        BaseView feedback = menu(activity, R.id.llFeedback, 8);

        feedback.findViewById(R.id.btnSend).performClick();
        // An empty form is rejected with a toast, before any network check.
        assertEquals(app().getString(R.string.feedback_nodata), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.etFeedbackContent)).setText("第十关太难了");
        ((EditText) feedback.findViewById(R.id.etFeedbackQQ)).setText("12345");
        mobileNetwork(false);
        feedback.findViewById(R.id.btnSend).performClick();
        // With no network the send fails with the network-error toast and stays on view 8.
        assertEquals(app().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(8, Host.current().getITOId());

        mobileNetwork(true);
        // The title bar's submit sends the same form as btnSend.
        feedback.findViewById(R.id.ivRight).performClick(); // the title bar's submit
        // The success toast appears within the click, before the server has stored anything, so
        // the record is polled for next.
        assertEquals(app().getString(R.string.feedback_feed_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(Host.runUntil(activity, () -> !StubServer.getStore().all("feedback").isEmpty(), 5000));
        Map<String, Object> sent = StubServer.getStore().all("feedback").get(0);
        assertEquals("第十关太难了", sent.get("content"));
        assertEquals("12345", sent.get("contact"));
        // After a send the app goes back to home, view -100.
        assertEquals(-100, Host.current().getITOId());
        controller.pause().stop().destroy();
    }
}
