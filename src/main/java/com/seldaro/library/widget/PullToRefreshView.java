/*
 * Adds pull-to-refresh and pull-to-load-more around one AdapterView or ScrollView, using a header
 * inflated in the constructor and a footer added after inflation. Both gestures change a single
 * value, the header's top margin: -headerHeight hides the header, 0 shows it fully, and values
 * below -headerHeight push the content up to reveal the footer. onInterceptTouchEvent takes over a
 * drag only when the content sits at its top or bottom edge, and records pullDirection.
 * onTouchEvent then moves the margin on each move and, on release, starts refreshing, starts
 * loading more or snaps back. Callers end a cycle with onRefreshComplete, resetHeader, resetFooter
 * or setFooterNoMore.
 */
package com.seldaro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.OnFooterRefreshListener;
import unnamed.OnHeaderRefreshListener;
import unnamed.R;
import unnamed.StringRes;

public class PullToRefreshView extends LinearLayout {
	private static final int PULL_DOWN_TO_UP = 0; // 向上拉
	private static final int PULL_UP_TO_DOWN = 1; // 向下拉

	/**
	 * State values shared by headerState and footerState; both fields start at 0, which matches
	 * none of them until a gesture or reset assigns one.
	 */
	private static final int PULL_TO_REFRESH = 2;// 下拉刷新
	private static final int RELEASE_TO_REFRESH = 3;// 鬆開刷新
	private static final int REFRESHING = 4;// 正在刷新
	private static final int LOADING_MORE = 4;
	private static final int NO_MORE = 5;

	private int headerHeight, footerHeight;// 下拉控件的高度
	private int headerState, footerState;// 当前下拉状态
	private int pullDirection;

	private boolean touchDisabled;

	/**
	 * Raw screen Y of the last touch point, set on ACTION_DOWN in the intercept pass and after
	 * each handled move.
	 */
	private int lastY;

	private AdapterView adapterView;
	private ScrollView scrollView;

	private View headerView;
	private View footerView;

	private ImageView headerArrow;
	private ProgressBar headerProgress;
	private TextView headerText;
	private TextView headerUpdatedAt;

	private ImageView footerArrow;
	private TextView footerText;
	private ProgressBar footerProgress;

	private RotateAnimation flipUp;
	private RotateAnimation flipDown;

	private LayoutInflater inflater;

	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;

	public PullToRefreshView(Context context) {
		super(context);
		initAnimations();
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimations();
	}

