package com.talsaro.mall.view.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 上下拖动翻页中的列表：自身能滚动时独占竖向滑动，到顶后继续下拉则交给外层翻回上一页
 */
public class DragListView extends ListView {
    private float downX;
    private float downY;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Horizontal moves stay with the parent, for example a ViewPager.
                if (Math.abs(dy) > Math.abs(dx) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(!(dy > 0 && isAtTop()));
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getChildCount() == 0
                || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }
}
