/*
 * Runs a polling thread that every two seconds reads the foreground task and, when its package
 * matches a pattern loaded from the XfDataDao, posts a TopActivityRunnable to the app handler. It
 * also manages up to three WindowManager overlays: a floating button with an action row, a
 * full-screen confirm dialog, and a guide flipper. The action row's entries clear memory, open the
 * guide, ask to dismiss the button for the current task, or go home and start a
 * KillBackgroundAppThread. The polling thread and the handler share the state, lastTask,
 * ignoredTaskId and alphaTicks fields, and static accessors expose private fields to classes that
 * receive the service. onCreate prepares the guide flipper, registers the screen receiver and
 * starts the thread, while onDestroy removes the overlays, stops the thread and tries to start the
 * service again when it is not running.
 */
package com.seldaro.wbxfc;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.seldaro.library.ui.ITOViewFlipperCommon;

import unnamed.AlphaRunnable;
import unnamed.AppState;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.ErrorToastHandler;
import unnamed.FloatTouchListener;
import unnamed.GameApplication;
import unnamed.GameEntry;
import unnamed.KillBackgroundAppThread;
import unnamed.MemoryUtil;
import unnamed.ServiceScreenReceiver;
import unnamed.ServiceStatusListener;
import unnamed.TopActivityRunnable;
import unnamed.XFViewFlipper;

/**
 * As OnClickListener it handles clicks from the button, the action entries and both dialog
 * buttons, and as Runnable it supplies the polling loop's body.
 */
public class XFService extends Service implements View.OnClickListener, Runnable {
    /**
     * 15dp converted to pixels in onCreate and read only through getMargin.
     */
    private int margin;

    private WindowManager windowManager;
    private RelativeLayout xfView;
    private XFViewFlipper glView;
    /**
     * Flipper registered before the guide took over, restored and set back to null by
     * removeGLView.
     */
    private ITOViewFlipperCommon appFlipper;
    private RelativeLayout dialogView;
    private WindowManager.LayoutParams xfParams;
    private WindowManager.LayoutParams glParams;
    private WindowManager.LayoutParams dialogParams;
    private ImageView xfButton;
    private LinearLayout actionLayout;
    private ClipImageView clipImageView;
    private TextView cleanTipView;
    private Button okButton;
    private Button cancelButton;
    
    public int state = 0; // 0 - nothing shown, 1 - floating button, 2 - guide view
    /**
     * Set in showXFView before the first computeAngle call, which divides by it.
     */
    private long totalMemory = 0;
    /**
     * Raw list of GameEntry objects, refilled from the dao by matchGame and refreshGameList.
     */
    private List gameList = new ArrayList();

    /**
     * Both fields are volatile because the polling thread reads them while other threads replace
     * or clear them.
     */
    private volatile Thread thread;
    private volatile boolean running;
    /**
     * Top task from the previous poll; checkTopTask acts only when the new task's id differs from
     * this one.
     */
    private ActivityManager.RunningTaskInfo lastTask;
    /**
     * Fade countdown in polls; -1 means off. showXFView sets it to 0, the loop raises it to 1 and
     * then 2, and at 2 it posts AlphaRunnable, so this happens about four seconds later.
     */
    private int alphaTicks;
    /**
     * Task id for which the user confirmed the dismiss dialog; that task no longer brings the
     * button back.
     */
    private int ignoredTaskId;

    private int touchX = 0;
    private int touchY = 0;
    private int viewX = 0;
    private int viewY = 0;

    private boolean dragging = false;

    /**
     * True after hideGlContainer; while set, leaving a matched game keeps the guide window
     * attached.
     */
    private boolean paused = false;
    private BroadcastReceiver screenReceiver;

    public XFService() {
        // The receiver holds this service and is registered in onCreate and unregistered in
        // onDestroy.
        screenReceiver = new ServiceScreenReceiver(this);
    }

    /**
     * The static methods from here through showXFView only forward to private fields and methods
     * of the given service.
     */
    public static void restartThread(XFService service) {
        service.restartThread();
    }

