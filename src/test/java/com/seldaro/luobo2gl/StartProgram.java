package com.seldaro.luobo2gl;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import unnamed.BaseView;
import unnamed.IdRes;

/**
 * Starts the program: the server stand-in on 127.0.0.1 (port of the server_url setting), then
 * MainActivity in its host, Robolectric. -Druns=2 starts it a second time on the same data.
 * Prints what the screen shows and writes target/screen-N.png; a run that ends on the guide then
 * goes through it (its last page's button, OK on the shortcut prompt).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartProgram {

    @Test
    public void start() throws Exception {
        StubServer.start(18080);
        try {
            int runs = Integer.getInteger("runs", 1);
            for (int run = 1; run <= runs; run++) {
                ActivityController<MainActivity> controller = Host.start();
                Host.runStart(controller.get());
                BaseView view = Host.current();
                System.out.println("== start " + run + ": view " + view.getITOId() + " "
                        + view.getClass().getSimpleName());
                for (String text : Host.visibleTexts(view)) {
                    System.out.println("   " + text);
                }
                Host.screenshot(controller.get(), "target/screen-" + run + ".png");
                System.out.println("   screenshot: target/screen-" + run + ".png");
                if (view.getITOId() == 3) {
                    // Goes through the guide as a user does, so that a later start shows home.
                    Host.find(view, Button.class).performClick();
                    ShadowDialog.getLatestDialog().findViewById(IdRes.btnOK).performClick();
                    Host.runStart(controller.get());
                    System.out.println("   went through the guide: view " + Host.current().getITOId());
                }
                controller.pause().stop().destroy();
            }
        } finally {
            StubServer.stop();
        }
    }
}
