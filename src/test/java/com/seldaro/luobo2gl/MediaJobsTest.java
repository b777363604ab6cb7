/*
 * Drives MainActivity against the loopback stub server through the video centre, the wallpaper
 * list and detail, and the family-apps list with its in-app browser. Before each test the server
 * starts on a free port, and base keeps its root so expected URLs can be built from it. open
 * clicks a home control and draws frames until the target view is current and its list adapter has
 * rows. row asks that adapter for a row view, so a row can be clicked whether or not the list has
 * laid it out. The network type is switched mid-test to choose between the not-on-wifi
 * confirmation and a direct start.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.seldaro.library.widget.PullToRefreshView;

import server.StubServer;
import unnamed.BaseView;
import unnamed.CommonUtils;
import unnamed.ImageFileCache;
import unnamed.IdRes;

/** Videos, wallpapers, family apps and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take a free port, and start returns the port it got, so base
        // always matches the running server.
        base = "http://127.0.0.1:" + StubServer.start(0);
        // The app takes its server from this property, with a trailing slash. Host.stopServer
        // clears it after the test.
        System.setProperty("server.url", base + "/");
    }

    @After
    public void stopServer() {
        // Stops the server and clears server.url, so the next test begins without the property.
        Host.stopServer();
    }

    /** A connected network of the type; Robolectric's own default has no type name. */
    private static void network(int type, String name) {
        // Passing a null name clears the active network, which the app reads as having no network
        // at all.
        Host.network(type, name);
    }

    private static String text(int id) {
        // Expected messages are read from the app's own string resources, so the assertions follow
        // any change to those texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens a view from a home control and waits for its list to fill from the server. */
    private static BaseView open(MainActivity activity, int control, int viewId, AbsListView[] list) {
        Host.current().findViewById(control).performClick();
        // A lambda cannot assign a local, so the found list is stored in list[0] as a side effect.
        // The && chain reads the adapter only once the view id matches and a list is found.
        // runUntil's result is ignored: on timeout, whatever view is current is returned and the
        // caller's later assertions fail.
        Host.runUntil(activity, () -> Host.current().getITOId() == viewId
                && (list[0] = Host.find(Host.current(), AbsListView.class)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() > 0, 10000);
        return Host.current();
    }

    private static View row(AbsListView list, int position) {
        // The null convertView makes the adapter build a row view rather than reuse one.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void videoCentreShowsCatalogTabsAndPlaysAVideoAfterTheNotWifiConfirmation() {
        // On a first run, false cancels the shortcut prompt at the end of the guide; the test then
        // starts on home.
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        AbsListView[] grid = new AbsListView[1];
        // Waits for view 32, the view that homeVideo opens, with its grid filled.
        BaseView centre = open(activity, R.id.homeVideo, 32, grid);
        ViewGroup tabs = (ViewGroup) centre.findViewById(R.id.llHost);
        // One tab is expected for each catalog record in the server's store.
        assertEquals(StubServer.getStore().all("catalog").size(), tabs.getChildCount());
        assertTrue(Host.visibleTexts(centre).containsAll(Arrays.asList("通关视频", "搞笑视频", "第一关三星", "第二关三星")));
        // Child 0 is the first row the grid has laid out. Its image is polled until the drawable
        // is a BitmapDrawable with a non-null bitmap, meaning the download finished.
        ImageView thumb = (ImageView) grid[0].getChildAt(0).findViewById(R.id.ivImg); // shown once downloaded
        assertTrue(Host.runUntil(activity, () -> thumb.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumb.getDrawable()).getBitmap() != null, 5000));

        // The second tab reloads the grid, and the test waits until the new tab's text is visible.
        tabs.getChildAt(1).performClick();
        assertTrue(Host.runUntil(activity, () -> Host.visibleTexts(centre).contains("萝卜被吃了"), 5000));

        tabs.getChildAt(0).performClick();
        // Back on the first tab on a mobile network, so the play button must ask before it plays.
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
        row(grid[0], 0).findViewById(R.id.btnAction).performClick();
        // The latest dialog is the confirmation the click just opened. Its decor view is searched
        // for the not-on-wifi text.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Host.visibleTexts(confirm.getWindow().getDecorView()).contains(text(R.string.video_not_wifi)));
        confirm.findViewById(IdRes.btnOK).performClick();
        // This map is polled below, so the test relies on the server counting the play on this
        // same record object.
        Map<String, Object> video = StubServer.getStore().find("video", "id", "1");
        // Done once view 54, the player, is current and the record's playCount has reached 8.
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 54
                && Integer.valueOf(8).equals(video.get("playCount")), 5000));
        WebView player = Host.find(Host.current(), WebView.class);
        // The URL is loaded asynchronously. The test first waits for any load, then compares the
        // exact address built from base.
        assertTrue(Host.runUntil(activity, () -> shadowOf(player).getLastLoadedUrl() != null, 2000));
        assertEquals(base + "/files/pages/video_1.html", shadowOf(player).getLastLoadedUrl());
        // the player's back button unloads the page and goes back; on wifi a play needs no confirmation
        Host.current().findViewById(R.id.ibBack).performClick();
        assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains("没有内容"));
        // settled also waits for the slide to end, so the next row click lands on the list and not
        // on a view still animating.
        assertTrue(Host.settled(activity, 32, 3000));
        network(ConnectivityManager.TYPE_WIFI, "WIFI");
        // On wifi the same click shows no dialog and goes straight to view 54.
        row(grid[0], 0).findViewById(R.id.btnAction).performClick();
        assertTrue(Host.settled(activity, 54, 5000));
        WebView again = Host.find(Host.current(), WebView.class);
        // the back key unloads the player
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(again).getLastLoadDataWithBaseURL().data.contains("没有内容"));
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 32, 3000));
        // Runs the activity through pause, stop and destroy, so its teardown runs within the test
        // too.
        controller.pause().stop().destroy();
    }

    /**
     * Host fix: Robolectric's own wallpaper shadow needs a class of a later SDK than this run's,
     * so this one stands in and keeps the bitmap set.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Last bitmap passed to setBitmap. It is static so the test can read it without holding
         * the WallpaperManager, and it is cleared at the start of the test.
         */
        static Bitmap set;

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // A bare WallpaperManager built by Robolectric, so instance calls such as setBitmap
            // are routed to this class.
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            set = bitmap;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void wallpapersAreSetAndSavedWithTheirChecks() {
        // Cleared first, so the assertNotNull below can only pass on a bitmap set during this
        // test.
        WallpaperShadow.set = null;
        for (int i = 0; i < 10; i++) {
            // Ten wallpaper records with a thumbnail path and a full image path, added to whatever
            // the store already holds.
            StubServer.getStore().add("wallpaper", "imageUrl", "/files/img/w" + i + "_thumb.png", "url", "/files/img/w" + i + ".png");
        }
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        AbsListView[] grid = new AbsListView[1];
        BaseView list = open(activity, R.id.homeBiZhi, 17, grid);
        // The first page shows 10 rows; the pull below brings the count to 12.
        assertEquals(10, grid[0].getAdapter().getCount());
        // Polls the image file cache for the thumbnail of wall_1, looked up by the file name
        // derived from its full URL, until it has been downloaded and stored.
        assertTrue(Host.runUntil(activity, () -> ImageFileCache.loadBitmap(
                CommonUtils.getFileName(base + "/files/img/wall_1_thumb.png"), 10) != null, 5000));
        // the next page comes with a pull
        ((PullToRefreshView) list.findViewById(R.id.pullRefreshView)).startRefreshing();
        // The second page is appended to the same adapter, so the count grows from 10 to 12.
        assertTrue(Host.runUntil(activity, () -> grid[0].getAdapter().getCount() == 12, 5000));
        // the pull's spinner stops once the page is in, and again on a pull at the last page
        View spinner = list.findViewById(R.id.pull_to_refresh_progress);
        assertEquals(View.GONE, spinner.getVisibility());
        ((PullToRefreshView) list.findViewById(R.id.pullRefreshView)).startRefreshing();
        // This pull happens at the last page and is checked with no frame run, so the spinner must
        // be hidden at once, without waiting for a reply.
        assertEquals(View.GONE, spinner.getVisibility());

        // off wifi: the confirmation first; cancel stays on the list
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
        row(grid[0], 0).findViewById(R.id.btnAction).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Host.visibleTexts(confirm.getWindow().getDecorView()).contains(text(R.string.wallpaper_wifi_tip)));
        confirm.findViewById(IdRes.btnCancel).performClick();
        // A frame runs the looper, so any view switch the cancel might cause would already have
        // happened before the view id is checked.
        Host.frame(activity);
        assertEquals(17, Host.current().getITOId());

        network(ConnectivityManager.TYPE_WIFI, "WIFI");
        row(grid[0], 0).findViewById(R.id.btnAction).performClick();
        // View 18 is the detail the row opens.
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 18, 5000));
        BaseView detail = Host.current();
        // Polled later for downloadCount, which the server sets on this same record when the app
        // reports a set.
        Map<String, Object> wallpaper = StubServer.getStore().find("wallpaper", "id", "1");
        ImageView shown = (ImageView) detail.findViewById(R.id.ivWallpaper); // fetched for this first visit
        assertTrue(Host.runUntil(activity, () -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap() != null, 5000));
        // The shadow's setBitmap runs within the click, so the bitmap and the success toast can be
        // checked without running frames.
        detail.findViewById(R.id.btnWallpaperSet).performClick();
        assertNotNull(WallpaperShadow.set);
        assertEquals(text(R.string.wallpaper_set_succ), ShadowToast.getTextOfLatestToast());
        // The report to the server is asynchronous, so downloadCount is polled for.
        assertTrue(Host.runUntil(activity, () -> wallpaper.get("downloadCount") != null, 3000));

        detail.findViewById(R.id.btnWallpaperSave).performClick();
        assertEquals(text(R.string.wallpaper_save_succ), ShadowToast.getTextOfLatestToast());
        // The save inserts into the external MediaStore images table; the first recorded insert
        // must target that URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        // With storage removed, the same save shows the no-sdcard toast instead of inserting.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        detail.findViewById(R.id.btnWallpaperSave).performClick();
        assertEquals(text(R.string.sdcard_no2), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    @Test
    public void familyAppsDownloadAndOpenTheirPageInTheInAppBrowser() {
        // A family app whose download URL is a web page rather than a package, so its row opens
        // the in-app browser.
        StubServer.getStore().add("family", "appName", "攻略网页", "content", "网页版",
                "iconUrl", "/files/img/family_3.png", "downloadUrl", "/files/pages/help.html");
        // No downloadUrl, so this row's click can only show the no-URL toast.
        StubServer.getStore().add("family", "appName", "敬请期待", "content", "还没有地址",
                "iconUrl", "/files/img/family_4.png");
        ActivityController<MainActivity> controller = Host.startHome(false);
        MainActivity activity = controller.get();
        network(ConnectivityManager.TYPE_WIFI, "WIFI");
        Host.current().findViewById(R.id.homeMenu).performClick();
        // The family entry sits in the dialog that the home menu button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.llFamily).performClick();
        AbsListView[] list = new AbsListView[1];
        // Four rows: the two added above plus two already in the store. Row 0 has a package, row 2
        // the web page and row 3 no URL.
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 16
                && (list[0] = Host.find(Host.current(), AbsListView.class)).getAdapter().getCount() == 4, 10000));
        assertTrue(Host.visibleTexts(Host.current()).containsAll(Arrays.asList("萝卜小游戏", "攻略合集")));

        // an app's package goes to the system
        row(list[0], 0).findViewById(R.id.rlDownload).performClick();
        // getNextStartedActivity removes the intent it returns, so the check at 491 sees only the
        // browser's download.
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The app resolves the record's path against the server's root, so the system receives a
        // full address.
        assertEquals(base + "/files/app.apk", download.getDataString());

        // no url: its toast
        row(list[0], 3).findViewById(R.id.rlDownload).performClick();
        assertEquals(text(R.string.no_url_tip), ShadowToast.getTextOfLatestToast());

        // a web link opens in the in-app page: load, a link inside, back, forward, refresh
        row(list[0], 2).findViewById(R.id.rlDownload).performClick();
        // View 10 is the in-app web page.
        assertTrue(Host.runUntil(activity, () -> Host.current().getITOId() == 10, 5000));
        BaseView page = Host.current();
        WebView web = Host.find(page, WebView.class);
        String help = base + "/files/pages/help.html";
        String gift = base + "/files/pages/gift.html";
        // Robolectric's WebView keeps no history of its own: each load is entered as a browser does
        assertEquals(help, shadowOf(web).getLastLoadedUrl());
        // The shadow keeps no history of its own, so each load is pushed as an entry. This lets
        // back and forward below move between help and gift.
        shadowOf(web).pushEntryToHistory(help);
        // Returning true means the app loaded the link itself in this WebView rather than leaving
        // it to the default handling.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, gift));
        assertEquals(gift, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(gift);
        page.findViewById(R.id.btnBack).performClick();
        // Back moves to the help entry pushed above, and forward then returns to gift.
        assertEquals(help, web.getOriginalUrl());
        page.findViewById(R.id.btnFoword).performClick();
        assertEquals(gift, web.getOriginalUrl());
        page.findViewById(R.id.ivRefresh).performClick();
        // Refresh must reload the page exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // a download goes to the system
        shadowOf(web).getDownloadListener().onDownloadStart(base + "/files/app.apk", "", "", "", 0);
        download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(base + "/files/app.apk", download.getDataString());
        controller.pause().stop().destroy();
    }
}
