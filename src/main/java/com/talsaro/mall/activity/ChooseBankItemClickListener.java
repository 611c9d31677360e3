/*
 * Returns the bank the user picked to the screen that started ChooseBankCardActivity for a result,
 * then closes the list.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talsaro.mall.entity.BankEntity;
import com.talsaro.mall.view.listener.OnItemClickListener;

/**
 * Hands the tapped bank back to the card form as bankName and bankId.
 */
class ChooseBankItemClickListener implements OnItemClickListener {
    final ChooseBankCardActivity activity;

    ChooseBankItemClickListener(ChooseBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes bankList directly, so the list must show bankList in the same order
        // with no extra rows in front.
        BankEntity bank = activity.bankList.get(position);
        Intent intent = new Intent();
        intent.putExtra("bankName", bank.getBankName());
        intent.putExtra("bankId", bank.getBankId());
        // The caller reads this RESULT_OK intent in onActivityResult. Leaving with Back sends no
        // bank data.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
