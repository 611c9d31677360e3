/*
 * Opens the detail screen for a tapped account-log row. The row view carries its BeansLogEntity as
 * its tag, and the click copies that entry's pdrId and pdrSn into an Intent that the owning
 * fragment starts.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.AccountRunningDetailActivity;
import com.talsaro.mall.entity.BeansLogEntity;
import com.talsaro.mall.view.listener.ClickableAdapter;

class AccountRunningItemListener extends ClickableAdapter {
    final AccountRunningFragment fragment;

    AccountRunningItemListener(AccountRunningFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override protected void onItemClick(View view, int groupPosition) {
        // Relies on the adapter having set a BeansLogEntity as the row's tag; any other tag makes
        // this cast fail.
        BeansLogEntity beansLogEntity = (BeansLogEntity) view.getTag();
        Intent intent = new Intent(fragment.hostActivity, AccountRunningDetailActivity.class);
        intent.putExtra("pdrId", beansLogEntity.getPdrId());
        intent.putExtra("pdrSn", beansLogEntity.getPdrSn());
        fragment.startActivity(intent);
    }
}
