package com.talsaro.mall.fragment;

import com.talsaro.mall.dialog.BankLimitTimeDialogFragment;
import com.talsaro.mall.view.wheelview.WheelEntity;

class BankLimitTimeSelectedHandler implements BankLimitTimeDialogFragment.TimeSelectListener {

    final BindBankCardFragment fragment;

    BankLimitTimeSelectedHandler(BindBankCardFragment fragment) {this.fragment = fragment;}

    @Override
    public void onTimeSelected(WheelEntity year, WheelEntity month) {
        // Month comes before year, joined by "/", using the fragment's own formatting of each
        // value.
        fragment.tvBankLimitTime.setText(fragment.formatMonth(month.id) + "/" + fragment.formatYear(year.id));
    }
}
