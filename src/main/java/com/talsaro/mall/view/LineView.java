/*
 * Fills its whole area with one colour, except a transparent strip of marginLeft pixels on the
 * left.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;

/**
 * 分割线：默认高 1px，可留出左边距
 */
public class LineView extends View {
    private Paint paint;
    /**
     * In pixels, converted from dp in setMarginLeft; 0 draws across the full width.
     */
    private int marginLeft;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.line_color));
    }

    /**
     * The line starts dp from the left edge; the gap stays transparent.
     */
    public void setMarginLeft(int dp) {
        marginLeft = DensityUtil.dip2px(getContext(), dp);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 1 pixel unless the parent's spec fixes it or caps it lower; width follows the
        // parent.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(1, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(marginLeft, 0, getWidth(), getHeight(), paint);
    }
}
