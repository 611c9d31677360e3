/*
 * When the user confirms a year and month in the bank card time dialog, this handler writes them
 * into the fragment's limit time text view as month, a slash, then year, each passed through the
 * fragment's formatter.
 */
package com.talsaro.mall.fragment;

import com.talsaro.mall.dialog.BankLimitTimeDialogFragment;
import com.talsaro.mall.view.wheelview.WheelEntity;

class BankLimitTimeSelectedHandler implements BankLimitTimeDialogFragment.TimeSelectListener {

    final BindBankCardFragment fragment;

    BankLimitTimeSelectedHandler(BindBankCardFragment fragment) {this.fragment = fragment;}

    @Override
    public void onTimeSelected(WheelEntity year, WheelEntity month) {
        // MM/YY from the wheel labels ("1月", "2026年"); the ids are offsets.
        fragment.tvBankLimitTime.setText(fragment.formatMonth(month.name) + "/" + fragment.formatYear(year.name));
    }
}
