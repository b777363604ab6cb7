/*
 * Builds the app's screen stack in a landscape activity and ties that stack's lifetime to shared
 * AppState. onCreate initializes AppState with a toast handler and the view flipper, then stacks
 * the splash, the flipper and the sliding menu. It also starts delayed initialization on a
 * background thread and stores push extras from the launch intent. Back presses go first to the
 * current flipper view, and the activity exits only on a second press within two seconds when
 * there is no previous view. onResume and onPause pair up to resume or suspend the tick timer,
 * notify the current view, and register or unregister the media-unmounted receiver.
 */
package com.seldaro.luobo2gl;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.SiderBar;

import unnamed.Analytics;
import unnamed.AppState;
import unnamed.BaseView;
import unnamed.CommonUtils;
import unnamed.DelayedInitRunnable;
import unnamed.ErrorToastHandler;
import unnamed.FloatWindowStarter;
import unnamed.GameApplication;
import unnamed.PushHelper;
import unnamed.SdCardRemovedReceiver;
import unnamed.SplashView;

public class MainActivity extends FragmentActivity
{
    /**
     * Time in ms of the last back press that showed the exit toast. -1 means none; onPause and
     * onResume reset it so a press from before leaving never counts afterwards.
     */
    private long lastBackPressTime;
    private ErrorToastHandler uiHandler;
    private boolean paused;
    private BroadcastReceiver mountReceiver;
    private int orientation;
    private static int sInstanceCount = 0;


    public MainActivity()
    {
        lastBackPressTime = -1L;
        paused = false;
    }

