package com.seldaro.luobo2gl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import com.seldaro.library.ui.ITOViewFlipperCommon;

import server.StubServer;
import unnamed.AppState;
import unnamed.BaseView;
import unnamed.GameApplication;
import unnamed.IdRes;

/**
 * Runs MainActivity in Robolectric as a device would: storage mounted, frames drawn and the main
 * looper run while real time passes.
 */
public final class Host {

    private Host() {
    }

    /** Starts the server stand-in on a free loopback port and points the app at it. */
    public static void startServer() throws Exception {
        System.setProperty("server.url", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("server.url");
    }

    /**
     * A connected network of the type, named as a device names it (Robolectric's default one has no
     * type name, which the app reads as offline); a null name means no network at all.
     */
    public static void network(int type, String name) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(name == null ? null : info);
    }

    public static ActivityController<MainActivity> start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A start on a device is a new process: nothing of an earlier run is open yet.
        GameApplication.getInstance().setGameDatabase(null);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Draws frames and runs the main looper until the condition holds or the time is up. */
    public static boolean runUntil(MainActivity activity, BooleanSupplier done, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            frame(activity);
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** Lets the splash finish: the guide (view 3) on a first run, else home after the login reply. */
    public static boolean runStart(MainActivity activity) {
        return runUntil(activity, () -> {
            BaseView view = current();
            return view != null && (view.getITOId() == 3
                    || view.getITOId() == -100 && AppState.getInstance2().getLoginHelper().isLoggedIn());
        }, 20000);
    }

    /**
     * Starts and, on a first run, goes through the guide as a person does: the button on its last
     * page, then OK or cancel on the shortcut prompt. Ends on home after the login reply.
     */
    public static ActivityController<MainActivity> startHome(boolean acceptShortcut) {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        if (runStart(activity) && current().getITOId() == 3) {
            find(current(), Button.class).performClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            prompt.findViewById(acceptShortcut ? IdRes.btnOK : IdRes.btnCancel).performClick();
            runStart(activity);
        }
        return controller;
    }

    /** The first view of the given class in the tree, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void frame(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                    Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs until the view is current and its slide has ended, or the time is up. */
    public static boolean settled(MainActivity activity, int viewId, long maxMillis) {
        return runUntil(activity, () -> current() != null && current().getITOId() == viewId
                && !ITOViewFlipperCommon.isAnimating(AppState.getInstance2().getViewFlipper()), maxMillis);
    }

    /**
     * A finger taps the middle of the words, as a person taps a row by its text: a frame lays the
     * window out first, then DOWN and UP go to the root view of the words' window.
     */
    public static void tap(MainActivity activity, TextView words) {
        frame(activity);
        int[] at = new int[2];
        words.getLocationInWindow(at);
        float x = at[0] + words.getWidth() / 2f;
        float y = at[1] + words.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        words.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        words.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static BaseView current() {
        return AppState.getInstance2().getViewFlipper().getCurrent();
    }

    /** The texts a person sees in the view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void screenshot(MainActivity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
