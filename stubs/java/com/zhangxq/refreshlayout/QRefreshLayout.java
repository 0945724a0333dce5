// Stand-in for QRefreshLayout (not served on Maven Central): hosts a list, shows a spinner while refreshing and a load view while loading more, and reports a pull down at the top or up at the bottom to its listeners.
package com.zhangxq.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A container for one scrolling child (a RecyclerView in the app's layouts).
 * <p>
 * Dragging down while the child is at its top and releasing past the trigger distance starts a
 * refresh and calls {@link OnRefreshListener#onRefresh()}. Dragging up while the child is at its
 * bottom, with loading enabled, starts loading and calls {@link OnLoadListener#onLoad()}. The
 * setters {@link #setRefreshing(boolean)} and {@link #setLoading(boolean)} only change the state
 * shown; they call no listener, because the app calls them from its own load methods.
 */
public class QRefreshLayout extends FrameLayout {

    /** Receives a refresh started by a pull down. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Receives a load started by a pull up. */
    public interface OnLoadListener {
        void onLoad();
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final ProgressBar refreshView;
    private final int touchSlop;
    private final float distanceToTrigger;
    private LoadView loadView;
    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    private boolean refreshing;
    private boolean loading;
    private boolean loadEnable = true;
    private float downY;
    private int pull = PULL_NONE;
    private float pullDistance;

    public QRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        distanceToTrigger = 64 * getResources().getDisplayMetrics().density;
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(View.GONE);
        addView(refreshView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /**
     * Sets the footer shown while pulling up and loading. It replaces any earlier one.
     */
    public void setLoadView(LoadView view) {
        if (loadView != null) {
            removeView(loadView);
        }
        loadView = view;
        if (view != null) {
            view.setVisibility(loading ? View.VISIBLE : View.GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }
    }

    /**
     * Allows or forbids starting a load by pulling up at the bottom.
     */
    public void setLoadEnable(boolean enable) {
        loadEnable = enable;
    }

    /**
     * Shows or hides the refresh spinner.
     */
    public void setRefreshing(boolean value) {
        refreshing = value;
        refreshView.setVisibility(value ? View.VISIBLE : View.GONE);
        if (value) {
            refreshView.bringToFront();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows the load view in its loading state, or hides it.
     */
    public void setLoading(boolean value) {
        loading = value;
        if (loadView == null) {
            return;
        }
        if (value) {
            loadView.setRefresh();
            loadView.setVisibility(View.VISIBLE);
            loadView.bringToFront();
        } else {
            loadView.setVisibility(View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The scrolling child: the first child that is neither the spinner nor the load view.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView && child != loadView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View target = getTarget();
        return !refreshing && !loading && onRefreshListener != null
                && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View target = getTarget();
        return loadEnable && !refreshing && !loading && onLoadListener != null
                && (target == null || !target.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pull = PULL_DOWN;
                } else if (dy < -touchSlop && canPullUp()) {
                    pull = PULL_UP;
                }
                break;
            default:
                break;
        }
        return pull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (pull == PULL_NONE) {
                    if (dy > touchSlop && canPullDown()) {
                        pull = PULL_DOWN;
                    } else if (dy < -touchSlop && canPullUp()) {
                        pull = PULL_UP;
                    }
                }
                onPull(dy);
                return true;
            case MotionEvent.ACTION_UP:
                onPull(event.getY() - downY);
                onRelease();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = PULL_NONE;
                if (!loading && loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
                return true;
            default:
                return true;
        }
    }

    private void onPull(float dy) {
        if (pull == PULL_DOWN) {
            pullDistance = Math.max(0, dy);
        } else if (pull == PULL_UP) {
            pullDistance = Math.max(0, -dy);
            if (loadView != null) {
                loadView.setVisibility(View.VISIBLE);
                loadView.bringToFront();
                loadView.setHeight(pullDistance, distanceToTrigger, getHeight());
                if (pullDistance >= distanceToTrigger) {
                    loadView.setReleaseToRefresh();
                } else {
                    loadView.setPullToRefresh();
                }
            }
        }
    }

    private void onRelease() {
        int released = pull;
        pull = PULL_NONE;
        boolean triggered = pullDistance >= distanceToTrigger;
        pullDistance = 0;
        if (released == PULL_DOWN && triggered) {
            setRefreshing(true);
            onRefreshListener.onRefresh();
        } else if (released == PULL_UP && triggered) {
            setLoading(true);
            onLoadListener.onLoad();
        } else if (released == PULL_UP && loadView != null && !loading) {
            loadView.setVisibility(View.GONE);
        }
    }
}
