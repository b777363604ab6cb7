/*
 * Sends requests through the app's RequestSender to local HTTP servers and watches what comes back
 * to the current view. setUp starts MainActivity with the server.url system property set to the
 * class's server, stops the tick timer, and puts a recording BaseView into the flipper. await then
 * idles the main looper until a message with the wanted what appears in that record. Some tests
 * point server.url at a closed port or at a server that answers 500, and check what reaches the
 * view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.luobo2gl.MainActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** Requests made through RequestSender reach the stand-in server and come back to the views. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Base URL of the server started once for the whole class; StubServer.start(0) returns the
     * port it bound.
     */
    private static String url;
    private ActivityController<MainActivity> controller;
    /**
     * Copies of the messages the recording view was handed, in arrival order; await removes the
     * one it returns.
     */
    private final List<Message> received = new ArrayList<Message>();

    @BeforeClass
    public static void startServer() throws Exception {
        url = "http://127.0.0.1:" + StubServer.start(0) + "/";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("server.url");
    }

    @Before
    public void setUp() {
        // Set again before each test because some tests point the property at other addresses.
        System.setProperty("server.url", url);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // SystemClock.sleep does not block here, so the tick thread would spin.
        AppState.getInstance2().getTickTimer().stop(false);
        ITOViewFlipperCommon flipper = AppState.getInstance2().getViewFlipper();
        flipper.setCurrentView(new BaseView(controller.get(), flipper) {
            public void handleMessage(Message msg) {
                // Message.obtain makes a copy, because the looper recycles the original once
                // handleMessage returns.
                received.add(Message.obtain(msg));
            }
            public boolean onKeyBackPressed() { return false; }
            public void onOrientationChanged(int orientation) { }
            public void onViewPause() { }
            public void onViewResume() { }
        }, 0, false);
    }

    @After
    public void tearDown() {
        AppState.getInstance2().getRequestSender().stop();
    }

    /** Idles the main looper until a message with this what reaches the views (10 s at most). */
    private Message await(int what) throws InterruptedException {
        // 200 rounds with a 50 ms sleep bound the wait at about 10 s; each round first runs what
        // is queued on the main looper, since results reach the view through it.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Message m : received) {
                if (m.what == what) {
                    // Removing during the for-each is only allowed because the method returns
                    // right after; going on with the loop would throw
                    // ConcurrentModificationException.
                    received.remove(m);
                    return m;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void unreachableServerGivesTheNetworkError() throws Exception {
        // Binds a free port and then closes it, so the URL names a port with nothing listening.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        closed.close();
        AppState.getInstance2().getRequestSender().requestComments(1, 0);
        Message page = await(15);
        assertNotNull("error reaches the views", page);
        // The failure arrives as a message with the NetWorkError result code and no payload
        // object.
        assertEquals(ResultCode.NetWorkError.getNumber(), BaseResultHandler.getResult(page));
        assertNull(page.obj);
    }

    @Test
    public void imageArrivesWithItsBytes() throws Exception {
        BitmapEntry entry = new BitmapEntry(null, null, 1, "a.png");
        AppState.getInstance2().getRequestSender().downloadAvatar(url + "files/img/a.png", entry);
        Message m = await(16773122);
        assertNotNull("image message", m);
        assertTrue(((BitmapEntry) m.obj).getData().length > 0);
    }

    @Test
    public void serverErrorRepliesDoNotHoldTheConnections() throws Exception {
        final AtomicInteger posts = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Counts each request that arrives and answers it with status 500 and a short body.
        failing.createContext("/", exchange -> {
            posts.incrementAndGet();
            byte[] body = "error".getBytes("UTF-8");
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        System.setProperty("server.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        // How long a request waits for a free pooled connection.
        HttpClientExecutor.getInstance().setTimeout(2000);
        try {
            for (int i = 0; i < 3; i++) {
                // Each of the three requests must both bring an error back to the view and reach
                // the server, so posts has to end at 3.
                AppState.getInstance2().getRequestSender().requestComments(1, i);
                assertNotNull("error reaches the views", await(15));
            }
            assertEquals(3, posts.get());
        } finally {
            // Sets the pool wait back to 30000 ms, because HttpClientExecutor is a shared instance
            // that later tests also use.
            HttpClientExecutor.getInstance().setTimeout(30000);
            failing.stop(0);
        }
    }
}
