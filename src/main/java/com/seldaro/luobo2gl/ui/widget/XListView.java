/*
 * Extends ListView with pull-down refresh and pull-up load-more. A header added in initView grows
 * as the user drags down from the top, and a footer added on the first setAdapter grows its bottom
 * margin as the user drags up from the end. onTouchEvent feeds the drag distance into
 * updateHeaderHeight or updateFooterHeight. On release, it either starts a refresh or load through
 * the RefreshCallback, or animates the view back with the Scroller, which computeScroll applies
 * frame by frame. The list registers itself as its own scroll listener and forwards events to
 * whatever listener a caller sets.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import unnamed.RefreshCallback;
import unnamed.ScrollViewListener;
import unnamed.XListViewClickListener;
import unnamed.XListViewLayoutListener;

public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * A value of -1 marks that no touch position is recorded; onTouchEvent then reseeds it from
     * the next event.
     */
    private float lastY = -1.0F;
    private boolean enablePullRefresh;
    private boolean pullLoadEnabled;
    private Scroller scroller;
    private int totalItems;
    private OnScrollListener scrollListener;
    private RefreshCallback xListViewListener;
    private XListViewHeader headerView;
    private RelativeLayout headerContent;
    private TextView headerTimeView;
    /**
     * Drag threshold in pixels for starting a refresh. It stays 0 until the static setter is
     * called, so before then any visible header counts as past it.
     */
    private int pullRefreshHeight;
    private XListViewFooter footerView;
    private boolean loadingMore;
    private boolean refreshing = false;
    private boolean footerAdded = false;
    private boolean footerEnabled = true;
    /**
     * A value of 0 means the Scroller drives the header height, and 1 means it drives the footer's
     * bottom margin. It is set just before each animation starts.
     */
    private int scrollMode;
    /**
     * Cleared for one release when a refresh starts with a callback present, so the header is not
     * animated back while the refresh runs. The same release then sets it again.
     */
    private boolean headerScrollAllowed = true;

    public XListView(Context context) {
        super(context);
        enablePullRefresh = true;
        pullLoadEnabled = false;
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enablePullRefresh = true;
        pullLoadEnabled = false;
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enablePullRefresh = true;
        pullLoadEnabled = false;
        initView(context);
    }

    public static RelativeLayout getHeaderContent(XListView xlistview) {
        return xlistview.headerContent;
    }

    /**
     * Adds the drag distance to the header's current laid-out height. While refresh is enabled and
     * not already running, the header shows state 1 above pullRefreshHeight and state 0 at or
     * below it. setSelection(0) keeps the list pinned to the top while the header grows.
     */
    private void updateHeaderHeight(float distance) {
        headerView.setVisiableHeight((int) distance + headerView.getVisiableHeight());
        if (enablePullRefresh && !refreshing) {
            if (headerView.getVisiableHeight() > pullRefreshHeight) {
                headerView.setState(1);
            } else {
                headerView.setState(0);
            }
        }
        setSelection(0);
    }

    private void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Registers with super because this class overrides setOnScrollListener to store the
        // caller's listener instead.
        super.setOnScrollListener(this);
        headerView = new XListViewHeader(context);
        headerContent = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
        headerTimeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        addHeaderView(headerView);
        // The footer is only created here; setAdapter is what adds it to the list.
        footerView = new XListViewFooter(context);
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new XListViewLayoutListener(this));
    }

    public static void setPullRefreshHeight(XListView xlistview, int refreshHeight) {
        xlistview.pullRefreshHeight = refreshHeight;
    }

    /**
     * A bottom margin above 50 pixels arms load-more by putting the footer in state 1. Negative
     * results are ignored by setBottomMargin, so the margin never drops below 0.
     */
    private void updateFooterHeight(float distance) {
        int height = footerView.getBottomMargin() + (int) distance;
        if (pullLoadEnabled && !loadingMore) {
            if (height > 50) {
                footerView.setState(1);
            } else {
                footerView.setState(0);
            }
        }
        footerView.setBottomMargin(height);
    }

    public static void triggerLoadMore(XListView xlistview) {
        xlistview.notifyLoadMore();
    }

    private void notifyRefresh() {
        if (scrollListener instanceof ScrollViewListener) {
            ((ScrollViewListener) scrollListener).onViewAttached(this);
        }
    }

    /**
     * Animates the header back over 400 ms: to 0 normally, or to pullRefreshHeight while a refresh
     * runs. For example, when refreshing with height 200 and threshold 120, it scrolls from 200 by
     * -80. A refreshing header at or below the threshold is left as it is.
     */
    private void resetHeaderHeight() {
        int height = headerView.getVisiableHeight();
        if (height != 0 && (!refreshing || height > pullRefreshHeight)) {
            int finalHeight = 0;
            if (refreshing && height > pullRefreshHeight) {
                finalHeight = pullRefreshHeight;
            }
            scrollMode = 0;
            scroller.startScroll(0, height, 0, finalHeight - height,  400);
            invalidate();
        }
    }

    private void resetFooterHeight() {
        int height = footerView.getBottomMargin();
        if (height > 0) {
            scrollMode = 1;
            scroller.startScroll(0, height, 0, -height,  400);
            invalidate();
        }
    }

    /**
     * Puts the footer in its loading state and reports the load through onClose on the callback.
     * loadingMore stays true until setPullLoadEnable(true) resets it.
     */
    private void notifyLoadMore() {
        loadingMore = true;
        footerView.setState(2);
        if (xListViewListener != null) {
            xListViewListener.onClose();
        }
    }

    /**
     * Shows the footer's no-more text and turns load-more off. The footer also stops responding to
     * clicks.
     */
    public void setNoMoreData() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setState(3);
        footerView.setOnClickListener(null);
        pullLoadEnabled = false;
        footerEnabled = false;
    }

    public void hideFooter() {
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame writes its current Y into the header height or the
        // footer margin, chosen by scrollMode. postInvalidate then schedules the next frame.
        if (scroller.computeScrollOffset()) {
            if (scrollMode == 0) {
                headerView.setVisiableHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            notifyRefresh();
        }
        super.computeScroll();
    }

    @Override
    public void onScroll(AbsListView view, int firstIndex, int visibleCount, int totalCount) {
        // Kept so that touch handling can tell when the last row is visible.
        totalItems = totalCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstIndex, visibleCount, totalCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1.0F) {
            lastY = ev.getRawY();
        }
        float delta;
        float motionDelta;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                delta = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The drag is damped, so a 90-pixel finger move changes the header or footer by 50
                // pixels.
                motionDelta = delta / 1.8F;
                // The header wins when the first row is visible and either the header is already
                // open or the drag is downward. The footer is used only at the last row, when
                // either the footer is open or the drag is upward.
                if (getFirstVisiblePosition() == 0 && (headerView.getVisiableHeight() > 0 || delta > 0.0F)) {
                    updateHeaderHeight(motionDelta);
                    notifyRefresh();
                } else if (getLastVisiblePosition() == totalItems - 1 && (footerView.getBottomMargin() > 0 || delta < 0.0F)) {
                    updateFooterHeight(-motionDelta);
                }
                break;

            // Any action other than down and move ends the drag and resets lastY.
            default:
                lastY = -1.0F;
                if (getFirstVisiblePosition() == 0) {
                    // A release past the threshold starts a refresh: it sets header state 2 and
                    // calls onOpen on the callback.
                    if (enablePullRefresh && headerView.getVisiableHeight() > pullRefreshHeight) {
                        refreshing = true;
                        headerView.setState(2);
                        if (xListViewListener != null) {
                            xListViewListener.onOpen();
                            headerScrollAllowed = false;
                        }
                    }
                    if (headerScrollAllowed) {
                        resetHeaderHeight();
                    }
                    headerScrollAllowed = true;
                } else if (getLastVisiblePosition() == totalItems - 1) {
                    // Releasing with more than 50 pixels of footer margin starts load-more. The
                    // margin is animated back either way.
                    if (pullLoadEnabled && footerView.getBottomMargin() > 50) {
                        notifyLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added only once, before the first adapter is set.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // The listener is only stored here. The list stays its own real scroll listener and
        // forwards events to this one.
        scrollListener = listener;
    }

    /**
     * Enabling also clears loadingMore and makes a footer click start a load. Disabling collapses
     * the footer content and removes the click handler.
     */
    public void setPullLoadEnable(boolean enabled) {
        pullLoadEnabled = enabled;
        if (!pullLoadEnabled) {
            footerView.hideContent();
            footerView.setOnClickListener(null);
        } else {
            loadingMore = false;
            footerView.showContent();
            footerView.setState(0);
            footerView.setOnClickListener(new XListViewClickListener(this));
        }
    }

    public void setPullRefreshEnable(boolean enabled) {
        enablePullRefresh = enabled;
        if (!enablePullRefresh) {
            // INVISIBLE keeps the space of the header content, unlike GONE.
            headerContent.setVisibility(View.INVISIBLE);
        } else {
            headerContent.setVisibility(View.VISIBLE);
        }
    }

    public void setRefreshTime(String time) {
        headerTimeView.setText(time);
    }

    public void setXListViewListener(RefreshCallback callback) {
        xListViewListener = callback;
    }
}