    public static void setTouchX(XFService service, int touchX) {
        service.touchX = touchX;
    }

    public static void setThread(XFService service, Thread thread) {
        service.thread = thread;
    }

    public static void setRunning(XFService service, boolean running) {
        service.running = running;
    }

    public static Thread getThread(XFService service) {
        return service.thread;
    }

    public static void setTouchY(XFService service, int touchY) {
        service.touchY = touchY;
    }

    public static void setDragging(XFService service, boolean dragging) {
        service.dragging = dragging;
    }

    public static WindowManager.LayoutParams getXfParams(XFService service) {
        return service.xfParams;
    }

    public static void setViewX(XFService service, int viewX) {
        service.viewX = viewX;
    }

    public static void resetAlpha(XFService service) {
        service.resetAlpha();
    }

    public static void setViewY(XFService service, int viewY) {
        service.viewY = viewY;
    }

    public static int getTouchX(XFService service) {
        return service.touchX;
    }

    public static void setAlphaTicks(XFService service, int alphaTicks) {
        service.alphaTicks = alphaTicks;
    }

    public static int getTouchY(XFService service) {
        return service.touchY;
    }

    public static int getMargin(XFService service) {
        return service.margin;
    }

    public static boolean isDragging(XFService service) {
        return service.dragging;
    }

    public static int getViewX(XFService service) {
        return service.viewX;
    }

    public static int getViewY(XFService service) {
        return service.viewY;
    }

    public static WindowManager getWindowManager(XFService service) {
        return service.windowManager;
    }

    public static RelativeLayout getXfView(XFService service) {
        return service.xfView;
    }

    public static TextView getCleanTipView(XFService service) {
        return service.cleanTipView;
    }

    public static ImageView getXfButton(XFService service) {
        return service.xfButton;
    }

    public static void showXFView(XFService service) {
        service.showXFView();
    }

    /**
     * x and y are offsets from the top-left corner.
     */
    private void addGlView(boolean showAd) {
        // The guide window is a non-focusable phone-type window inset by 20dp on every side. If
        // dpToPx returns 60, a 1080px wide screen gives a width of 1080 - 120 = 960.
        this.glParams = new WindowManager.LayoutParams();
        this.glParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        this.glParams.format = PixelFormat.RGBA_8888;
        this.glParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.glParams.gravity = Gravity.TOP | Gravity.LEFT;
        
        int mx = CommonUtils.dpToPx(this.getBaseContext(), 20.0F);
        int my = CommonUtils.dpToPx(this.getBaseContext(), 20.0F);
        
        this.glParams.x = mx;
        this.glParams.y = my;
        this.glParams.width = CommonUtils.getScreenWidth(this) - mx * 2;
        this.glParams.height = CommonUtils.getScreenHeight(this) - my * 2;

        // WindowManager throws when adding a view that is already attached, so it is added only
        // when it has no parent.
        if (this.glView.getParent() == null)
            this.windowManager.addView(this.glView, this.glParams);
        // Sharing the app's process, the guide takes the flipper (replies, page changes) while shown.
        if (AppState.getInstance2().getViewFlipper() != this.glView) {
            // The saved flipper is the one removeGLView restores; the inequality check prevents
            // saving the guide itself.
            this.appFlipper = AppState.getInstance2().getViewFlipper();
            useFlipper(this.glView);
        }

        // Earlier pages are cleared first. onClick passes true only when the current screen has a
        // nonzero guide id and guide type 1.
        this.glView.clearViews();
        if (showAd) {
            this.glView.showViewWithType(37, 0);           
        } else {
            this.glView.showViewWithType(39, 0);
        }
        
        state = 2;
    }

    private static void useFlipper(ITOViewFlipperCommon flipper) {
        // Both holders are set, so the two always point at the same flipper.
        AppState.getInstance2().setViewFlipper(flipper);
        GameApplication.getInstance().setViewFlipper(flipper);
    }

