/*
 * Robolectric tests that drive MainActivity against a local stub server through the Host helpers.
 * They cover the guide categories opened from home, the game database tabs with their letter
 * filter and card detail, the database update download, the update's missing-storage toast, and
 * sending card comments. Each test calls home(), which stores the controller and activity that the
 * wait helpers and the teardown use. The update test points the "stub.db" system property at a
 * modified database copy, and teardown clears it after every test.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;
import unnamed.AccountType2;
import unnamed.AppState;
import unnamed.CommentInfo;
import unnamed.ConfigMessage;
import unnamed.DataUpdateDialog;
import unnamed.GameApplication;
import unnamed.ImageFileCache;
import unnamed.LoginDialog;

/** Guide categories, the game database, its update and its card comments. */
@RunWith(RobolectricTestRunner.class)
public class GuideDbJobsTest {

    /**
     * Null until home() runs; teardown checks it so a test that fails before starting the activity
     * still stops the server.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    @After
    public void stopServer() {
        if (controller != null) {
            // The activity goes through pause, stop and destroy before the server stops, so its
            // lifecycle callbacks still find the server running.
            controller.pause().stop().destroy();
        }
        Host.stopServer();
        // Removes the database path the update test sets, so later tests start without it.
        System.clearProperty("stub.db");
    }

    private void home() {
        controller = Host.startHome(false);
        activity = controller.get();
    }

    /** Wifi, or no network at all. */
    private static void network(boolean on) {
        Host.network(ConnectivityManager.TYPE_WIFI, on ? "WIFI" : null);
    }

    private boolean until(java.util.function.BooleanSupplier done) {
        // Polls through Host for up to 10 seconds and returns false instead of failing, so callers
        // wrap it in assertTrue.
        return Host.runUntil(activity, done, 10000);
    }

    /** The view is shown and its transition is over. */
    private boolean settled(int viewId) {
        return Host.settled(activity, viewId, 10000);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The update offer that the login's database check brings up, if it is showing. */
    private static DataUpdateDialog updateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a DataUpdateDialog that is still showing counts; a dismissed one or any other
        // latest dialog gives null.
        return d instanceof DataUpdateDialog && d.isShowing() ? (DataUpdateDialog) d : null;
    }

    private static void closeUpdateOffer() {
        // Cancels only when the offer is up, so a start without one proceeds unchanged.
        if (updateDialog() != null) {
            updateDialog().findViewById(R.id.btnCancel).performClick();
        }
    }

    /** The list under the view whose first row reads the title, clicked there. */
    private static ListView listWith(View view, String title) {
        // Only item 0 of the adapter is compared, so an empty list or one whose first row differs
        // is passed over.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null
                && ((ListView) view).getAdapter().getCount() > 0
                && title.equals(((ListView) view).getAdapter().getItem(0))) {
            return (ListView) view;
        }
        // Depth-first in child order; the first matching list found wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listWith(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void guideCategoriesFromHomeOpenTheirArticles() {
        home();
        network(true);
        closeUpdateOffer();
        assertTrue(settled(-100));
        Host.current().findViewById(R.id.homeGonglue).performClick();
        // Waits for both the view change and the list's first row, because the adapter can fill
        // after the view switches.
        assertTrue(until(() -> Host.current().getITOId() == 43
                && listWith(Host.current(), "新手入门指南") != null));
        assertTrue(Host.visibleTexts(Host.current()).containsAll(java.util.Arrays.asList(text(R.string.home_title),
                "新手指南", "关卡攻略", "炮塔图鉴")));
        assertTrue(settled(43));
        // Returns home so the next step can tap the group caption there.
        Host.current().findViewById(R.id.ivXFBack).performClick();
        assertTrue(settled(-100));