    /**
     * Forwards results to the AppState handler. Request 2 becomes message 520, carrying -1 on
     * success and 0 for any other result code. Request 3, on success only, becomes message 521,
     * carrying a string read from the returned Uri.
     */
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2)
        {
            Message msg = new Message();
            msg.what = 520;
            if (resultCode == -1)
                {msg.obj = Integer.valueOf(RESULT_OK);}
            else
                {msg.obj = Integer.valueOf(0);} // RESULT_OK = -1;
                                                    // RESULT_CANCELED = 0;
            AppState.getInstance2().getHandler().sendMessage(msg);
        }
        else if (requestCode == 3 && resultCode == -1)
        {
            Uri uri = data.getData();
            ContentResolver cr = getContentResolver();
            // A null cursor or an empty one ends the method without sending any message.
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor == null)
                return;
            String path;
            try
            {
                if (!cursor.moveToFirst())
                    return;
                // Reads the second column (index 1) of the first row only.
                path = cursor.getString(1);
            }
            finally
            {
                // The finally closes the cursor on every path, including the early return for an
                // empty result.
                cursor.close();
            }
            Message message = new Message();
            message.what = 521;
            message.obj = path;
            AppState.getInstance2().getHandler().sendMessage(message);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        CommonUtils.logDebug("MainActivity onConfigurationChanged === ");
        int tmpOrientation = newConfig.orientation;
        // Only the latest orientation is recorded, and the superclass call runs either way.
        if (tmpOrientation != orientation)
        {
            orientation = tmpOrientation;
        }
        super.onConfigurationChanged(newConfig);
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // ADJUST_PAN pans the window to keep a focused field visible instead of resizing the
        // layout.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        uiHandler = new ErrorToastHandler();
        ITOViewFlipper viewFlipper = new ITOViewFlipper(this);
        // AppState is set up before the lines below ask it for the sliding menu.
        AppState.getInstance2().init(this, uiHandler, viewFlipper);

        SplashView splashView = new SplashView(this);
        // The flipper is stacked over the splash at match-parent size, then the splash is raised
        // so it covers the flipper.
        setContentView(splashView);
        addContentView(viewFlipper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AppState.getInstance2().getSlidingMenu().setMenu(new SiderBar(this, null));
        // The sliding menu, holding a SiderBar, is added over the flipper at full size; the splash
        // is then raised above both.
        addContentView(AppState.getInstance2().getSlidingMenu(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.bringToFront();
        Analytics.init(this);
        Analytics.setDebugMode(false);
        // Created once here, but registered only between onResume and onPause.
        mountReceiver = new SdCardRemovedReceiver(this);

        // DelayedInitRunnable runs on its own thread, so onCreate returns without waiting for it.
        new Thread(new DelayedInitRunnable(this)).start();

        /*** push */
        PushHelper.setPendingPush(getIntent()
                        .getStringExtra("action"),
                getIntent().getStringExtra("action_value"),
                getIntent().getStringExtra("action_value_z"));
        // Push extras from the launch intent, read just above, are only stored here, not
        // dispatched as in onNewIntent. The floating window starter runs one second later on the
        // UI handler.
        uiHandler.postDelayed(new FloatWindowStarter(MainActivity.this), 1000L);
    }

    protected void onDestroy()
    {
        // Shared connections, sender, data manager and database are closed, the tick timer
        // stopped, and after a 500 ms sleep the process is ended, so a later launch starts a fresh
        // process.
        super.onDestroy();
        AppState.getInstance2().getConnection().close();
        AppState.getInstance2().getRequestSender().stop();
        AppState.getInstance2().getDataManager().close();
        GameApplication.getInstance().getGameDatabase().close();

        AppState.getInstance2().getTickTimer().stop(false);
        SystemClock.sleep(500L);

        Process.killProcess(Process.myPid());
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back presses always report handled; other keys go to the superclass.
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Repeats from a held back key are ignored, so only a fresh press counts.
            if (event.getRepeatCount() <= 0)
            {
                BaseView currentView = AppState.getInstance2().getViewFlipper()
                        .getCurrent();
                // The current view may consume the press. Exit handling applies only when it
                // doesn't and the flipper has no previous view.
                if (currentView == null || !currentView.onKeyBackPressed())
                    if (AppState.getInstance2().getViewFlipper()
                            .getPreviousView() == null)
                    {
                        long keyPressTime = System.currentTimeMillis();
                        long timeDiff = keyPressTime - lastBackPressTime;
                        // With a first press at 10000 ms, a second at 11500 (diff 1500) finishes
                        // the activity. A second at 12500 (diff 2500) shows the toast again and
                        // restarts the window. The initial -1 makes the first press always show
                        // the toast.
                        if (lastBackPressTime > 0 && timeDiff > 0
                                && timeDiff <= 2000)
                            finish();
                        else
                        {
                            lastBackPressTime = keyPressTime;
                            Toast.makeText(getApplicationContext(),
                                    R.string.back_exit_tip, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
            }
        }
        else
        {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    public void onLowMemory()
    {
        // Cached images are dropped before the framework's own low-memory handling.
        AppState.getInstance2().clearImageCache();
        super.onLowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A push delivered to the running activity is stored and then dispatched at once.
        PushHelper.setPendingPush(
                intent.getStringExtra("action"),
                intent.getStringExtra("action_value"),
                intent.getStringExtra("action_value_z"));
        PushHelper.dispatchPendingPush();
    }

    protected void onPause()
    {
        super.onPause();
        paused = true;
        Analytics.onPause(this);
        // The flipper may have no current view yet, hence the null check.
        if(AppState.getInstance2().getViewFlipper().getCurrent() != null)
        {
            AppState.getInstance2().getViewFlipper().getCurrent().onViewPause();
        }
        lastBackPressTime = -1L;
        AppState.getInstance2().getTickTimer().suspend();
        // Pairs with registerReceiver in onResume.
        unregisterReceiver(mountReceiver);
    }

    protected void onResume()
    {
        super.onResume();
        paused = false;
        Analytics.onResume(this);
        AppState.getInstance2().getTickTimer().resume();

        if(AppState.getInstance2().getViewFlipper().getCurrent() != null)
        {
            AppState.getInstance2().getViewFlipper().getCurrent().onViewResume();
        }
        lastBackPressTime = -1L;
        // Media broadcasts carry a file: data Uri, and a filter without a data scheme would not
        // match them.
        IntentFilter mountFilter = new IntentFilter(Intent.ACTION_MEDIA_UNMOUNTED);
        mountFilter.addDataScheme("file");
        registerReceiver(mountReceiver, mountFilter);
    }
}