    /**
     * Each pattern is trimmed, compiled as a regular expression and tested with find, so it may
     * match anywhere in the name; for example "game" matches "com.example.game.hd". The first
     * match becomes the current screen. An empty list gives false, and an invalid pattern throws
     * out of checkTopTask into run's catch.
     */
    private boolean matchGame(String packageName) {
        boolean result = false;
        
        // The list is reloaded on every call, so entries changed in the XfDataDao apply on the
        // next poll.
        this.gameList.clear();
        this.gameList.addAll(AppState.getInstance2().getXfDataDao().loadAll());
        CommonUtils.logDebug("mGameList.size() = " + this.gameList.size());

        for (int i = 0; i < this.gameList.size(); i++) {
            GameEntry game = (GameEntry)this.gameList.get(i);
            if (Pattern.compile(game.getPackagePattern().trim()).matcher(packageName).find()) {
                AppState.getInstance2().setCurrentScreen(game);
                result = true;
                break;
            }
        }

        return result;
    }

    private void restartThread()
    {
        // The old loop is told to stop and waited on for at most two seconds. Because run also
        // checks that it is the current thread, the old loop ends on its next check even if the
        // wait times out.
        if (this.thread != null) {
            this.running = false;
            try {
                thread.join(2000);
            } catch (Exception localException) {
            }
        }

        this.thread = new Thread(this);
        this.running = true;
        try {
            this.thread.start();
        } catch (Exception localException) {
            // When start fails, running stays false, so no loop runs until the next restart.
            this.running = false;
        }
    }

    /**
     * Inflates a new button overlay on each call and sets state to 1 and the fade countdown to 0.
     */
    private void showXFView() {
        CommonUtils.logDebug("addXFView");
        this.xfParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        this.xfParams.format = PixelFormat.RGBA_8888;
        this.xfParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.xfParams.gravity = Gravity.TOP | Gravity.LEFT;
        this.xfParams.windowAnimations = android.R.style.Animation_Toast;

        int y = AppState.getInstance2().getConnection().getXfPosY();
        // A stored y of 0 means no saved position, so the button starts at a third of the display
        // height, for example at 640 on a 1920px display. The stored x is used as it is.
        if (y == 0) {
            y = this.windowManager.getDefaultDisplay().getHeight() / 3;
        }
        int x = AppState.getInstance2().getConnection().getXfPosX();

        this.xfParams.x = x;
        this.xfParams.y = y;
        this.xfParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.xfParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.xfView = (RelativeLayout)LayoutInflater.from(this.getApplication()).inflate(com.seldaro.luobo2gl.R.layout.xf_layout, null);
        this.windowManager.addView(this.xfView, this.xfParams);
        this.xfButton = (ImageView)this.xfView.findViewById(com.seldaro.luobo2gl.R.id.btnXF);
        this.actionLayout = (LinearLayout)this.xfView.findViewById(com.seldaro.luobo2gl.R.id.llAction);

        // Measuring with unspecified specs gives the view its natural size before any layout pass.
        this.xfView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Touches go to FloatTouchListener, and clicks on the button and the four action entries
        // all go to onClick.
        this.xfButton.setOnTouchListener(new FloatTouchListener(this));
        this.xfButton.setOnClickListener(this);
        this.xfView.findViewById(com.seldaro.luobo2gl.R.id.rlGl).setOnClickListener(this);
        this.xfView.findViewById(com.seldaro.luobo2gl.R.id.rlClose).setOnClickListener(this);
        this.xfView.findViewById(com.seldaro.luobo2gl.R.id.rlClean).setOnClickListener(this);
        this.xfView.findViewById(com.seldaro.luobo2gl.R.id.rlYuanZheng).setOnClickListener(this);

        this.totalMemory = MemoryUtil.getTotalMemory(this.getBaseContext());

        this.clipImageView = ((ClipImageView)this.xfView.findViewById(com.seldaro.luobo2gl.R.id.ctlClipImageView));
        this.cleanTipView = ((TextView)this.xfView.findViewById(com.seldaro.luobo2gl.R.id.tvCleanTip));
        // The progress ring starts at the current used-memory angle.
        this.clipImageView.startProgress(computeAngle(), new ServiceStatusListener(this));
        this.state = 1;
        this.alphaTicks = 0;
    }