        Host.tap(activity, (TextView) Host.current().findViewById(R.id.btnGroupTitle7)); // the caption under group 7's picture
        assertTrue(until(() -> Host.current().getITOId() == 43
                && listWith(Host.current(), "存档丢了怎么办") != null && listWith(Host.current(), "存档丢了怎么办").isShown()));
        assertTrue(Host.visibleTexts(Host.current()).contains(text(R.string.home_group_title_7)));
        assertTrue(settled(43));
        ListView list = listWith(Host.current(), "存档丢了怎么办");
        // performItemClick with position 0 reaches the list's item-click listener, as a real tap
        // on the first row would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(settled(6));
        WebView page = (WebView) Host.current().findViewById(R.id.wvArticle);
        // Reads the shadow's last loadDataWithBaseURL call; the page may load later, hence the
        // wait.
        assertTrue(until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("绑定账号后换机也能找回进度")));
    }

    /** The page's grid under the pager that holds the named card. */
    private static GridView gridWith(ViewGroup pager, String name) {
        // Each pager child is searched for a GridView; a child without one leaves grid null and
        // its inner loop never runs.
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = Host.find(pager.getChildAt(i), GridView.class);
            for (int j = 0; grid != null && j < grid.getCount(); j++) {
                // Adapter items are cast to ConfigMessage and matched by name, so the first grid
                // holding that card is returned.
                if (name.equals(((ConfigMessage) grid.getAdapter().getItem(j)).getName())) {
                    return grid;
                }
            }
        }
        return null;
    }

    @Test
    public void databaseTabsLetterSearchAndCardDetail() {
        home();
        closeUpdateOffer();
        Host.current().findViewById(R.id.btnDb).performClick();
        ViewGroup pager = (ViewGroup) Host.current().findViewById(R.id.viewPager);
        assertTrue(until(() -> Host.current().getITOId() == 1000 && gridWith(pager, "瓶子炮") != null));
        assertTrue(Host.visibleTexts(Host.current()).containsAll(java.util.Arrays.asList("炮塔", "怪物", "道具", "瓶子炮")));
        ((ViewGroup) Host.current().findViewById(R.id.llHost)).getChildAt(1).performClick();
        assertTrue(until(() -> gridWith(pager, "小怪") != null && gridWith(pager, "小怪").getCount() == 3));
        // The filter changes this grid's count in place, so the later checks read the same grid.
        GridView grid = gridWith(pager, "小怪");

        GridView letters = (GridView) Host.current().findViewById(R.id.gvLetter);
        assertFalse(Host.current().findViewById(R.id.rlClear).isShown()); // 清除 waits for a letter
        // Tapping the letter narrows the three cards to one, 飞行怪, and brings up the clear control.
        Host.tap(activity, (TextView) letters.getChildAt(5).findViewById(R.id.tvLetter)); // F
        assertTrue(until(() -> grid.getCount() == 1 && grid.isShown()));
        // getView builds a fresh row for item 0 outside the layout; its action button still opens
        // that card's detail.
        View card = grid.getAdapter().getView(0, null, grid);
        assertEquals("飞行怪", ((TextView) card.findViewById(R.id.tvCenter1)).getText().toString());
        // Clearing the letter restores the full count of 3.
        Host.current().findViewById(R.id.rlClear).performClick();
        assertTrue(until(() -> grid.getCount() == 3));

        card.findViewById(R.id.btnAction).performClick();
        // At least four visible texts means the detail has filled before it is read.
        assertTrue(until(() -> Host.current().getITOId() == 1003
                && Host.visibleTexts(Host.current()).size() >= 4));
        String texts = Host.visibleTexts(Host.current()).toString();
        // The visible texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts, texts.contains("飞行怪") && texts.contains("简介: 会飞的怪物，速度中等。")
                && texts.contains("获取方式: 第二关起出现"));
    }

    @Test
    public void databaseUpdateDownloadsTheNewDatabaseThenItsPictures() throws Exception {
        // The server publishes a database whose first card now has a picture.
        File db = File.createTempFile("game_17", ".db");
        // The bundled database is copied to a temp file, so the edit below leaves the raw resource
        // unchanged.
        Files.copy(new File("src/main/res/raw/game_17.db").toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The picture URL uses the stub server's port, so the picture download reaches it.
        String pic = "http://127.0.0.1:" + StubServer.getPort() + "/files/img/card_1.png";
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // A bound parameter sets item 1's picName to the URL.
        sql.execSQL("update t_gamedb_item set picName = ? where id = 1", new Object[] {pic});
        sql.close();
        System.setProperty("stub.db", db.getPath());

        home();
        // The update offer is not closed here; the test waits for it instead.
        assertTrue(until(() -> updateDialog() != null));
        DataUpdateDialog dialog = updateDialog();
        // Wifi is turned on after the offer appears and before OK.
        network(true);
        dialog.findViewById(R.id.btnOK).performClick();
        assertTrue(until(() -> !dialog.isShowing()));
        // Once the dialog closes, its progress text reads "100" followed by the percent suffix.
        assertEquals("100" + text(R.string.download_percent),
                ((TextView) dialog.findViewById(R.id.tvDownload)).getText().toString());
        // The app's loaded database now returns the new picName for item 1.
        assertEquals(pic, GameApplication.getInstance().getGameDatabase().getItem(1).getPicName());
        // The expected file path is external storage, then the image cache root for "/gamepic/",
        // then the file name.
        File saved = new File(Environment.getExternalStorageDirectory().getPath()
                + ImageFileCache.getCacheRoot("/gamepic/") + "card_1.png");
        assertTrue(until(saved::isFile));
    }

    @Test
    public void databaseUpdateWithoutStorageGivesItsToast() {
        home();
        assertTrue(until(() -> updateDialog() != null));
        // Storage is marked removed only after the offer shows, so only the OK press meets the
        // missing card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        updateDialog().findViewById(R.id.btnOK).performClick();
        assertEquals(text(R.string.download_nosdcard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardCommentsLoadAndSendWithTheirChecks() {
        // With no shared login state, the first send has to bring up the login dialog.
        AppState.sharedState = null;
        home();
        closeUpdateOffer();
        Host.current().findViewById(R.id.btnDb).performClick(); // card 1's detail, then its comments
        ViewGroup pager = (ViewGroup) Host.current().findViewById(R.id.viewPager);
        assertTrue(until(() -> Host.current().getITOId() == 1000 && gridWith(pager, "瓶子炮") != null));
        GridView grid = gridWith(pager, "瓶子炮");
        // The action button on the 瓶子炮 card opens card 1's detail, from which the comments are
        // reached.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btnAction).performClick();
        assertTrue(settled(1003));
        Host.current().findViewById(R.id.btnComment).performClick();
        assertTrue(until(() -> Host.current().getITOId() == 28
                && ((ListView) Host.current().findViewById(R.id.lvList)).getCount() == 1));
        ListView list = (ListView) Host.current().findViewById(R.id.lvList);
        assertTrue(Host.visibleTexts(Host.current()).contains("这张卡很好用"));
        View refresh = Host.current().findViewById(R.id.pullRefreshView);
        // A frame lays the views out, so getTop below reads a real position.
        Host.frame(activity);
        // The refresh view's top equals its parent's top padding, so nothing sits above the list.
        assertEquals(((View) refresh.getParent()).getPaddingTop(), refresh.getTop()); // no band above the list
        EditText input = (EditText) Host.current().findViewById(R.id.etText);
        input.setText("火力很猛");
        Host.current().findViewById(R.id.btnSend).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        // The stored account is written before the login row is tapped, so that login can use it;
        // the wait ends once shared state is set.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings.data", 0).edit()
                .putInt("KEY_THIRD_TYPE", AccountType2.Account_Sina.getNumber())
                .putString("OPEN_ID", "sina-h15").putString("KEY_TOKEN", "sina-token").commit();
        login.findViewById(R.id.rlSina).performClick();
        assertTrue(until(() -> AppState.sharedState != null));

        // With no network the send shows the network error; text is still present, so the network
        // check comes first.
        network(false);
        Host.current().findViewById(R.id.btnSend).performClick();
        assertEquals(text(R.string.network_error), ShadowToast.getTextOfLatestToast());
        network(true);
        // With the network back, empty text gives the no-comment toast.
        input.setText("");
        Host.current().findViewById(R.id.btnSend).performClick();
        assertEquals(text(R.string.comment_none), ShadowToast.getTextOfLatestToast());

        input.setText("火力很猛");
        Host.current().findViewById(R.id.btnSend).performClick();
        assertTrue(until(() -> text(R.string.comment_send_succ).equals(ShadowToast.getTextOfLatestToast())));
        // The server holds 2 comments for category 1, the seeded one plus the one just sent, and
        // the list shows both.
        assertEquals(2, StubServer.getStore().where("cardcomment", "categoryId", "1").size());
        assertEquals(2, list.getCount());
        input.setText("射程也远");
        Host.current().findViewById(R.id.btnSend).performClick();
        // Checked right after sending, before the list grows, to show the first row keeps its
        // place.
        assertEquals("这张卡很好用", ((CommentInfo) list.getItemAtPosition(0)).getContent()); // the order stays
        assertTrue(until(() -> list.getCount() == 3));
        // reopened, the sent comments keep their places
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(settled(1003));
        Host.current().findViewById(R.id.btnComment).performClick();
        assertTrue(until(() -> Host.current().getITOId() == 28
                && ((ListView) Host.current().findViewById(R.id.lvList)).getCount() == 3));
        ListView again = (ListView) Host.current().findViewById(R.id.lvList);
        // After reopening, the last comment sent is third of three.
        assertEquals("射程也远", ((CommentInfo) again.getItemAtPosition(2)).getContent());
    }
}
