/*
 * Recomputes the price label on every text change in the bean-count field.
 */
package com.talsaro.mall.activity;

import android.text.TextUtils;

import com.talsaro.mall.R;
import com.talsaro.mall.view.ClearEditText;

import java.math.BigDecimal;

/**
 * Shows what the typed number of beans costs, at 0.01 yuan a bean.
 */
class BuyPeaInputListener implements ClearEditText.OnTextChangeListener {
    final BuyPeaActivity activity;

    BuyPeaInputListener(BuyPeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String text) {
        BigDecimal money = BigDecimal.ZERO;
        // Empty or non-digit text shows 0.00. Example: "250" gives 250 × 0.01 = 2.50 and "7" gives
        // 0.07; scale 2 with half-up rounding fixes the two decimals.
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            money = new BigDecimal(text).multiply(new BigDecimal("0.01"));
        }
        activity.tv_money.setText(String.format(activity.getString(R.string.order_amount), money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
    }
}
