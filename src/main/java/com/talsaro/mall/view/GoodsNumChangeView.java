/*
 * A quantity stepper with decrease and increase text buttons around the number; clicks are bounded
 * to 1 through maxNum. refresh redraws the number and greys out whichever button sits at its
 * bound. The listener is told after a click or after a lower maximum clamps the number, and
 * autoChangeNum decides whether the view changes num itself.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;

/**
 * 商品数量加减：数量不小于1，不大于最大数量
 */
public class GoodsNumChangeView extends LinearLayout implements View.OnClickListener {
    private TextView decreaseView;
    private TextView numView;
    private TextView increaseView;
    private int num = 1;
    /**
     * No upper bound until setMaxNum is called.
     */
    private int maxNum = Integer.MAX_VALUE;
    /**
     * When true a click changes the number here first; when false the number stays until the
     * owner sets it again, and the listener gets the number shown.
     */
    private boolean autoChangeNum = true;
    private OnNumChangeListener listener;

    public GoodsNumChangeView(Context context) {
        this(context, null);
    }

    public GoodsNumChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_goods_num_change, this, true);
        decreaseView = (TextView) findViewById(R.id.tv_num_decrease);
        numView = (TextView) findViewById(R.id.tv_num);
        increaseView = (TextView) findViewById(R.id.tv_num_increase);
        decreaseView.setOnClickListener(this);
        increaseView.setOnClickListener(this);
        refresh();
    }

    /**
     * Not clamped or reported: any value, even one outside 1 through maxNum, is shown as given.
     */
    public void setGoodsNum(int num) {
        this.num = num;
        refresh();
    }

    /**
     * A number above the new maximum is lowered to it and reported as a decrease.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // A maximum below 1 leaves num as it is; e.g. num 5 with a new maximum of 3 sets num to 3
        // and reports 3. With autoChangeNum false, num may stay above the maximum.
        if (autoChangeNum && maxNum >= 1 && num > maxNum) {
            num = maxNum;
            if (listener != null) {
                listener.onNumDecrease(num, this);
            }
        }
        refresh();
    }

    public void setAutoChangeNum(boolean autoChangeNum) {
        this.autoChangeNum = autoChangeNum;
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == decreaseView) {
            // At 1 the click is ignored without a listener call, which keeps num at least 1 when
            // the view owns the number.
            if (num <= 1) {
                return;
            }
            if (autoChangeNum) {
                num--;
                refresh();
            }
            if (listener != null) {
                listener.onNumDecrease(num, this);
            }
        } else if (v == increaseView) {
            // At maxNum the click is ignored; with the default maximum this stops at
            // Integer.MAX_VALUE, so the increment cannot overflow.
            if (num >= maxNum) {
                return;
            }
            if (autoChangeNum) {
                num++;
                refresh();
            }
            if (listener != null) {
                listener.onNumIncrease(num, this);
            }
        }
    }

    private void refresh() {
        numView.setText(String.valueOf(num));
        int enabledColor = ContextCompat.getColor(getContext(), R.color.black_3);
        int disabledColor = ContextCompat.getColor(getContext(), R.color.gray_d);
        // Colours only: the buttons stay clickable, and onClick enforces the bounds.
        decreaseView.setTextColor(num > 1 ? enabledColor : disabledColor);
        increaseView.setTextColor(num < maxNum ? enabledColor : disabledColor);
    }

    public interface OnNumChangeListener {
        void onNumDecrease(int num, GoodsNumChangeView numChangeView);

        void onNumIncrease(int num, GoodsNumChangeView numChangeView);
    }
}
