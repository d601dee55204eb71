// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry here): a FrameLayout holding its
// content. Pulling down while the content is at its top calls onRefresh; pulling up while it is at
// its end (or, with auto load-more, releasing a scroll at the end) calls onLoadMore. A spinner shows
// at the top/bottom until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float pullStartY;
    private int pull = PULL_NONE;
    private ProgressBar header;
    private ProgressBar footer;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        showIndicator(header, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        showIndicator(footer, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /**
     * Unlike SmartRefreshLayout, which drags the content and a header or footer view along with
     * the finger, this stub leaves the content where it is. It only shows a plain ProgressBar
     * after a pull is released past triggerDistance.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && canRefresh() && !anyCanScroll(this, -1)) {
                        startPull(PULL_DOWN, ev);
                    } else if (dy < -touchSlop && canLoadMore() && !anyCanScroll(this, 1)) {
                        startPull(PULL_UP, ev);
                    }
                }
                if (pull != PULL_NONE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != PULL_NONE) {
                    float distance = Math.abs(ev.getY() - pullStartY);
                    boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= triggerDistance;
                    if (release && pull == PULL_DOWN && canRefresh()) {
                        startRefresh();
                    } else if (release && pull == PULL_UP && canLoadMore()) {
                        startLoadMore();
                    }
                    pull = PULL_NONE;
                    return true;
                }
                boolean handled = super.dispatchTouchEvent(ev);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && enableAutoLoadMore
                        && ev.getY() - downY < -touchSlop && canLoadMore() && !anyCanScroll(this, 1)) {
                    startLoadMore();
                }
                return handled;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startPull(int direction, MotionEvent ev) {
        pull = direction;
        pullStartY = ev.getY();
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private boolean canRefresh() {
        return listener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return listener != null && enableLoadMore && !noMoreData && !refreshing && !loading
                && (enableLoadMoreWhenContentNotFull || anyCanScroll(this, -1) || anyCanScroll(this, 1));
    }

    private void startRefresh() {
        refreshing = true;
        header = showIndicator(header, true, Gravity.TOP);
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        footer = showIndicator(footer, true, Gravity.BOTTOM);
        listener.onLoadMore(this);
    }

    private ProgressBar showIndicator(ProgressBar indicator, boolean show, int gravity) {
        if (indicator == null) {
            indicator = new ProgressBar(getContext());
            addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        }
        showIndicator(indicator, show);
        return indicator;
    }

    private static void showIndicator(ProgressBar indicator, boolean show) {
        if (indicator != null) {
            indicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether this view or any visible view inside it can still scroll in the direction (-1 up, 1 down). */
    private boolean anyCanScroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE || view == header || view == footer) {
            return false;
        }
        if (view != this && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (anyCanScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