	/**
	 * Measures a view before layout so its natural height is known: a positive fixed height is
	 * measured exactly, any other height is left unspecified, and a view without params gets
	 * match-parent width and wrap-content height.
	 */
	private void measureView(View headerView) {
		ViewGroup.LayoutParams p = headerView.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec
					.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		headerView.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * Both arrow rotations last 250 ms at a linear rate and keep their end angle, so the arrow
	 * stays flipped until the opposite rotation runs; the header is created here, before any XML
	 * child, so it is the first child.
	 */
	private void initAnimations() {
		flipUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUp.setInterpolator(new LinearInterpolator());
		flipUp.setDuration(250);
		flipUp.setFillAfter(true);

		flipDown = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDown.setInterpolator(new LinearInterpolator());
		flipDown.setDuration(250);
		flipDown.setFillAfter(true);

		inflater = LayoutInflater.from(getContext());

		initHeader();
	}

	private void initHeader() {
		headerView = inflater.inflate(R.layout.refresh_header, this, false);
		headerArrow = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_image);
		headerText = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_text);
		headerUpdatedAt = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_updated_at);
		headerProgress = (ProgressBar) headerView
				.findViewById(R.id.pull_to_refresh_progress);

		// 测量header尺寸
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();

		// 通过负margin隐藏header
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				headerHeight);
		// A negative margin equal to the header's own height places it just above the top edge,
		// e.g. a 60 px header gets topMargin -60.
		params.topMargin = -(headerHeight);

		this.addView(headerView, params);
	}

	/**
	 * Called from onFinishInflate, after the XML children exist, so the footer is the last child
	 * and sits below the content, hidden until the header margin drops below -headerHeight.
	 */
	private void initFooter() {
		footerView = inflater.inflate(R.layout.refresh_footer, this, false);
		footerArrow = (ImageView) footerView
				.findViewById(R.id.pull_to_load_image);
		footerText = (TextView) footerView.findViewById(R.id.pull_to_load_text);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.pull_to_load_progress);

		// 测量footer尺寸
		measureView(footerView);
		footerHeight = footerView.getMeasuredHeight();

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				footerHeight);

		this.addView(footerView, params);
	}

	private int getHeaderTopMargin() {
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	/**
	 * 遍历第二层child views,确保有AdapterView或者ScrollView
	 */
	private void findChildViews() {
		int childCount = getChildCount();
		// Three children are expected: the header from the constructor, the content from XML and
		// the footer from initFooter.
		if (childCount < 3) {
			throw new IllegalArgumentException(
					"this layout must contain 3 child views,"
							+ "and AdapterView or ScrollView must in the second position!");
		}
		// Stops before the last child, the footer; if several children match, the last AdapterView
		// or ScrollView found is kept.
		for (int i = 0; i < childCount - 1; i++) {
			View view = getChildAt(i);
			if (view instanceof AdapterView) {
				adapterView = (AdapterView) view;
			}
			if (view instanceof ScrollView) {
				scrollView = (ScrollView) view;
			}
		}

		if (adapterView == null && scrollView == null) {
			throw new IllegalArgumentException(
					"must contain a AdapterView or ScrollView in this layout!");
		}
	}

	/**
	 * 是否滚动到边缘
	 * 
	 * @param deltaY
	 *            , Y轴位移值
	 * @return true：已滚动到边缘，false：未滚动到边缘
	 */
	private boolean isAtScrollEdge(int deltaY) {
		boolean result = false;

		// 正在刷新或加载时不处理
		if (headerState == REFRESHING || footerState == LOADING_MORE) {
			return result;
		}

		if (adapterView != null) {
			// A positive deltaY means the finger moved down, which is a pull down that is only
			// allowed at the top.
			if (deltaY > 0) {
				// 是否可以下拉...
				View child = adapterView.getChildAt(0);
				// An empty AdapterView has no child, so neither pull is possible.
				if (child == null) {
					return result;
				}
				if (adapterView.getFirstVisiblePosition() == 0
						&& child.getTop() == 0) {
					pullDirection = PULL_UP_TO_DOWN;
					return true;
				}

				int top = child.getTop();
				int padding = adapterView.getPaddingTop();
				// Allows up to 8 px between the first child's top and the top padding, e.g. top 20
				// with padding 16 still counts as being at the top.
				if (adapterView.getFirstVisiblePosition() == 0
						&& Math.abs(top - padding) <= 8) {
					pullDirection = PULL_UP_TO_DOWN;
					return true;
				}
			} else if (deltaY < 0) {
				// 是否可以上拉...
				View lastChild = adapterView.getChildAt(adapterView
						.getChildCount() - 1);
				if (lastChild == null) {
					return result;
				}
				// At the bottom only when the adapter's last item is visible and its bottom lies
				// within this layout's height.
				if (lastChild.getBottom() <= getHeight()
						&& adapterView.getLastVisiblePosition() == adapterView
								.getCount() - 1) {
					pullDirection = PULL_DOWN_TO_UP;
					return true;
				}
			}
		}

		// The ScrollView is checked even after the AdapterView test fails; dragging up needs it to
		// have a child, and it counts as at the bottom when content height is at most visible
		// height plus scrollY, e.g. 1500 <= 800 + 700.
		if (scrollView != null) {
			// 视图是ScrollView
			View scrollViewChild = scrollView.getChildAt(0);
			if (deltaY > 0 && scrollView.getScrollY() == 0) {
				pullDirection = PULL_UP_TO_DOWN;
				result = true;
			} else if (deltaY < 0
					&& scrollViewChild.getMeasuredHeight() <= getHeight()
							+ scrollView.getScrollY()) {
				pullDirection = PULL_DOWN_TO_UP;
				result = true;
			}
		}

		return result;
	}

	private void updateHeader(int deltaY) {
		// A margin of 0 or more means the header is fully shown, so releasing would refresh; the
		// label and arrow change only on entering that state.
		int topMargin = moveHeaderBy(deltaY);
		if (topMargin >= 0 && headerState != RELEASE_TO_REFRESH) {
			headerText.setText(StringRes.pull_to_refresh_release_label);
			headerUpdatedAt.setVisibility(View.VISIBLE);

			headerArrow.clearAnimation();
			headerArrow.startAnimation(flipUp);
			headerState = RELEASE_TO_REFRESH;
		} else if (topMargin < 0 && topMargin > -headerHeight) {
			if (headerState == RELEASE_TO_REFRESH) {
				headerArrow.clearAnimation();
				headerArrow.startAnimation(flipDown);
			}
			headerText.setText(StringRes.pull_to_refresh_pull_label);
			headerState = PULL_TO_REFRESH;
		}
	}

	private void updateFooter(int deltaY) {
		// The footer is revealed by driving the header margin further negative; it is fully shown
		// at a magnitude of headerHeight + footerHeight, e.g. 60 + 50 makes -110 arm loading more.
		int topMargin = moveHeaderBy(deltaY);
		// With NO_MORE the content still moves, but the labels stay as setFooterNoMore left them.
		if (footerState != NO_MORE) {
			if (Math.abs(topMargin) >= (headerHeight + footerHeight)
					&& footerState != RELEASE_TO_REFRESH) {
				footerText
						.setText(StringRes.pull_to_refresh_footer_release_label);
				footerArrow.clearAnimation();
				footerArrow.startAnimation(flipUp);
				footerState = RELEASE_TO_REFRESH;
			} else if (Math.abs(topMargin) < (headerHeight + footerHeight)) {
				if (footerState == RELEASE_TO_REFRESH) {
					footerArrow.clearAnimation();
					footerArrow.startAnimation(flipDown);
				}
				footerText.setText(StringRes.pull_to_refresh_footer_pull_label);
				footerState = PULL_TO_REFRESH;
			}
		}
	}

	private int moveHeaderBy(int deltaY) {
		LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
		// Only 30% of the finger travel is applied, e.g. a 50 px move changes the margin by 15 px;
		// the int cast then truncates toward zero.
		float newTopMargin = lp.topMargin + deltaY * 0.3f;
		// 这里对上拉做一下限制,因为当前上拉后然后不释放手指直接下拉,会把下拉刷新给触发了
		if (deltaY > 0 && pullDirection == PULL_DOWN_TO_UP
				&& Math.abs(lp.topMargin) <= headerHeight) {
			return lp.topMargin;
		}
		// 同样地,对下拉做一下限制,避免出现跟上拉操作时一样的bug
		if (deltaY < 0 && pullDirection == PULL_UP_TO_DOWN
				&& Math.abs(lp.topMargin) >= headerHeight) {
			return lp.topMargin;
		}
		lp.topMargin = (int) newTopMargin;
		headerView.setLayoutParams(lp);
		invalidate();

		return lp.topMargin;
	}

	/**
	 * 切换上拉状态
	 */
	private void beginLoadMore() {
		// Pins the margin at exactly the footer-visible position and swaps the arrow for the
		// spinner before the listener is called during the release handling.
		footerState = LOADING_MORE;
		setHeaderTopMargin(-(headerHeight + footerHeight));
		footerArrow.setVisibility(View.GONE);
		footerArrow.clearAnimation();
		footerArrow.setImageDrawable(null);
		footerProgress.setVisibility(View.VISIBLE);
		footerText.setText(StringRes.pull_to_refresh_footer_refreshing_label);

		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = topMargin;
		headerView.setLayoutParams(params);
		invalidate();
	}

	/**
	 * 刷新...
	 */
	public void startRefreshing() {
		// Margin 0 holds the header fully open; isAtScrollEdge ignores drags in this state until
		// resetHeader or onRefreshComplete sets PULL_TO_REFRESH.
		headerState = REFRESHING;
		setHeaderTopMargin(0);
		headerArrow.setVisibility(View.GONE);
		headerArrow.clearAnimation();
		headerArrow.setImageDrawable(null);
		headerProgress.setVisibility(View.VISIBLE);
		headerText.setText(StringRes.pull_to_refresh_refreshing_label);
		if (headerListener != null) {
			headerListener.onHeaderRefresh(this);
		}
	}

	/**
	 * 刷新完成
	 * 
	 * @param lastUpdated
	 *            , 最后更新标签
	 */
	public void onRefreshComplete(CharSequence lastUpdated) {
		setLastUpdated(lastUpdated);
		resetHeader();
	}

	/**
	 * 重置...
	 */
	public void resetHeader() {
		setHeaderTopMargin(-headerHeight);
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow
				.setImageResource(R.drawable.refresh_arrow);
		headerText
				.setText(StringRes.pull_to_refresh_pull_label);
		headerProgress.setVisibility(View.GONE);
		headerState = PULL_TO_REFRESH;
	}

	/**
	 * 重置...
	 */
	public void resetFooter() {
		// The footer is hidden by restoring the header margin to -headerHeight, the same resting
		// value the header uses.
		setHeaderTopMargin(-headerHeight);
		footerArrow.setVisibility(View.VISIBLE);
		footerArrow
				.setImageResource(R.drawable.refresh_arrow);
		footerText
				.setText(StringRes.pull_to_refresh_footer_pull_label);
		footerProgress.setVisibility(View.GONE);
		footerState = PULL_TO_REFRESH;
	}

	/**
	 * 已加载完全部
	 */
	public void setFooterNoMore() {
		setHeaderTopMargin(-headerHeight);
		footerArrow.setVisibility(View.GONE);
		footerText.setText(StringRes.pull_to_refresh_footer_nomore);
		footerProgress.setVisibility(View.GONE);
		// NO_MORE makes later pulls up snap back instead of loading and stops updateFooter from
		// changing the labels; resetFooter is the only method that clears it.
		footerState = NO_MORE;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The order matters: the footer has to be added first so that the child check counts three
		// children.
		initFooter();
		findChildViews();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		// A move is taken from the child only when isAtScrollEdge allows it, which also sets
		// pullDirection; otherwise the content keeps scrolling normally.
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - lastY;
			if (isAtScrollEdge(deltaY)) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (touchDisabled) {
			return true;
		}
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// On release or cancel the margin decides the outcome, e.g. pulling down with
			// headerHeight 60: a margin of 0 or more refreshes, while -20 snaps back to -60.
			int topMargin = getHeaderTopMargin();
			if (pullDirection == PULL_UP_TO_DOWN) {
				if (topMargin >= 0) {
					// 开始刷新
					startRefreshing();
				} else {
					// 还原
					setHeaderTopMargin(-headerHeight);
				}
			} else if (pullDirection == PULL_DOWN_TO_UP) {
				// Loading starts only when the whole footer was exposed and more data is allowed;
				// in every other case the view snaps back.
				if (Math.abs(topMargin) >= (headerHeight + footerHeight)) {
					if (footerState != NO_MORE) {
						// 开始上拉
						beginLoadMore();
					} else {
						// 还原
						setHeaderTopMargin(-headerHeight);
					}
				} else {
					// 还原
					setHeaderTopMargin(-headerHeight);
				}
			}

			break;
		case MotionEvent.ACTION_MOVE:
			// On the first move the distance is measured from the ACTION_DOWN point; lastY is then
			// updated so each later move applies only the new travel.
			int deltaY = y - lastY;
			if (pullDirection == PULL_UP_TO_DOWN) {
				updateHeader(deltaY);
			} else if (pullDirection == PULL_DOWN_TO_UP) {
				updateFooter(deltaY);
			}
			lastY = y;
			break;
		default:
			break;
		}
		return super.onTouchEvent(e);
	}

	/**
	 * 设置最后的更新标签
	 * 
	 * @param lastUpdated
	 */
	public void setLastUpdated(CharSequence lastUpdated) {
		// A null label hides the timestamp line instead of showing empty text.
		if (lastUpdated != null) {
			headerUpdatedAt.setVisibility(View.VISIBLE);
			headerUpdatedAt.setText(lastUpdated);
		} else {
			headerUpdatedAt.setVisibility(View.GONE);
		}
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerListener = listener;
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerListener) {
		this.headerListener = headerListener;
	}
}
