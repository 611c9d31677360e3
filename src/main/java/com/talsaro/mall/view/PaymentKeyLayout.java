package com.talsaro.mall.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;

/**
 * 六位支付密码输入：上方六个密码格，下方数字键盘
 */
public class PaymentKeyLayout extends LinearLayout implements View.OnClickListener {
    private static final int PASSWORD_LENGTH = 6;
    /**
     * Grid of four rows of three; index 9 is blank and index 11 is the delete key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    private TextView titleText;
    private TextView[] cells = new TextView[PASSWORD_LENGTH];
    private StringBuilder input = new StringBuilder();
    private InputFinishListener listener;

    public PaymentKeyLayout(Context context) {
        this(context, null);
    }

    public PaymentKeyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_payment_key, this, true);
        titleText = (TextView) findViewById(R.id.tv_key_title);
        LinearLayout showLayout = (LinearLayout) findViewById(R.id.ll_key_show);
        LinearLayout keyBoard = (LinearLayout) findViewById(R.id.ll_key_board);
        int gap = DensityUtil.dip2px(context, 1);
        int white = ContextCompat.getColor(context, R.color.white);

        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            cell.setBackgroundColor(white);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                params.leftMargin = gap;
            }
            showLayout.addView(cell, params);
            cells[i] = cell;
        }

        for (int row = 0; row < 4; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 54));
            rowParams.topMargin = gap;
            keyBoard.addView(rowLayout, rowParams);
            for (int column = 0; column < 3; column++) {
                int index = row * 3 + column;
                View key;
                if (index == 11) {
                    ImageView deleteKey = new ImageView(context);
                    deleteKey.setScaleType(ImageView.ScaleType.CENTER);
                    deleteKey.setImageResource(R.drawable.key_del);
                    key = deleteKey;
                } else {
                    TextView digitKey = new TextView(context);
                    digitKey.setGravity(Gravity.CENTER);
                    digitKey.setTextSize(22);
                    digitKey.setTextColor(ContextCompat.getColor(context, R.color.black_3));
                    digitKey.setText(KEYS[index]);
                    key = digitKey;
                }
                key.setBackgroundColor(white);
                key.setTag(index);
                if (index != 9) {
                    key.setOnClickListener(this);
                }
                LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                if (column > 0) {
                    keyParams.leftMargin = gap;
                }
                rowLayout.addView(key, keyParams);
            }
        }
    }

    public void setInputFinishListener(InputFinishListener listener) {
        this.listener = listener;
    }

    public void setKeyTitle(int resId) {
        titleText.setText(resId);
        titleText.setVisibility(VISIBLE);
    }

    /**
     * Empties all six cells for a new entry.
     */
    public void clear() {
        input.setLength(0);
        refreshCells();
    }

    /**
     * Digits are ignored once six are entered, until delete or clear frees a cell.
     */
    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        if (index == 11) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
                refreshCells();
            }
            return;
        }
        if (input.length() >= PASSWORD_LENGTH) {
            return;
        }
        input.append(KEYS[index]);
        refreshCells();
        if (input.length() == PASSWORD_LENGTH && listener != null) {
            listener.onInputFinish(input.toString());
        }
    }

    private void refreshCells() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i].setText(i < input.length() ? "●" : "");
        }
    }

    public interface InputFinishListener {
        void onInputFinish(String password);
    }
}
