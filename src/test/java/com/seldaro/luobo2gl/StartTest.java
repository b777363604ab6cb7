/*
 * Checks how MainActivity starts against the local test server that Host starts before each test
 * and stops after it. The first test starts the activity three times on the same app data. A fresh
 * start ends on the guide (view id 3). A start through Host.startHome ends on home (view id -100)
 * with the login done and the server's banner and love rows mirrored locally. A plain start after
 * that goes straight to home. The second test draws two frames before the splash ends and still
 * expects a single start.
 */
package com.seldaro.luobo2gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;
import unnamed.AppState;

/** The program's start: guide on the first run, home after the automatic login on later runs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    @After
    public void stopServer() {
        Host.stopServer();
    }

    @Test
    public void firstStartShowsGuideThenHomeWithTheServersBannersAndLoveAccounts() {
        ActivityController<MainActivity> controller = Host.start();
        assertTrue(Host.runStart(controller.get()));
        // On app data with nothing saved yet, the start ends on the guide, view id 3.
        assertEquals(3, Host.current().getITOId());
        controller.pause().stop().destroy();

        controller = Host.startHome(false);
        assertEquals(-100, Host.current().getITOId());
        assertTrue(AppState.getInstance2().getLoginHelper().isLoggedIn());
        // The number of banner rows on the server; both the stored ads and the carousel's child
        // views must match it one to one.
        int banners = StubServer.getStore().all("banner").size();
        assertEquals(banners, AppState.getInstance2().getAdStore().loadAll().size());
        ViewGroup carousel = (ViewGroup) Host.current().findViewById(R.id.homeBanner);
        assertEquals(banners, carousel.getChildCount());
        assertEquals(StubServer.getStore().all("love").size(),
                AppState.getInstance2().getGroupStore().loadAll().size());
        controller.pause().stop().destroy();

        // A plain start on the data the earlier runs left now skips the guide and lands on home.
        controller = Host.start();
        assertTrue(Host.runStart(controller.get()));
        assertEquals(-100, Host.current().getITOId());
        controller.pause().stop().destroy();
    }

    @Test
    public void twoFramesBeforeTheSplashEndsStillStartOnce() {
        ActivityController<MainActivity> controller = Host.start();
        MainActivity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888));
        // A second frame is drawn before the looper gets to what the first one posted.
        decor.draw(canvas);
        decor.draw(canvas);
        assertTrue(Host.runStart(activity));
        assertEquals(3, Host.current().getITOId());
        controller.pause().stop().destroy();
    }
}