    /**
     * Full-screen confirm dialog opened by the close entry; OK and Cancel are both handled in
     * onClick.
     */
    private void showDialogView() {
        this.dialogParams = new WindowManager.LayoutParams();
        this.dialogParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        this.dialogParams.format = PixelFormat.RGBA_8888;
        this.dialogParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.dialogParams.gravity = Gravity.TOP | Gravity.LEFT;

        this.dialogParams.x = 0;
        this.dialogParams.y = 0;
        // The dialog covers the whole screen.
        this.dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        this.dialogView = (RelativeLayout)LayoutInflater.from(this.getApplication()).inflate(com.seldaro.luobo2gl.R.layout.xf_dialog, null);
        this.windowManager.addView(this.dialogView, this.dialogParams);

        this.okButton = (Button)this.dialogView.findViewById(com.seldaro.luobo2gl.R.id.btnOK);
        this.cancelButton = (Button)this.dialogView.findViewById(com.seldaro.luobo2gl.R.id.btnCancel);

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);

        this.dialogView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    private void removeDialogView()
    {
        CommonUtils.logDebug("# removeDialogView");
        // Exceptions from removeView, such as for a view that is not attached, are swallowed, so
        // repeated calls do nothing beyond logging.
        if (this.dialogView != null)
            try {
                this.windowManager.removeView(this.dialogView);
            } catch (Exception localException) {
            }
    }

    private void removeXFView()
    {
        CommonUtils.logDebug("# removeXFView");
        if (this.xfView != null)
            try {
                this.windowManager.removeView(this.xfView);
                // State resets only when the removal succeeds.
                this.state = 0;
            }
            catch (Exception localException) {
            }
    }

