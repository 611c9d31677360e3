package com.talsaro.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * 可左滑的列表：行布局为横向 LinearLayout，第一个子 View 占满宽度，其后的子 View（如删除按钮）
 * 在屏幕外，左滑整行即露出
 */
public class SwipeListView extends ListView {
    private int touchSlop;
    private float downX;
    private float downY;
    private View touchedView;
    private View openedView;
    private int startScrollX;
    private int hiddenWidth;
    private boolean swiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Closes the row that showed a removed item, so its recycled view comes back shut.
     */
    public void removeItemView(View view) {
        if (view != null) {
            view.scrollTo(0, 0);
        }
        closeOpened();
    }

    private void closeOpened() {
        if (openedView != null) {
            openedView.scrollTo(0, 0);
            openedView = null;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        int position = pointToPosition((int) downX, (int) downY);
        touchedView = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        if (openedView != touchedView) {
            closeOpened();
        }
    }

    /**
     * Width of the row's children beyond its right edge.
     */
    private int hiddenWidth(View row) {
        if (!(row instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) row;
        int right = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            right = Math.max(right, group.getChildAt(i).getRight());
        }
        return Math.max(0, right - row.getWidth());
    }

    private boolean checkSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (touchedView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            hiddenWidth = hiddenWidth(touchedView);
            if (hiddenWidth > 0) {
                swiping = true;
                startScrollX = touchedView.getScrollX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && (swiping || checkSwipe(ev))) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && checkSwipe(ev)) {
                    // The list stops tracking this gesture as a press or scroll.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    int scrollX = startScrollX + (int) (downX - ev.getX());
                    touchedView.scrollTo(Math.max(0, Math.min(scrollX, hiddenWidth)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (touchedView.getScrollX() > hiddenWidth / 2) {
                        touchedView.scrollTo(hiddenWidth, 0);
                        openedView = touchedView;
                    } else {
                        touchedView.scrollTo(0, 0);
                        openedView = null;
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
