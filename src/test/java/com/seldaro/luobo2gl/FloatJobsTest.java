/*
 * Robolectric tests for the floating assistant that XFService shows over a game. startService
 * waits for the activity to start the service, starts it, and waits until the game list from
 * StubServer is saved locally. openGame installs a package and makes it the only running task,
 * then waits until the service has added its floating view. Both run in one process, so they share
 * AppState with the app. The guide window installs its own view flipper in AppState while open and
 * hands the app's flipper back when closed. Tests read the service's view, window parameters and
 * state through XFService's static accessors.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.wbxfc.XFGLDetailView;
import com.seldaro.wbxfc.XFService;

import server.StubServer;
import unnamed.AppState;
import unnamed.ItemInfo;
import unnamed.VideoDetailView;

/** The floating game assistant and its guide pages, started by MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FloatJobsTest {

    /** The article the guide list opened last, as the server holds it. */
    private Map<String, Object> article;

    /**
     * Only the server is started per test; each test starts its own activity and service and
     * destroys both at its end.
     */
    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    @After
    public void stopServer() {
        Host.stopServer();
    }

    /** The app starts the service, which fetches the game list; the user then opens the game. */
    private static ServiceController<XFService> startService(MainActivity activity) {
        // Polling with peek leaves the intent queued, so the get below reads the same intent.
        assertTrue(Host.runUntil(activity,
                () -> shadowOf(activity.getApplication()).peekNextStartedService() != null, 5000));
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(XFService.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run a started service by itself; it is built from the intent the
        // app sent, then created and started.
        ServiceController<XFService> service = Robolectric.buildService(XFService.class, intent)
                .create().startCommand(0, 1);
        // The service is ready once the local table holds as many rows as the server has game
        // records.
        int games = StubServer.getStore().all("game").size();
        assertTrue(Host.runUntil(activity,
                () -> AppState.getInstance2().getXfDataDao().loadAll().size() == games, 5000));
        return service;
    }

    /** The game's package becomes the top task; the floating button appears over it. */
    private static View openGame(MainActivity activity, XFService service, String pkg, int taskId) {
        // The label "Game" is what the page title is built from: the first test expects "Game攻略".
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(activity.getPackageManager()).installPackage(info);
        // Each call passes a new task id, so every game opening is a new task for the service.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.id = taskId;
        task.topActivity = new ComponentName(pkg, pkg + ".Main");
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The list holds one task, with the game's activity on top.
        shadowOf(am).setTasks(Collections.singletonList(task));
        // Ready only when the floating view is attached to a parent, the service state is 1, and
        // the current screen's package pattern matches the game.
        assertTrue(Host.runUntil(activity, () -> XFService.getXfView(service) != null
                && XFService.getXfView(service).getParent() != null && service.state == 1
                && pkg.equals(AppState.getInstance2().getCurrentScreen().getPackagePattern()), 8000));
        return XFService.getXfView(service);
    }

    private static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        // The views Robolectric's window manager holds, i.e. every window added by the app or the
        // service.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event time are both 0 and meta state is 0, so only the action and the
        // coordinates matter to the button.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void floatingButtonOverAListedGameMovesCleansAndClosesForTheTask() {
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        ITOViewFlipperCommon appFlipper = AppState.getInstance2().getViewFlipper();
        // Set before the service starts, so the floating view is placed at the stored position
        // (30, 200).
        AppState.getInstance2().getConnection().setXfPosX(30);
        AppState.getInstance2().getConnection().setXfPosY(200);
        ServiceController<XFService> controllerService = startService(activity);
        XFService service = controllerService.get();
        // One process here: the service keeps the app's state.
        assertSame(appFlipper, AppState.getInstance2().getViewFlipper());

        // Task id 7 is used here alone.
        View xf = openGame(activity, service, "com.example.game", 7);
        assertTrue(windows().contains(xf));
        assertEquals("Game攻略", AppState.getInstance2().getPageTitle());
        assertEquals(30, XFService.getXfParams(service).x);
        assertEquals(200, XFService.getXfParams(service).y);

        // Dragging by (141-100, 163-100) = (41, 63) moves the window from (30, 200) to (71, 263).
        View button = xf.findViewById(R.id.btnXF);
        touch(button, MotionEvent.ACTION_DOWN, 100, 100);
        touch(button, MotionEvent.ACTION_MOVE, 141, 163);
        touch(button, MotionEvent.ACTION_UP, 141, 163);
        // Both the window parameters and the stored position hold the new place, so the next start
        // would put the button there.
        assertEquals(71, XFService.getXfParams(service).x);
        assertEquals(263, XFService.getXfParams(service).y);
        assertEquals(71, AppState.getInstance2().getConnection().getXfPosX());
        assertEquals(263, AppState.getInstance2().getConnection().getXfPosY());

        // A click without a move opens the action panel rather than dragging.
        button.performClick();
        assertEquals(View.VISIBLE, xf.findViewById(R.id.llAction).getVisibility());
        // The toast holds plain text, so the string resource is passed through Html.fromHtml
        // before comparing.
        xf.findViewById(R.id.rlClean).performClick();
        assertEquals(Html.fromHtml(activity.getString(R.string.xf_clean_no)).toString(),
                ShadowToast.getTextOfLatestToast().toString());

        // Close adds a confirmation as the newest window; pressing OK removes it together with the
        // floating view.
        xf.findViewById(R.id.rlClose).performClick();
        // The last view in the list is taken as the confirmation window, being the most recently
        // added.
        View dialog = windows().get(windows().size() - 1);
        dialog.findViewById(R.id.btnOK).performClick();
        assertTrue(!windows().contains(xf) && !windows().contains(dialog));
        // The same task stays without the button.
        Host.runUntil(activity, () -> false, 2500);
        assertEquals(0, service.state);
        assertEquals(-100, Host.current().getITOId());

        controllerService.destroy();
        controller.pause().stop().destroy();
    }

    /** The guide list of the game on top; a row opens its article. */
    private XFGLDetailView openArticle(MainActivity activity, View xf) {
        // The guide list of the game on top is view 37; it must have rows before any check.
        xf.findViewById(R.id.rlGl).performClick();
        assertEquals(37, Host.current().getITOId());
        assertTrue(Host.runUntil(activity, () -> Host.find(Host.current(), ListView.class) != null
                && Host.find(Host.current(), ListView.class).getAdapter().getCount() > 0, 5000));
        List<String> tabs = Host.visibleTexts(Host.current());
        // Every group of screen 17 in the store must appear as a tab text.
        for (Map<String, Object> group : StubServer.getStore().where("group", "screenId", "17")) {
            assertTrue(tabs.contains(String.valueOf(group.get("name"))));
        }
        ListView list = Host.find(Host.current(), ListView.class);
        View row = list.getAdapter().getView(0, null, list);
        // The row's tag carries the item's id, which is used to find the same article in the store
        // for the title check.
        article = StubServer.getStore().find("article", "id",
                ((ItemInfo) row.findViewById(R.id.rlItem).getTag()).getId());
        assertEquals(article.get("title"), ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // A frame is laid out first, so child 0 of the list exists to be tapped.
        Host.frame(activity);
        // Tapping the title opens the detail, view 38.
        Host.tap(activity, (TextView) list.getChildAt(0).findViewById(R.id.tvTitle));
        assertEquals(38, Host.current().getITOId());
        return (XFGLDetailView) Host.current();
    }

    @Test
    public void guideListDetailVideoAndNoGuideYet() {
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        ITOViewFlipperCommon appFlipper = AppState.getInstance2().getViewFlipper();
        ServiceController<XFService> controllerService = startService(activity);
        XFService service = controllerService.get();

        // On wifi (Robolectric's own default network has no type name).
        Host.network(ConnectivityManager.TYPE_WIFI, "WIFI");
        // Task id 8. The article content is replaced before the list is opened, so the detail
        // loads the new text.
        View xf = openGame(activity, service, "com.example.game", 8);
        // A video frame that is no play link is shown as written: here its alt comes after the address.
        for (Map<String, Object> a : StubServer.getStore().all("article")) {
            a.put("content", "<p>v</p><iframe src=\"http://127.0.0.1/v.m3u8\" alt=\"clip\"></iframe>");
        }
        XFGLDetailView detail = openArticle(activity, xf);
        // The guide window takes the replies and page changes while it is shown.
        ITOViewFlipperCommon glView = AppState.getInstance2().getViewFlipper();
        assertTrue(glView != appFlipper && windows().contains(glView));
        // The detail loads its HTML into its own web view wv; the test waits for that load.
        assertTrue(Host.runUntil(activity, () -> shadowOf(detail.wv).getLastLoadDataWithBaseURL() != null, 5000));
        String html = shadowOf(detail.wv).getLastLoadDataWithBaseURL().data;
        // The title and the content both appear verbatim, so this iframe is not rewritten into a
        // player link.
        assertTrue(html.contains(String.valueOf(article.get("title")))
                && html.contains(String.valueOf(article.get("content"))));

        // Closing the guide hands the flipper back and shows the button again.
        detail.findViewById(R.id.ivXFClose).performClick();
        // Closing the guide restores the app's flipper in AppState, removes the guide window,
        // returns state 1 and hides rlYuanZheng on the floating view.
        assertSame(appFlipper, AppState.getInstance2().getViewFlipper());
        assertEquals(-100, Host.current().getITOId());
        assertTrue(!windows().contains(glView) && service.state == 1);
        assertEquals(View.GONE, XFService.getXfView(service).findViewById(R.id.rlYuanZheng).getVisibility());

        // A listed game without a guide: "no guide yet", and the wish is taken.
        xf = openGame(activity, service, "com.example.puzzle", 9);
        // The puzzle game is in the game list but has no guide, so view 39 opens instead of a
        // list.
        xf.findViewById(R.id.rlGl).performClick();
        assertEquals(39, Host.current().getITOId());
        Host.current().findViewById(R.id.btnWant).performClick();
        assertEquals(activity.getString(R.string.xf_want_succ), ShadowToast.getTextOfLatestToast());
        assertSame(appFlipper, AppState.getInstance2().getViewFlipper());
        // Sending the wish leaves the app's flipper in place, and the floating button stays in
        // state 1.
        assertEquals(1, service.state);

        // A video link in an article plays through the page's bridge; the guide window steps aside.
        xf = openGame(activity, service, "com.example.game", 10);
        // ... and a frame with no closing tag, likewise.
        String unclosed = "<p>v</p><iframe alt=\"clip\" src=\"http://127.0.0.1/v.m3u8\">";
        // The iframe here has alt before src and no closing tag; the loaded page must still
        // contain it unchanged.
        for (Map<String, Object> a : StubServer.getStore().all("article")) {
            a.put("content", unclosed);
        }
        XFGLDetailView video = openArticle(activity, xf);
        // The condition also requires the new content, since the web view could still hold an
        // earlier load.
        assertTrue(Host.runUntil(activity, () -> shadowOf(video.wv).getLastLoadDataWithBaseURL() != null
                && shadowOf(video.wv).getLastLoadDataWithBaseURL().data.contains(unclosed), 5000));
        ((XFGLDetailView.JSInvokeClass) shadowOf(video.wv).getJavascriptInterface("jstojava"))
                .callPlay("http://127.0.0.1/video/a.m3u8");
        // callPlay, reached through the interface registered as "jstojava", opens a
        // VideoDetailView.
        assertTrue(Host.runUntil(activity, () -> Host.current() instanceof VideoDetailView, 3000));
        // The guide window is hidden, not removed, while the video plays.
        assertEquals(View.GONE, ((View) glView).getVisibility());

        controllerService.destroy();
        controller.pause().stop().destroy();
    }
}
