/*
 * Draws one dashed horizontal stroke across the full width, centred vertically in the view.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;

/**
 * 水平虚线
 */
public class DashedLine extends View {
    private Paint paint;
    private Path path = new Path();

    public DashedLine(Context context) {
        this(context, null);
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.line_c));
        // Stroke is 1 dp, and dashes and gaps are 3 dp each, through DensityUtil.dip2px; phase 0
        // starts the pattern with a dash at the left edge.
        paint.setStrokeWidth(DensityUtil.dip2px(context, 1));
        float dash = DensityUtil.dip2px(context, 3);
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
        // Dash effects on paths are drawn reliably only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height defaults to 1 dp unless the spec fixes it or
        // caps it lower.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(DensityUtil.dip2px(getContext(), 1), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // The path object is reused and reset on each draw, so a width change is picked up without
        // allocating.
        path.reset();
        path.moveTo(0, y);
        path.lineTo(getWidth(), y);
        canvas.drawPath(path, paint);
    }
}
