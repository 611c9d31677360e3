package com.talsaro.mall.view.swipetoloadlayout.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsaro.mall.R;

/**
 * Pull-to-refresh and load-more container. The child with id swipe_target is the content; a
 * header above it and a footer below it are shown by moving the content down or up.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_SWIPING_TO_REFRESH = 1;
    private static final int STATUS_RELEASE_TO_REFRESH = 2;
    private static final int STATUS_REFRESHING = 3;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = -1;
    private static final int STATUS_RELEASE_TO_LOAD_MORE = -2;
    private static final int STATUS_LOADING_MORE = -3;
    private static final float DRAG_RATE = 0.5f;

    OnRefreshListener refreshListener;
    OnLoadMoreListener loadMoreListener;
    private View targetView;
    private TextView headerView;
    private TextView footerView;
    private int status = STATUS_DEFAULT;
    /**
     * Positive while the header shows, negative while the footer shows.
     */
    private int offset;
    private int triggerHeight;
    private int touchSlop;
    private float initDownY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        headerView = createIndicator(context);
        footerView = createIndicator(context);
        addView(headerView);
        addView(footerView);
        updateIndicators();
    }

    private TextView createIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(ContextCompat.getColor(context, R.color.black_9));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        targetView = findViewById(R.id.swipe_target);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return status == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return status == STATUS_LOADING_MORE;
    }

    /**
     * true shows the header and then calls onRefresh; it is ignored unless the layout is idle.
     * false hides the header again.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (status == STATUS_DEFAULT) {
                startRefreshing();
            }
        } else if (status == STATUS_REFRESHING) {
            reset();
        }
    }

    /**
     * true shows the footer and then calls onLoadMore; it is ignored unless the layout is idle.
     * false hides the footer again.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (status == STATUS_DEFAULT) {
                startLoadingMore();
            }
        } else if (status == STATUS_LOADING_MORE) {
            reset();
        }
    }

    private void startRefreshing() {
        status = STATUS_REFRESHING;
        offset = triggerHeight;
        updateIndicators();
        requestLayout();
        post(new RefreshTask(this));
    }

    private void startLoadingMore() {
        status = STATUS_LOADING_MORE;
        offset = -triggerHeight;
        updateIndicators();
        requestLayout();
        post(new LoadMoreTask(this));
    }

    private void reset() {
        status = STATUS_DEFAULT;
        offset = 0;
        updateIndicators();
        requestLayout();
    }

    private void updateIndicators() {
        headerView.setText(status == STATUS_REFRESHING ? "正在刷新..."
                : status == STATUS_RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
        footerView.setText(status == STATUS_LOADING_MORE ? "正在加载..."
                : status == STATUS_RELEASE_TO_LOAD_MORE ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (targetView != null) {
            targetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(triggerHeight, MeasureSpec.EXACTLY);
        headerView.measure(indicatorWidth, indicatorHeight);
        footerView.measure(indicatorWidth, indicatorHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int bottom = getMeasuredHeight() - getPaddingBottom() + offset;
        if (targetView != null) {
            targetView.layout(left, top, left + targetView.getMeasuredWidth(), top + targetView.getMeasuredHeight());
        }
        headerView.layout(left, top - triggerHeight, left + headerView.getMeasuredWidth(), top);
        footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + triggerHeight);
    }

    /**
     * A drag starts only from idle: downwards when the content is at its top and a refresh
     * listener is set, upwards when it is at its bottom and a load-more listener is set.
     */
    private boolean startDrag(float y) {
        float dy = y - initDownY;
        if (status != STATUS_DEFAULT || targetView == null) {
            return false;
        }
        if (dy > touchSlop && refreshListener != null && !targetView.canScrollVertically(-1)) {
            status = STATUS_SWIPING_TO_REFRESH;
        } else if (dy < -touchSlop && loadMoreListener != null && !targetView.canScrollVertically(1)) {
            status = STATUS_SWIPING_TO_LOAD_MORE;
        } else {
            return false;
        }
        initDownY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initDownY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startDrag(ev.getY());
                } else {
                    float dy = (ev.getY() - initDownY) * DRAG_RATE;
                    if (status > 0) {
                        offset = (int) Math.max(0, dy);
                        status = offset >= triggerHeight ? STATUS_RELEASE_TO_REFRESH : STATUS_SWIPING_TO_REFRESH;
                    } else {
                        offset = (int) Math.min(0, dy);
                        status = -offset >= triggerHeight ? STATUS_RELEASE_TO_LOAD_MORE : STATUS_SWIPING_TO_LOAD_MORE;
                    }
                    updateIndicators();
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (status == STATUS_RELEASE_TO_REFRESH) {
                        startRefreshing();
                    } else if (status == STATUS_RELEASE_TO_LOAD_MORE) {
                        startLoadingMore();
                    } else {
                        reset();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
