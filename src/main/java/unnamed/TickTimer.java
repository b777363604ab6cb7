/*
 * Runs a loop on its own thread that sleeps a second per pass while running is true. It sends
 * heartbeats while the login helper reports a login, and posts message 519 to the app handler
 * while active. The thread starts in the constructor.
 */
package unnamed;

import android.os.SystemClock;

public final class TickTimer implements Runnable {
    private final Thread thread;
    private volatile int counter = 0;

    /**
     * Field initializers run before this body, even though the fields are declared at the end, so
     * running stays true here.
     */
    public TickTimer() {
        thread = new Thread(this);
        thread.setName("tick");
        running = true;
        try {
            thread.start();
        } catch (final Exception e) {
        }
    }

    public void cancelTick() {
        if (running) {
            tickPending = false;
        }
    }

    public void resetCounter() {
        this.counter = 0;
    }

    /**
     * The loop checks running only once per pass, after its one-second sleep. join waits at most
     * 3000 ms.
     */
    public void stop(final boolean join) {
        running = false;
        if (join) {
            try {
                thread.join(3000);
            } catch (final Exception e) {
            }
        }
    }

    public void suspend() {
        active = false;
    }

    public void requestTick() {
        if (running) {
            tickPending = true;
        }
    }

    public void resume() {
        active = true;
    }

    @Override
    public void run() {
        CommonUtils.logDebug("start run thread: " + thread.getName());
        counter = 0;
        int beatCounter = 0;
        while (running) {
            // beatCounter goes 0 to 1001 and wraps to 0, so heartbeats fire on the first pass and
            // then every 30 passes, except for a 12-pass gap from 990 back to 0.
            if (beatCounter % 30 == 0
                    && AppState.getInstance2().getLoginHelper().isLoggedIn()) {
                AppState.getInstance2().getRequestSender().sendHeartbeat();
            }
            // While active, counter climbs 0 to 4 and then sends 519 and resets, so 519 goes
            // out every fifth second.
            if (active) {
                if (counter >= 4) {
                    AppState.getInstance2().getHandler()
                            .obtainMessage(519).sendToTarget();
                    counter = 0;
                } else {
                    counter++;
                }
            }
            SystemClock.sleep(1000);
            if (beatCounter > 1000) {
                beatCounter = 0;
            } else {
                beatCounter++;
            }
        }
    }

    private volatile boolean active = true;
    private volatile boolean running = false;
    private volatile boolean tickPending = false;
}
