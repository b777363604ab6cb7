/*
 * Horizontally paged image banner: each BannerInfo becomes an ImageView child, laid out side by
 * side with page 0 centred, and the group scrolls its own content between pages. setBanners must
 * run first, since it fills the banner list, the children, the title view and the dot container
 * that the other methods read. onInterceptTouchEvent claims a horizontal drag, then onTouchEvent
 * moves scrollTargetX and picks a target page on release. computeScroll eases toward scrollTargetX
 * while dragging and follows the Scroller afterwards. When the animation ends it commits
 * currentPage and the title; the page dots move when the scroll starts.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleDetailView;
import unnamed.AppState;
import unnamed.BaseView;
import unnamed.BannerInfo;
import unnamed.OvershootInterpolator;
import unnamed.BitmapEntry;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.ForumUtils;
import unnamed.ImageFileCache;

public class HomeBanner extends ViewGroup implements View.OnClickListener {

    private static final String TAG = HomeBanner.class.getSimpleName();

    private static final int SCROLLING_STATE_IDLE = 0;
    private static final int SCROLLING_STATE_OVER_SCROLL = 1;

    /**
     * Negative, since ln 0.75 < 0; in computeScroll a 16 ms frame gives exp(0.016 / scrollDecay) =
     * 0.75.
     */
    private static final float scrollDecay = (float) (0.016 / Math.log(0.75f));
    /**
     * Given to every banner ImageView so onClick can tell banner taps apart.
     */
    private final int bannerViewId = -100;

    private int stepCount = 1;

    /**
     * Becomes SCROLLING_STATE_OVER_SCROLL once a horizontal drag is claimed or a touch lands on a
     * running animation, and returns to idle on up or cancel.
     */
    private int touchState = SCROLLING_STATE_IDLE;

    /**
     * Fling threshold in pixels per second, as the tracker is computed over 1000 ms units.
     */
    private static final int SNAP_VELOCITY = 300;

    private VelocityTracker velocityTracker;

    private OvershootInterpolator scrollInterpolator;
    private Scroller scroller;
    private float lastX;
    private float lastY;
    /**
     * Seconds from System.nanoTime at the last easing step; scrollTargetX is the scroll x that
     * drag easing moves toward.
     */
    private float lastFrameTime;
    private float scrollTargetX;

    /**
     * True until the child under the finger has had its long press cancelled for this gesture.
     */
    private boolean longPressPending = true;

    private float downX;
    private float downY;
    private final int touchSlop;
    private volatile int currentPage = 0;
    /**
     * -1 means no page change pending; otherwise the page the running animation ends on, committed
     * by computeScroll.
     */
    private int targetPage = -1;
    /**
     * Static, so every instance shares it; each constructor sets it to 240 dp in pixels.
     */
    public static int itemWidth;
    private final int pageGap;
    /**
     * Holds BannerInfo in the same order as the children, so index i names both.
     */
    private final List banners = new ArrayList();
    private int pendingPage = 0;
    private TextView titleView;
    private ViewGroup pagerContainer;

    /**
     * constructor
     *
     * @param context the activity context object
     * @param attrs   the activity view attribute
     */
    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItemWidth();
        pageGap = 0;
        scrollInterpolator = new OvershootInterpolator();

        // The Scroller uses the shared interpolator, so tension changes in scrollToPage shape its
        // animations.
        scroller = new Scroller(context, scrollInterpolator);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Fills an ImageView for one banner, creating and wiring a new one when given null or
     * rebinding the one passed. The BannerInfo goes into the tag, which onClick and
     * showBannerByUrl read back.
     */
    private View bindBannerView(final BannerInfo bannerInfo, ImageView imageView) {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setId(bannerViewId);
            imageView.setOnClickListener(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        imageView.setTag(bannerInfo);
        // 'default' banners, as setBanners makes for an empty list, show the bundled image without
        // touching the cache.
        if ("default".equals(bannerInfo.getType())) {
            imageView.setImageResource(R.drawable.banner);
        } else {
            // The file name from the URL keys both the cache lookup and the download, and
            // showBannerByUrl later matches on it.
            String fileName = CommonUtils.getFileName(bannerInfo.getImageUrl());
            Bitmap bitmap = ImageFileCache.loadBitmap(fileName, 5);
            // On a cache miss the placeholder shows now and the image is queued for download.
            if (bitmap == null) {
                bitmap = CommonUtils.loadResourceBitmap(R.drawable.banner);
                AppState.getInstance2().getRequestSender().enqueue(bannerInfo.getImageUrl(), new BitmapEntry(null, null, 5, fileName));
            }
            // Cropped to itemWidth by half of it, a 2:1 frame; at 240 dp and density 2 that is 480
            // × 240 px.
            imageView.setImageBitmap(CommonUtils.scaleAndCropRecycling(bitmap, itemWidth, itemWidth / 2));
        }
        return imageView;
    }

    private void initItemWidth() {
        itemWidth = CommonUtils.dpToPx(getContext(), 240.0f);
    }


    /**
     * Runs one of three steps per redraw, in priority order: follow a running Scroller, commit a
     * finished page change, or ease a drag toward scrollTargetX.
     */
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            // Tracking the animation here lets a touch that stops it continue dragging from this
            // position.
            scrollTargetX = (float) x;
            lastFrameTime = ((float) System.nanoTime() / 1.0E09F);
            scrollTo(x, scroller.getCurrY());
            postInvalidate();
        } else if (targetPage != -1) {
            // The Scroller has finished with a target pending, so that page becomes current and
            // the title follows it.
            onPageIdle();
            currentPage = targetPage;
            targetPage = -1;
            if (currentPage >= 0 && currentPage < banners.size()) {
                titleView.setText(((BannerInfo) banners.get(currentPage)).getTitle());
            }
        } else if (touchState == SCROLLING_STATE_OVER_SCROLL) {
            float f1 = (float) System.nanoTime() / 1.0E09F;
            // With a 16 ms frame, f2 = exp(0.016 / scrollDecay) = 0.75, so a 100 px gap moves 75
            // px; a longer frame time gives a smaller factor.
            float f2 = (float) Math.exp((double) ((f1 - lastFrameTime) / scrollDecay));
            float f3 = scrollTargetX - (float) getScrollX();
            scrollTo(getScrollX() + (int) (f3 * f2), getScrollY());
            lastFrameTime = f1;
            // Redraws continue until the gap is within 1 px.
            if ((f3 > 1.0F) || (f3 < -1.0F)) {
                postInvalidate();
            }
        }
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case bannerViewId:
                BannerInfo bannerInfo = (BannerInfo) v.getTag();
                if (bannerInfo != null) {
                    onBannerClick(bannerInfo);
                }
                break;
            default:
                break;
        }
    }

    private void onPageIdle() {
    }


    /**
     * Advances one page, wrapping: with 3 children and page 2 current, pendingPage is 0, so the
     * view jumps to page 0 without animation. Needs setBanners first, which leaves at least one
     * child and sets titleView.
     */
    public void showNextPage() {
        pendingPage = (1 + this.currentPage) % this.getChildCount();
        if (pendingPage == 0) {
            scrollTo(0, scroller.getCurrY());
            currentPage = 0;
            titleView.setText(((BannerInfo) banners.get(0)).getTitle());
            setCurrentPager(currentPage);
        } else {
            // 200 is passed as the velocity, which stretches the animation (see scrollToPage).
            scrollToPage(pendingPage, 200, true);
        }
    }

    private void onScrollSettled(int previousPage, int nextPage) {
    }

    /**
     * Takes the gesture away from the banner images once a horizontal drag starts, after which
     * onTouchEvent receives it. Raw screen coordinates keep positions independent of this view's
     * own scrolling.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean isScrolling = false;
        int action = event.getAction();
        float curX, curY;
        if (action == MotionEvent.ACTION_MOVE && touchState != SCROLLING_STATE_IDLE) {
            isScrolling = true;
        } else {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            curX = event.getRawX();
            curY = event.getRawY();
            int deltaX = 0, deltaY = 0;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = curX;
                    downY = curY;
                    lastX = curX;
                    lastY = curY;
                    longPressPending = true;
                    // A touch landing on a running animation stops it and becomes a drag from the
                    // current scroll position.
                    touchState = scroller.isFinished() ? SCROLLING_STATE_IDLE : SCROLLING_STATE_OVER_SCROLL;
                    if (touchState == SCROLLING_STATE_OVER_SCROLL) {
                        scroller.forceFinished(true);
                        scrollTargetX = getScrollX();
                        lastFrameTime = ((float) System.nanoTime() / 1.0E09F);
                    }
                    CommonUtils.logDebug(TAG, "onInterceptTouchEvent down! mTouchState:" + touchState);
                    break;
                case MotionEvent.ACTION_MOVE:
                    deltaX = (int) Math.abs(curX - lastX);
                    deltaY = (int) Math.abs(curY - lastY);
                    float xDiff = Math.abs(curX - downX);
                    float yDiff = Math.abs(curY - downY);
                    // Slop is checked on movement since lastX and lastY, while direction uses
                    // total movement since down. With a 16 px slop, moving 20 px right and 5 px
                    // down starts a drag.
                    boolean xMoved = deltaX > touchSlop;
                    boolean yMoved = deltaY > touchSlop;
                    if (xMoved || yMoved) {
                        if (xDiff > yDiff) {
                            if (xMoved) {
                                touchState = SCROLLING_STATE_OVER_SCROLL;
                                int page = this.currentPage;
                                onScrollSettled(page - 1, page + 1);
                                lastX = curX;
                                scrollTargetX = getScrollX();
                                lastFrameTime = ((float) System.nanoTime() / 1.0E09F);
                            }
                            // The image under the finger loses its long press once, on the first
                            // horizontal move.
                            if (longPressPending) {
                                longPressPending = false;
                                View childView = getChildAt(this.currentPage);
                                if (childView != null) {
                                    childView.cancelLongPress();
                                }
                            }
                        }
                    }
            }
            // Returning true from here on sends further events to onTouchEvent.
            isScrolling = touchState != SCROLLING_STATE_IDLE;
        }
        return isScrolling;
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Page 0 is centred: with width 720 and itemWidth 480 it spans 120 to 600. Page n sits n ×
        // (itemWidth + pageGap) further right, which is the scroll x scrollToPage uses for it.
        int left = (getWidth() - itemWidth) / 2;
        int childCount = getChildCount();
        int i;
        for (i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int j = childView.getMeasuredWidth();
            int k = childView.getMeasuredHeight();
            childView.layout(left, 0, j + left, k);
            left += j + pageGap;
        }
    }

    /**
     * The banner's own size comes from the parent's specs, and each child gets the parent's height
     * spec.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
        int itemHeightSpec = MeasureSpec.makeMeasureSpec(itemWidth / 2, MeasureSpec.EXACTLY);
        int i;
        switch (17) {
            case 17:
                // Children are one page wide, itemWidth, as the page steps are.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                i = getChildCount();
                for (int j = 0; j < i; j++) {
                    getChildAt(j).measure(itemWidthSpec, heightMeasureSpec);
                }
                break;
            default:
                super.onMeasure(itemWidthSpec, itemHeightSpec);
                i = getChildCount();
                for (int j = 0; j < i; j++) {
                    getChildAt(j).measure(itemWidthSpec, itemHeightSpec);
                }
                break;
        }
    }

    /**
     * Handles the drag claimed by onInterceptTouchEvent and always returns true, so the rest of
     * the gesture keeps arriving.
     */
    public boolean onTouchEvent(MotionEvent event) {
        velocityTracker = velocityTracker == null ? VelocityTracker.obtain() : velocityTracker;
        velocityTracker.addMovement(event);
        int action = event.getAction();
        float curX = event.getRawX();
        float curY = event.getRawY();
        float downRecord, deltaX = 0f;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger movement becomes target offset: moving from x 300 to 280 gives 20,
                // raising scrollTargetX by 20 so computeScroll eases toward the next page. Zero
                // movement changes nothing.
                downRecord = lastX - curX;
                lastX = curX;
                if (downRecord < 0F) {
                    deltaX += downRecord;
                    scrollTargetX = deltaX + scrollTargetX;
                    lastFrameTime = ((float) System.nanoTime() / 1.0E09F);
                    invalidate();
                } else {
                    if (downRecord > 0F) {
                        deltaX += downRecord;
                        scrollTargetX = deltaX + scrollTargetX;
                        lastFrameTime = ((float) System.nanoTime() / 1.0E09F);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                CommonUtils.logDebug(TAG, "onTouchEvent up! mTouchState:" + touchState);
                if (touchState == SCROLLING_STATE_OVER_SCROLL) {
                    VelocityTracker tracker = velocityTracker;
                    tracker.computeCurrentVelocity(1000);
                    float velocityX = (int) tracker.getXVelocity();
                    int scrollX = this.getScrollX();
                    // nearestPage rounds scrollX to a page, while downRecord keeps the fraction.
                    // With itemWidth 480 and scrollX 900, nearestPage is (240 + 900) / 480 = 2 and
                    // downRecord is 1.875.
                    int nearestPage = (itemWidth / 2 + scrollX) / itemWidth;
                    downRecord = (float) scrollX / itemWidth;
                    // A rightward fling goes back a page and needs one before the current page.
                    // From page 2 at that scroll, 1.875 < 2 gives 2 - 1 = 1, and min(2, 1) = 1.
                    if (velocityX > SNAP_VELOCITY && currentPage > 0) {
                        scrollToPage(Math.min(nearestPage, currentPage - (downRecord < nearestPage ? 1 : 0)), (int) velocityX, true);
                    } else if (velocityX < -SNAP_VELOCITY && (nearestPage < -1 + banners.size())) {
                        scrollToPage(Math.max(nearestPage, downRecord > nearestPage ? nearestPage + 1 : currentPage), (int) velocityX, true);
                    } else {
                        scrollToPage(nearestPage, 0, true);
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                } else {
                    // A release that never became a drag only clears the long-press flag; the
                    // tracker is freed in both branches.
                    longPressPending = false;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                touchState = SCROLLING_STATE_IDLE;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchState == SCROLLING_STATE_OVER_SCROLL) {
                    // Cancel snaps to the nearest page, as a slow release does.
                    scrollToPage((itemWidth / 2 + getScrollX()) / itemWidth, 0, true);
                }
                touchState = SCROLLING_STATE_IDLE;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Starts the animation to a page, ignoring the request while an earlier animation is still
     * running. currentPage changes only when computeScroll sees the end.
     */
    private void scrollToPage(int targetPage, int velocity, boolean isManualScroll) {
        if (this.scroller.isFinished()) {
            // Clamped to the banner range: -1 becomes 0, and 5 with 3 banners becomes 2.
            this.targetPage = Math.max(0, Math.min(targetPage, banners.size() - 1));
            View childView = getChildAt(this.targetPage);
            int childCount = Math.max(0, Math.min(this.targetPage, -1 + getChildCount()));
            // The page distance sets the base duration 80 × (max(1, distance) + 1), which is 160
            // ms for one page.
            int duration = Math.abs(childCount - this.currentPage);
            int pageDuration = Math.max(1, duration);
            int delta = this.targetPage * (itemWidth + pageGap) - getScrollX();
            duration = 80 * (pageDuration + 1);
            if (!this.scroller.isFinished()) {
                this.scroller.abortAnimation();
            }
            if (isManualScroll) {
                // Manual moves set the interpolator tension to the page distance; setBanners
                // passes false, which resets it.
                this.scrollInterpolator.setTension(pageDuration);
            } else {
                this.scrollInterpolator.resetTension();
            }
            pageDuration = Math.abs(velocity);
            if (pageDuration > 0) {
                // Velocity stretches the duration. One page at 2500 px/s gives 160/1 × 0.4 + 160 =
                // 224 ms, and at 200 (showNextPage) gives 160/0.08 × 0.4 + 160 = 960 ms. Zero
                // velocity gives 260 ms.
                duration = (int) ((duration / (pageDuration / 2500.0f)) * 0.4f + duration);
            } else {
                duration += 100;
            }
            scroller.startScroll(getScrollX(), 0, delta, 0, duration);
            // Page dots move at the start of the scroll, while the title waits for computeScroll.
            setCurrentPager(this.targetPage);
            AppState.getInstance2().getTickTimer().resetCounter();
            invalidate();
        }
    }

    /**
     * Logs the click with the banner type, then picks one action. 'default' banners do nothing,
     * and a positive article id opens the article view even when external is set. An external link
     * goes to an ACTION_VIEW intent; anything else opens inside the app via ForumUtils.
     */
    public void onBannerClick(BannerInfo bannerInfo) {
        if (bannerInfo != null) {
            Context context = getContext();
            Analytics.logEvent(context, "1", bannerInfo.getType());
            if (!"default".equals(bannerInfo.getType())) {
                if (bannerInfo.getArticleId() > 0) {
                    // 6 is the article detail view id
                    BaseView view = AppState.getInstance2().getViewFlipper().showView(6);
                    if (view instanceof ArticleDetailView) {
                        ((ArticleDetailView) view).loadArticle(false, bannerInfo.getArticleId(), 0);
                    }
                } else if (bannerInfo.getExternal()) {
                    // Failures such as a URL no installed app can handle are printed rather than
                    // thrown.
                    try {
                        Uri uri = Uri.parse(bannerInfo.getLinkUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        AppState.getInstance2().getContext().startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    ForumUtils.openLink(context, bannerInfo.getLinkUrl());
                }
            }
        }
    }

    /**
     * url is compared with the file name derived from each banner's image URL, the key
     * bindBannerView used for the download. The first matching child is rebound in place, keeping
     * its id and click listener. Empty or null input does nothing.
     */
    public void showBannerByUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            int i = getChildCount();
            for (int j = 0; j < i; j++) {
                View view = getChildAt(j);
                if (view != null) {
                    Object tag = view.getTag();
                    if (tag instanceof BannerInfo) {
                        if (url.equals(CommonUtils.getFileName(((BannerInfo) tag).getImageUrl()))) {
                            bindBannerView((BannerInfo) tag, (ImageView) view);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces all banners and their views and starts at page 0, storing the dot container and
     * title view that the other methods use.
     */
    public void setBanners(List bannerInfos, LinearLayout linearLayout, TextView textView) {
        // An empty or null list becomes a single 'default' banner ending 10000 s from now, so
        // there is always at least one page.
        if (bannerInfos == null || bannerInfos.size() == 0) {
            BannerInfo.Builder builder = BannerInfo.newBuilder();
            builder.setTitle("");
            builder.setSubtitle("");
            builder.setExternal(false);
            builder.setType("default");
            builder.setImageUrl("");
            builder.setArticleId(0);
            builder.setEndTime((int) (System.currentTimeMillis() / 1000L) + 10000);
            bannerInfos = new ArrayList();
            bannerInfos.add(builder.build());
        }
        pagerContainer = linearLayout;
        titleView = textView;
        banners.clear();
        if (bannerInfos != null && bannerInfos.size() > 0) {
            banners.addAll(bannerInfos);
        }
        removeAllViews();
        for (Object o : banners) {
            addView(bindBannerView((BannerInfo) o, null));
        }
        currentPage = 0;
        // As a non-manual scroll this resets tension and sets targetPage to 0, so computeScroll
        // shows the first title. If an animation is still running, scrollToPage ignores the call.
        this.scrollToPage(currentPage, 0, false);
    }

    /**
     * Makes the dot row one dot per banner and selects the current one. It does nothing before
     * setBanners or for an index outside the children.
     */
    private void setCurrentPager(int currentPage) {
        if (pagerContainer != null && (currentPage >= 0 && currentPage < this.getChildCount())) {
            ImageView indicator = null;
            int pageCount = banners.size();
            int selectedIndex = Math.max(0, currentPage);
            Context context = this.getContext();
            int i, pagerChildCount;
            // With too few dots, existing ones are reused and missing ones created 5 dp square;
            // every dot gets the same right margin. The LinearLayout.LayoutParams cast relies on
            // addView into the LinearLayout from setBanners.
            if (pagerContainer.getChildCount() < pageCount) {
                i = 0;
                while (i < pageCount) {
                    if (i < pagerContainer.getChildCount()) {
                        indicator = (ImageView) pagerContainer.getChildAt(i);
                    } else if (i >= pagerContainer.getChildCount()) {
                        indicator = new ImageView(context);
                        indicator.setScaleType(ImageView.ScaleType.CENTER);
                        indicator.setBackgroundResource(R.drawable.banner_pager_bg);
                        pagerContainer.addView(indicator);
                        pagerChildCount = CommonUtils.dpToPx(getContext(), 5.0f);
                        indicator.getLayoutParams().width = pagerChildCount;
                        indicator.getLayoutParams().height = pagerChildCount;
                    }

                    ((LinearLayout.LayoutParams) indicator.getLayoutParams()).rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.pager_margin);
                    indicator.setSelected(i == selectedIndex);
                    i += 1;
                }

            } else {
                pagerChildCount = pagerContainer.getChildCount();
                // With as many or more dots than banners, extras are removed from the front (5
                // dots for 3 banners drops the first 2), then selection is updated.
                while (pagerChildCount > pageCount) {
                    pagerContainer.removeViewAt(0);
                    pagerChildCount--;
                }
                pagerChildCount = pagerContainer.getChildCount();
                i = 0;
                while (i < pagerChildCount) {
                    ((ImageView) pagerContainer.getChildAt(i)).setSelected(i == selectedIndex);
                    i++;
                }
            }
        }
    }
}
