/*
 * Draws a vertical list of item names that the user drags or flings, and snaps so that one item
 * rests on the centre band. A single pixel offset holds all position state: touch moves and the
 * OverScroller both feed it through setOffset, which clamps it and reports each change of the
 * centred index. computeScroll moves flings and snaps along frame by frame and calls settle when
 * the scroller finishes, so onItemSelected fires only once the wheel is aligned.
 */
package com.talsaro.mall.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.talsaro.mall.R;

import java.util.ArrayList;

/**
 * 滚轮选择器：上下滑动，停下时中间一项为选中项
 */
public class WheelView extends View {
    /**
     * The number of rows the preferred height makes room for: five rows of itemHeight plus the
     * vertical padding.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayList<WheelEntity> items = new ArrayList<>();
    private OnWheelViewListener listener;
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private Paint textPaint;
    private Paint linePaint;
    private int itemHeight;
    private float selectedTextSize;
    private float textSize;
    private int selectedColor;
    private int normalColor;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    /**
     * Scroll distance in px; offset 0 centres item 0 and each item adds itemHeight.
     */
    private int offset;
    /**
     * Index last reported through onItemScrolled, so a report fires only when the centred row
     * actually changes.
     */
    private int scrolledIndex;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Row height in pixels; at density 2 it is 80, so an offset of 160 centres item 2.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        selectedColor = ContextCompat.getColor(context, R.color.black_3);
        normalColor = ContextCompat.getColor(context, R.color.black_9);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.line_c));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items and moves back to the first one without reporting it.
     */
    public void setData(ArrayList<WheelEntity> data) {
        items = data == null ? new ArrayList<WheelEntity>() : data;
        // Stops any running fling or snap, which would otherwise keep moving the offset over the
        // new list.
        scroller.forceFinished(true);
        offset = 0;
        scrolledIndex = 0;
        invalidate();
    }

    /**
     * Centres the item at index and reports it as selected to the listener set so far.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        scroller.forceFinished(true);
        offset = index * itemHeight;
        scrolledIndex = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index, items.get(index));
        }
    }

    private int maxOffset() {
        // The offset that centres the last item, for example 160 for three rows of 80; an empty
        // list gives 0 rather than a negative bound.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int currentIndex() {
        // Finds the row nearest the offset: 130 over rows of 80 is 1.625, which rounds to 2.
        // Clamping to the list keeps an empty list at 0, so callers check isEmpty before calling
        // get.
        int index = Math.round((float) offset / itemHeight);
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private void setOffset(int newOffset) {
        // Clamps to the range 0 to maxOffset, so a drag or fling past either end stops at the
        // first or last item.
        offset = Math.max(0, Math.min(newOffset, maxOffset()));
        int index = currentIndex();
        if (index != scrolledIndex && !items.isEmpty()) {
            scrolledIndex = index;
            if (listener != null) {
                listener.onItemScrolled(index, items.get(index));
            }
        }
        invalidate();
    }

    /**
     * Snaps to the nearest item, or reports it once the wheel rests on it.
     */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        // The snap target is the offset of the nearest row. An offset of 130 snaps to 160 by a 30
        // px scroll over 200 ms; when computeScroll finishes it, settle runs again, finds the two
        // equal and reports the selection.
        int target = currentIndex() * itemHeight;
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (listener != null) {
            listener.onItemSelected(currentIndex(), items.get(currentIndex()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The preferred height fits VISIBLE_ITEMS rows; resolveSize lets an exact or at-most
        // height from the parent take precedence.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int selected = currentIndex();
        for (int i = 0; i < items.size(); i++) {
            // Row i is centred when the offset equals i times itemHeight; larger offsets move the
            // rows up.
            float itemCenter = centerY + i * itemHeight - offset;
            // Rows more than one row outside the view are skipped.
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            textPaint.setColor(i == selected ? selectedColor : normalColor);
            textPaint.setTextSize(i == selected ? selectedTextSize : textSize);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their mean puts the vertical
            // middle of the glyphs on itemCenter.
            float baseline = itemCenter - (metrics.ascent + metrics.descent) / 2f;
            String name = items.get(i).name;
            canvas.drawText(name == null ? "" : name, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the touch goes to View's default handling and no tracker is created.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY minus y positive, which grows the offset so
                // that later rows rise to the centre; the int cast drops fractions of a pixel on
                // each event.
                setOffset(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because upward finger motion has a negative Y
                    // velocity yet grows the offset; the bounds 0 to maxOffset keep the fling on
                    // the list.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    // A release slower than the fling threshold only snaps to the nearest row.
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame pushes the scroller's position through setOffset, which reports the rows
        // passed; on the last frame, settle either starts a snap or reports the resting row.
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    public interface OnWheelViewListener {
        /**
         * The wheel has come to rest on this item.
         */
        void onItemSelected(int position, WheelEntity item);

        /**
         * The centre item changed while the wheel is still moving.
         */
        void onItemScrolled(int position, WheelEntity item);
    }
}
