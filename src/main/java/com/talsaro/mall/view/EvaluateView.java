/*
 * Shows one row per evaluation entity. Each row holds the tag name, a bar whose length follows the
 * tag's count, and the count itself. setData changes empty counts to "0", and setStyle chooses the
 * bar drawable: red for 1 and green for any other value. Both methods rebuild every row from the
 * stored list, so the newest data and style are always drawn together. Bars are scaled so that the
 * largest count comes close to maxBarWidth dp.
 */
package com.talsaro.mall.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.EvaluateEntity;
import com.talsaro.mall.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价view
 */
public class EvaluateView extends LinearLayout {

    private List<EvaluateEntity> entities;
    /**
     * Pixels per count unit. When every count is 0 it keeps its old value, which changes nothing
     * because every bar is then 0 pixels wide.
     */
    private int barUnit;//每一个单位占的长度
    /**
     * Measured in dp; rebuildItems converts it to pixels before it divides by the largest count.
     */
    private int maxBarWidth = 200;
    private int barDrawable = R.drawable.shape_green_progress;
    private Context context;
    private int style;

    public EvaluateView(Context context) {
        this(context, null);
    }

    public EvaluateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EvaluateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setOrientation(VERTICAL);

        // The first value of the evaluate styleable chooses the style: 0 is green and 1 is red.
        style = this.context.obtainStyledAttributes(attrs, R.styleable.evaluate, defStyle, 0).getInt(0, 0); //0:绿色；1：红色；

        entities = new ArrayList<>();
        // The list is still empty here, so this rebuild only clears the children and sets the bar
        // drawable.
        setStyle(style);
    }

    public void setData(List<EvaluateEntity> list) {
        // A null list is ignored, and the rows already shown are kept.
        if (list != null) {
            entities.clear();
            for (int i = 0; i < list.size(); i++) {
                // The "0" is written into the caller's own entity objects. A count that is not a
                // number will make Integer.parseInt in rebuildItems throw NumberFormatException.
                if (TextUtils.isEmpty(list.get(i).getTagCount())) {
                    list.get(i).setTagCount("0");
                }
            }
            entities.addAll(list);
            rebuildItems();
        }
    }

    public void setStyle(int style) {
        this.style = style;
        if (this.style == 1) {
            barDrawable = R.drawable.shape_red_progress;
        } else {
            barDrawable = R.drawable.shape_green_progress;
        }
        rebuildItems();
    }

    private void rebuildItems() {
        removeAllViews();
        int maxNum = 0;
        for (int i = 0; i < entities.size(); i++) {
            if (Integer.parseInt(entities.get(i).getTagCount()) > maxNum) {
                maxNum = Integer.parseInt(entities.get(i).getTagCount());
            }
        }
        if (maxNum != 0) {
            // Integer division can leave the longest bar a little short. For example, 200 dp at
            // density 2 is 400 px; with a largest count of 7, barUnit is 57, so the longest bar is
            // 7 × 57 = 399 px.
            barUnit = DensityUtil.dip2px(context, maxBarWidth) / maxNum;
        }
        for (int i = 0; i < entities.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get the 15 dp gap above them.
            if (i > 0) {
                layoutParams.topMargin = DensityUtil.dip2px(context, 15);
            }
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            TextView tagNameText = new TextView(context);
            tagNameText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagNameText.setText(entities.get(i).getTagName() + "：");
            tagNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tagNameText.setTextColor(ContextCompat.getColor(context, R.color.black_9));
            linearLayout.addView(tagNameText);

            View view = new View(context);
            // Bar width is the count times barUnit, and its height is 12 dp.
            view.setLayoutParams(new LayoutParams(Integer.parseInt(entities.get(i).getTagCount()) * barUnit, DensityUtil.dip2px(context, 12)));
            view.setBackgroundResource(barDrawable);
            linearLayout.addView(view);

            TextView tagCountText = new TextView(context);
            tagCountText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagCountText.setText(entities.get(i).getTagCount());
            tagCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tagCountText.setTextColor(ContextCompat.getColor(context, R.color.black_6));
            tagCountText.setPadding(DensityUtil.dip2px(context, 4), 0, 0, 0);
            linearLayout.addView(tagCountText);

            addView(linearLayout);
        }
    }

}
