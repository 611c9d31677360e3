/*
 * Recomputes the withdrawal commission as the amount is typed: the activity's balance value times
 * the typed amount, passed to showPoundage.
 */
package com.talsaro.mall.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class WithdrawAmountWatcher implements TextWatcher {
    final WithdrawActivity activity;
    WithdrawAmountWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String amount = s.toString();
        // An empty field or a lone "." counts as 0. For example, balance 0.01 and amount "200"
        // give commission "2.0".
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            amount = "0";
        }
        // No commission is computed or shown while balance is zero.
        if (activity.balance .doubleValue()!= 0){
            activity.commission = String.valueOf(activity.balance .doubleValue()* Double.valueOf(amount));
            activity.showPoundage(activity.commission);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The same computation runs again after the edit, so the shown value follows the final
        // text.
        String amount = s.toString();
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            amount = "0";
        }
        if (activity.balance .doubleValue()!= 0){
            activity.commission = String.valueOf(activity. balance .doubleValue() * Double.valueOf(amount));
            activity.showPoundage(activity.commission);
        }

    }
}