    private void removeGLView() {
        CommonUtils.logDebug("# removeGLView");
        if (this.glView != null)
            try {
                if (this.glView.getParent() != null) {
                    this.windowManager.removeView(this.glView);
                }
                this.glView.removeAllViews();
                // Gives the flipper role back to the one saved in addGlView, then clears the saved
                // reference so a later call restores nothing twice.
                if (this.appFlipper != null) {
                    useFlipper(this.appFlipper);
                    this.appFlipper = null;
                }
                this.state = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void resetAlpha()
    {
        // Stops the fade countdown and restores full opacity, where setAlpha(int) runs from 0 to
        // 255. Exceptions, such as when xfButton is still null, are swallowed.
        this.alphaTicks = -1;
        try {
            this.xfButton.setAlpha(255);
        }
        catch (Exception localException)
        {
        }
    }

    /**
     * Runs on the polling thread. When the top task changes and matches a game that is not
     * ignored, and nothing is shown, it sets the page title from the app label plus a fixed suffix
     * and posts a TopActivityRunnable. A matched task with an overlay already shown changes
     * nothing, and any other task posts removal of the overlays. For example, task 12 matching
     * posts once, and later polls still on task 12 do nothing.
     */
    private void checkTopTask()
    {
        ActivityManager.RunningTaskInfo task = MemoryUtil.getTopTask(this.getBaseContext());
        if (task == null)
            return;
        if ((this.lastTask == null) || (task == null) || (this.lastTask.id != task.id)) {
            if ((matchGame(task.topActivity.getPackageName())) && (this.ignoredTaskId != task.id)) {
                if (this.state == 0) {
                    PackageManager pm = getPackageManager();
                    try {
                        String label = pm.getApplicationLabel(pm.getApplicationInfo(task.topActivity.getPackageName(), 1)).toString();
                        String pageTitle = label + "攻略";
                        AppState.getInstance2().setPageTitle(pageTitle);
                    }
                    catch (Exception e) {
                        // A failed label lookup is only printed, and the runnable is still posted.
                        e.printStackTrace();
                    }
                    AppState.getInstance2().getHandler().post(new TopActivityRunnable(this, task));
                }
            }
            else {
                // Removal is posted to the app handler, the same way showing is. The guide window
                // stays while paused.
                AppState.getInstance2().getHandler().post(new Runnable() {
                    public void run() {
                        removeXFView();
                        removeDialogView();

                        if (!paused) {
                            removeGLView();
                        }
                    }
                });
            }

            // Recorded in every changed case, so each new task is handled once.
            this.lastTask = task;
        }
    }

    private int computeAngle() {
        long availableMemory = MemoryUtil.getAvailableMemory(this.getBaseContext());
        // Used memory as a share of a full circle, truncated to int. For example, 2000 total and
        // 500 available give 1500 / 2000 * 360 = 270.
        return (int) ((double) (this.totalMemory - availableMemory) / this.totalMemory * 360.0D);
    }

    public IBinder onBind(Intent intent) {
        CommonUtils.logDebug("XFService onBind");
        // Returning null means clients cannot bind, so the service is used only when started.
        return null;
    }

    public void onClick(View v)
    {
        switch (v.getId()) {
        case com.seldaro.luobo2gl.R.id.btnXF:
            Analytics.onEvent(this.getBaseContext(), "43", AppState.getInstance2().getCurrentScreen().getPackagePattern());

            // Each button click toggles the action row and redraws the ring.
            this.actionLayout.setVisibility(this.actionLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            this.clipImageView.startProgress(computeAngle(), null);
            resetAlpha();

            // Only when the row closes does the countdown restart at 0; while it is open,
            // resetAlpha leaves the countdown at -1 and the button stays opaque.
            if (this.actionLayout.getVisibility() == View.GONE)
                this.alphaTicks = 0;
            break;
        case com.seldaro.luobo2gl.R.id.rlClean:
            Analytics.onEvent(this.getBaseContext(), "44", AppState.getInstance2().getCurrentScreen().getPackagePattern());
            
            // The cleanup message is rendered as HTML and shown 60dp below the overlay's top edge.
            // For example, a top of 400px and 60dp of 180px give 580.
            String msg = MemoryUtil.cleanMemory(this.getBaseContext());
            this.clipImageView.animateTo(computeAngle());

            int[] position = new int[2];
            this.xfView.getLocationOnScreen(position);
            Spanned textParam = Html.fromHtml(msg);
            int param = position[1] + CommonUtils.dpToPx(this.getBaseContext(), 60.0F);
            CommonUtils.showToast(this, textParam, 48, 0, param, 0);
            break;
        case com.seldaro.luobo2gl.R.id.rlGl:
            try {
                if (AppState.getInstance2().getCurrentScreen() != null) {
                    // The button is removed before the guide window is added in its place.
                    this.removeXFView();

                    if (AppState.getInstance2().getCurrentScreen().getGuideId() != 0 && AppState.getInstance2().getCurrentScreen().getGuideType() == 1) {
                        Analytics.onEvent(this.getBaseContext(), "45", AppState.getInstance2().getCurrentScreen().getPackagePattern());
                        addGlView(true);
                    } else {
                        Analytics.onEvent(this.getBaseContext(), "50", AppState.getInstance2().getCurrentScreen().getPackagePattern());
                        addGlView(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            break;
        case com.seldaro.luobo2gl.R.id.rlClose:
            Analytics.onEvent(this.getBaseContext(), "46", AppState.getInstance2().getCurrentScreen().getPackagePattern());
            this.showDialogView();
            break;
        case com.seldaro.luobo2gl.R.id.btnOK:
            Analytics.onEvent(this.getBaseContext(), "47", AppState.getInstance2().getCurrentScreen().getPackagePattern());

            // The dismissed task is remembered so checkTopTask will not show the button again for
            // it.
            this.ignoredTaskId = this.lastTask.id;
            this.removeDialogView();
            this.removeXFView();
            break;
        case com.seldaro.luobo2gl.R.id.btnCancel:
            this.removeDialogView();
            break;
        case com.seldaro.luobo2gl.R.id.rlYuanZheng:
            // Going to the home screen comes before the killer thread starts.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);

            startActivity(intent);
            new KillBackgroundAppThread(this).start();
        }
    }

    public void onCreate() {
        super.onCreate();
        CommonUtils.logDebug("XFService onCreate");

        this.margin = CommonUtils.dpToPx(this.getApplicationContext(), 15.0F);
        this.windowManager = ((WindowManager)this.getApplication().getSystemService(Context.WINDOW_SERVICE));

        // Created before the AppState init below, which receives it.
        this.glView = new XFViewFlipper(this.getBaseContext(), this);
        // On a device the service has its own process, whose state starts empty; sharing the app's
        // process, it keeps the app's state.
        if (AppState.getInstance2().getContext() == null)
            AppState.getInstance2().init(this.getBaseContext(), new ErrorToastHandler(), this.glView);

        registerScreenReceiver();

        // Set to -1 before the thread starts, so no fade is counted before a button exists.
        this.alphaTicks = -1;

        restartThread();

        // showXFView fills these params in place rather than replacing them.
        this.xfParams = new WindowManager.LayoutParams();
    }

    public void onDestroy() {
        super.onDestroy();
        CommonUtils.logDebug("XFService onDestroy");

        removeXFView();
        removeGLView();
        removeDialogView();
        this.running = false;
        try {
            // The thread is joined only after running is cleared, so the loop can see the flag on
            // its next check.
            this.thread.join(2000L);
        }
        catch (Exception localException) {
        }

        if (this.screenReceiver != null) {
            unregisterReceiver(this.screenReceiver);
        }
        // restart the service if it is no longer running, up to three attempts
        if (!MemoryUtil.isServiceRunning(this,"com.seldaro.wbxfc"))
        {
            // The loop stops after the first startService call that does not throw, using this
            // class's package name for the check.
            int i=0;
            while(i<3){
                try {
                    Intent intent = new Intent();
                    intent.setClass(this, XFService.class);
                    startService(intent);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId)
    {
        CommonUtils.logDebug("XFService onStartCommand");
        // Each start command triggers a sync through the request sender before the default result
        // is returned.
        AppState.getInstance2().getRequestSender().sync();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Replaces the guide with a fresh, fully opaque button.
     */
    public void refreshViews() {
        removeGLView();
        showXFView();
        resetAlpha();
    }

    /**
     * Each pass checks the top task, advances the fade countdown and sleeps for two seconds. A
     * replaced or stopped thread leaves the loop after its current sleep.
     */
    public void run() {
        while (this.running && this.thread == Thread.currentThread()) {
            try {
                checkTopTask();
            } catch (Exception localException) {
            }
            // The fade happens only while the action row is hidden, and the countdown is turned
            // off after posting so it fires once.
            if (this.alphaTicks > -1) {
                this.alphaTicks += 1;

                if (this.alphaTicks >= 2 && this.xfButton != null && this.actionLayout != null && this.actionLayout.getVisibility() == View.GONE) {
                	 AppState.getInstance2().getHandler().post(new AlphaRunnable(this));
                	 this.alphaTicks = -1;
                }
            }

            SystemClock.sleep(2000L);
        }
    }

    public void showGlContainer() {
        this.glView.setVisibility(View.VISIBLE);
        this.paused = false;
    }

    public void hideGlContainer() {
        // Hiding the guide also marks it paused, so checkTopTask's removal path keeps it attached.
        this.glView.setVisibility(View.GONE);
        this.paused = true;
    }

    public void refreshGameList()
    {
        // Refills the list without matching it; matchGame reloads it again on each poll anyway.
        this.gameList.clear();
        this.gameList.addAll(AppState.getInstance2().getXfDataDao().loadAll());
    }

    // receives screen on/off and video start/finish broadcasts
    public void registerScreenReceiver() {
        // Besides the system screen on and off actions, the filter listens for two custom action
        // strings sent as broadcasts.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("MSG_VIDEO_FINISH");
        filter.addAction("MSG_VIDEO_START");
        registerReceiver(this.screenReceiver, filter);
    }
}
