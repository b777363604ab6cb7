/*
 * Horizontal pager that lays out its children side by side, each as wide as the view, and moves
 * between them by touch. touchState is 0 while idle and 1 while dragging. During a drag the finger
 * moves only scrollTargetX, and computeScroll() eases the real scroll offset toward it each frame.
 * On release, fling velocity and position pick a target screen, and snapToScreen() starts a
 * Scroller animation shaped by WorkspaceInterpolator. When that animation ends, computeScroll()
 * commits nextScreen to currentScreen, and dispatchDraw() goes back to drawing one child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class Workspace extends ViewGroup {

    private float scrollFriction;
    private Scroller scroller;
    private WorkspaceInterpolator scrollerListener;
    /**
     * Where the drag is heading. computeScroll() moves the real offset toward it, and scrollTo(x,
     * y) resets it to x.
     */
    private float scrollTargetX;
    /**
     * Time in seconds, from System.nanoTime(), of the last target update or easing step.
     */
    private float scrollTimeX;
    private VelocityTracker velocityTracker;

    /**
     * Fling speed in px/s beyond which a release moves one screen even without crossing the
     * halfway point.
     */
    private int snapVelocity;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * True until the first onMeasure(), which then jumps straight to currentScreen.
     */
    private boolean firstLayout;
    private int currentScreenHint;
    private int currentScreen;
    /**
     * The screen being snapped to, or -1 when no snap is pending.
     */
    private int nextScreen;
    private int touchSlop;
    private float touchDownX;
    private float touchDownY;
    private int touchState;
    /**
     * Cleared once a drag begins, so the current child's long press is cancelled at most once per
     * gesture.
     */
    private boolean allowLongPress;
    final HelpView host;

    public Workspace(HelpView host, Context context) {
    	this(host, context, ((AttributeSet)(null)));
    }

    public Workspace(HelpView host, Context context, AttributeSet attributeset) {
    	this(host, context, attributeset, 0);
    }

    public Workspace(HelpView host, Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        // ln(0.75) is negative, so this is about -0.0556 s. computeScroll() uses exp(elapsed /
        // scrollFriction), which is exactly 0.75 after 16 ms.
        scrollFriction = (float)(0.016D / Math.log(0.75D));
        snapVelocity = 0x258;
        firstLayout = true;
        currentScreenHint = 0;
        currentScreen = 0;
        nextScreen = -1;
        touchState = 0;
        allowLongPress = true;
        this.host = host;
        setHapticFeedbackEnabled(false);
        // The interpolator is shared with the Scroller, so snapToScreen() can change its tension
        // before each animation.
        scrollerListener = new WorkspaceInterpolator(this);
        scroller = new Scroller(context, scrollerListener);
        currentScreen = currentScreenHint;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        currentScreen = 0;
        // Overrides the 0x258 set above, so releases compare against 200 px/s.
        snapVelocity = 200;
    }

    /**
     * Receives currentScreen and the target from snapToScreen(), and the neighbours of
     * currentScreen when a drag starts; it does nothing in this class.
     */
    void onScreenChanged(int newScreen, int oldScreen){
    	
    }
    /**
     * Starts an animated scroll to a clamped screen index; it returns without effect while an
     * earlier animation is still running.
     */
    public void snapToScreen(int whichScreen, int velocity, boolean overshoot){
        if(!scroller.isFinished())
            return;
        // Clamped to the valid range: with three children, 5 becomes 2 and -1 becomes 0.
        int screen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        onScreenChanged(currentScreen, screen);
        nextScreen = screen;
        View focused = getFocusedChild();
        // Focus is dropped only when it sits in the screen being left.
        if(focused != null && screen != currentScreen && focused == getChildAt(currentScreen))
            focused.clearFocus();
        // At least 1, even for a snap back to the same screen, so the base duration is never below
        // 200 ms and overshoot tension stays finite.
        int screenDelta = Math.max(1, Math.abs(screen - currentScreen));
        // Distance from the current offset to the target's left edge: screen 2 at width 360 from
        // scrollX 500 gives 220.
        int delta = screen * getWidth() - getScrollX();
        int duration = (screenDelta + 1) * 100;
        if(!scroller.isFinished())
            scroller.abortAnimation();
        if(overshoot)
            scrollerListener.setOvershootForDistance(screenDelta);
        else
            scrollerListener.disableOvershoot();
        int absVelocity = Math.abs(velocity);
        // A nonzero velocity adds 0.4 × duration × 2500 / |velocity|. For one screen (200 ms),
        // 2500 px/s gives 280 ms and 5000 px/s gives 240 ms; no velocity gives 300 ms.
        if(absVelocity > 0)
            duration = (int)((float)duration + (duration / ((float)absVelocity / 2500F)) * 0.4F);
        else
            duration += 100;
        // Only the Scroller starts here; currentScreen changes later in computeScroll(), once the
        // animation has finished.
        scroller.startScroll(getScrollX(), 0, delta, 0, duration);
        invalidate();
    }

    /**
     * Called each frame; at most one branch runs: follow the snap animation, commit a finished
     * snap, or ease toward the drag target.
     */
    public void computeScroll(){
        if(scroller.computeScrollOffset()){
            int currX = scroller.getCurrX();
            scrollTargetX = currX;
            scrollTimeX = (float)System.nanoTime() / 1.000000E+009F;
            scrollTo(currX, scroller.getCurrY());
            postInvalidate();
        } else
        if(nextScreen != -1){
            // Clamped again against the current child count before being committed.
            currentScreen = Math.max(0, Math.min(nextScreen, getChildCount() - 1));
            nextScreen = -1;
        } else
        if(touchState == 1){
            float now = (float)System.nanoTime() / 1.000000E+009F;
            // Longer gaps between frames give smaller steps. With dx = 100 and 16 ms elapsed, the
            // view moves 75 px. super.scrollTo keeps scrollTargetX, so the rest follows in later
            // frames.
            float decay = (float)Math.exp((now - scrollTimeX) / scrollFriction);
            float dx = scrollTargetX - (float)getScrollX();
            super.scrollTo((int)(decay * dx) + getScrollX(), getScrollY());
            scrollTimeX = now;
            // New frames are requested until the remaining distance is within 1 px.
            if(dx > 1.0F || dx < -1F)
                postInvalidate();
        }
    }

    protected void dispatchDraw(Canvas canvas){
        int count = getChildCount();
        boolean fastDraw;
        // The fast path draws just the current child when no drag and no snap is under way.
        if(touchState != 1 && nextScreen == -1)
            fastDraw = true;
        else
            fastDraw = false;
        if(fastDraw && currentScreen < count){
            drawChild(canvas, getChildAt(currentScreen), getDrawingTime());
            return;
        }
        long drawingTime = getDrawingTime();
        // While moving, the children that can be in view are drawn. scrollX 540 at width 360 gives
        // 1.5, so screens 1 and 2 are drawn; exactly 720 gives 2.0, which draws only screen 2.
        float scrollPos = (float)getScrollX() / (float)getWidth();
        int leftScreen = (int)scrollPos;
        int rightScreen = leftScreen + 1;
        if(leftScreen >= 0 && leftScreen < count)
            drawChild(canvas, getChildAt(leftScreen), drawingTime);
        if(scrollPos != (float)leftScreen && rightScreen < count)
            drawChild(canvas, getChildAt(rightScreen), drawingTime);
    }

    /**
     * Decides whether a touch goes to the children or to this view. Once a horizontal drag past
     * touchSlop begins, it returns true and onTouchEvent() takes over the rest of the gesture.
     */
    public boolean onInterceptTouchEvent(MotionEvent motionevent){
        int action = motionevent.getAction();
        Log.d("Workspace", (new StringBuilder("onInterceptTouchEvent ACTION:")).append(motionevent.getAction()).toString());
        // While a drag is already active, moves are taken without further checks.
        if(action == MotionEvent.ACTION_MOVE && touchState != 0)
            return true;
        if(velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(motionevent);
        switch(action) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                float x = motionevent.getX();
                float y = motionevent.getY();
                touchDownX = x;
                touchDownY = y;
                lastTouchX = x;
                lastTouchY = y;
                allowLongPress = true;
                // A touch that lands during a snap animation counts as a drag at once, so it is
                // intercepted immediately.
                if(scroller.isFinished())
                    touchState = 0;
                else
                    touchState = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = motionevent.getX();
                float moveY = motionevent.getY();
                int xDiff = (int)Math.abs(moveX - lastTouchX);
                int yDiff = (int)Math.abs(moveY - lastTouchY);
                float distX = Math.abs(moveX - touchDownX);
                float distY = Math.abs(moveY - touchDownY);
                boolean xMoved = xDiff > touchSlop;
                boolean yMoved = yDiff > touchSlop;
                // A move counts only when it is more horizontal than vertical from the down point
                // and has passed touchSlop; vertical scrolling is left to the children.
                if((xMoved || yMoved) && distX > distY){
                    if(xMoved){
                        touchState = 1;
                        lastTouchX = moveX;
                        // The drag target starts at the current offset, so the first easing step
                        // does not jump.
                        scrollTargetX = getScrollX();
                        scrollTimeX = (float)System.nanoTime() / 1.000000E+009F;
                        onScreenChanged(currentScreen - 1, currentScreen + 1);
                    }
                    if(allowLongPress){
                        allowLongPress = false;
                        // Cancelling the long press stops the child from firing a long click once
                        // the swipe has begun.
                        getChildAt(currentScreen).cancelLongPress();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(touchState != 1)
                    getChildAt(currentScreen);
                touchState = 0;
                allowLongPress = false;
                if(velocityTracker != null){
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return touchState != 0;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom){
        Log.d("Workspace", (new StringBuilder("onLayout,changed:")).append(changed).append(",left:").append(left).append(",top:").append(top).append(",right:").append(right).append(",bottom").append(bottom).toString());
            int childLeft;
            int count;
            int index;
            childLeft = 0;
            count = getChildCount();
            index = 0;
            // onMeasure() gives each child the view's exact width, so child i starts at i × width,
            // which is the offset snapToScreen() scrolls to.
            while(index < count) {
                View child = getChildAt(index);
                // GONE children take no space. The others sit side by side, each at its
                // measured width.
                if(child.getVisibility() != View.GONE) {
                    int childWidth = child.getMeasuredWidth();
                    child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
                    childLeft += childWidth;
                }
                index++;
            }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        Log.d("Workspace", (new StringBuilder("onMeasure.widthMeasureSpec:")).append(widthMeasureSpec).append(", heightMeasureSpec:").append(heightMeasureSpec).toString());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = android.view.View.MeasureSpec.getMode(widthMeasureSpec);
        Log.d("Workspace", (new StringBuilder("width:")).append(width).append(",widthMode:").append(widthMode).toString());
        // 0x40000000 is MeasureSpec.EXACTLY. Any other width mode throws, because screen positions
        // are multiples of a fixed width.
        if(widthMode != 0x40000000){
           throw new IllegalStateException((new StringBuilder("Workspace can only be used in EXACTLY mode.")).toString());
        } else{
                android.view.View.MeasureSpec.getMode(heightMeasureSpec);
                int count = getChildCount();
                for(int i = 0; i < count; i++){
                    View child = getChildAt(i);
                    // Every child gets the parent's own specs, so each screen is as wide as the
                    // workspace.
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                }
            if(firstLayout){
                setHorizontalScrollBarEnabled(false);
                // The first measure jumps straight to currentScreen × width, with no animation.
                scrollTo(currentScreen * width, 0);
                setHorizontalScrollBarEnabled(true);
                firstLayout = false;
            }
            return;
        }
    }

    /**
     * Handles the gesture once it has been intercepted, or when no child consumed it. It returns
     * true for every event, so later events of the gesture arrive here.
     */
    public boolean onTouchEvent(MotionEvent motionevent){
        if(velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(motionevent);
        switch(motionevent.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                // A touch stops a running snap where it is. nextScreen stays set, so
                // computeScroll() commits it once the Scroller reports finished.
                if(!scroller.isFinished())
                    scroller.abortAnimation();
                float downX = motionevent.getX();
                float downY = motionevent.getY();
                touchDownX = downX;
                touchDownY = downY;
                lastTouchX = motionevent.getX();
                if(touchState == 1)
                    onScreenChanged(currentScreen - 1, currentScreen + 1);
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = motionevent.getX();
                float moveY = motionevent.getY();
                float distX = Math.abs(moveX - touchDownX);
                float distY = Math.abs(moveY - touchDownY);
                if(distX > distY) {
                    if(touchState == 1) {
                        // Positive when the finger moves left, which pushes the target toward
                        // later screens: moving from 300 to 280 gives +20. computeScroll() then
                        // moves the view.
                        float deltaX = lastTouchX - moveX;
                        lastTouchX = moveX;
                        if(deltaX < 0.0F) {
                            scrollTargetX = deltaX + scrollTargetX;
                            scrollTimeX = (float)System.nanoTime() / 1.000000E+009F;
                            invalidate();
                        } else
                        if(deltaX > 0.0F)
                        {
                            float availableToScroll = (float)getChildAt(-1 + getChildCount()).getRight() - scrollTargetX - (float)getWidth();
                            scrollTargetX = deltaX + scrollTargetX;
                            scrollTimeX = (float)System.nanoTime() / 1.000000E+009F;
                            invalidate();
                        }
                    } else
                    if(touchState != 1) {
                        // Not dragging yet: the same slop test as onInterceptTouchEvent(), used
                        // when this view receives the moves directly.
                        int xDiff = (int)Math.abs(moveX - lastTouchX);
                        int yDiff = (int)Math.abs(moveY - lastTouchY);
                        boolean xMoved = xDiff > touchSlop;
                        boolean yMoved = yDiff > touchSlop;
                        if(xMoved || yMoved){
                            if(xMoved){
                                touchState = 1;
                                lastTouchX = moveX;
                                scrollTargetX = getScrollX();
                                scrollTimeX = (float)System.nanoTime() / 1.000000E+009F;
                                onScreenChanged(currentScreen - 1, currentScreen + 1);
                            }
                            if(allowLongPress) {
                                allowLongPress = false;
                                View child = getChildAt(currentScreen);
                                if(child != null)
                                    child.cancelLongPress();
                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                Log.d("Workspace", (new StringBuilder("UP, mTouchState:")).append(touchState).toString());
                if(touchState == 1){
                    VelocityTracker tracker = velocityTracker;
                    // Velocity in px per second; a positive value means the finger moved right,
                    // toward earlier screens.
                    tracker.computeCurrentVelocity(1000);
                    int velocityX = (int)tracker.getXVelocity();
                    int scrollX = getScrollX();
                    int screenWidth = getWidth();
                    // The nearest screen by position: scrollX 500 at width 360 gives (500 + 180) /
                    // 360 = 1.
                    int whichScreen = (scrollX + screenWidth / 2) / screenWidth;
                    float scrolledPos = (float)scrollX / (float)screenWidth;
                    Log.d("Workspace", (new StringBuilder("scrollX:")).append(scrollX).append(",screenWidth:").append(screenWidth).append(",whichScreen:").append(whichScreen).append(",scrolledPos:").append(scrolledPos).toString());
                    // A fast rightward fling goes back a screen once the view is left of a
                    // boundary. From screen 1 at scrollX 300, whichScreen is 1 but scrolledPos
                    // 0.83 < 1, so bound is 0 and the snap goes to screen 0.
                    if(velocityX > snapVelocity && currentScreen > 0){
                        Log.d("Workspace", "velocityX > SNAP_VELOCITY");
                        int bound;
                        if(scrolledPos < (float)whichScreen)
                            bound = currentScreen - 1;
                        else
                            bound = currentScreen;
                        snapToScreen(Math.min(whichScreen, bound), velocityX, true);
                    } else
                    if(velocityX < -snapVelocity && currentScreen < getChildCount() - 1){
                    	Log.d("Workspace", "velocityX < -SNAP_VELOCITY");
                        int bound;
                        if(scrolledPos > (float)whichScreen)
                            bound = 1 + currentScreen;
                        else
                            bound = currentScreen;
                        Log.d("Workspace", (new StringBuilder("bound:")).append(bound).append(",velocityX:").append(velocityX).toString());
                        snapToScreen(Math.max(whichScreen, bound), velocityX, true);
                    } else{
                        Log.d("Workspace", "whichScreen 0 true");
                        // A leftward fling on the last screen also shows the host's shortcut
                        // prompt.
                        if(currentScreen == getChildCount() - 1 && velocityX < 0 && velocityX < -snapVelocity)
                            host.showShortcutPrompt();
                        // Too slow for a fling, or already at an end: snap to the nearest screen
                        // with no velocity-based timing.
                        snapToScreen(whichScreen, 0, true);
                    }
                    if(velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                } else{
                	allowLongPress = false;
                	if(velocityTracker != null) {
                		velocityTracker.recycle();
                		velocityTracker = null;
                	}
                }
                touchState = 0;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag settles on the nearest screen.
                if(touchState == 1)
                    snapToScreen((getScrollX() + getWidth() / 2) / getWidth(), 0, true);
                touchState = 0;
                break;
        }
      	return true;
    }

    /**
     * Every scroll made through this method also moves the drag target and its time, so the easing
     * in computeScroll() has nothing left to chase.
     */
    public void scrollTo(int x, int y){
        super.scrollTo(x, y);
        scrollTargetX = x;
        scrollTimeX = (float)System.nanoTime() / 1.000000E+009F;
    }


}
