/*
 * Unless ClickUtil reports a fast repeat click, this handler shows a dialog with cancel and
 * confirm buttons asking whether to call customer service. The choice goes to a phone listener
 * built around this handler.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.util.ClickUtil;

class CheckRealNameClickListener implements View.OnClickListener {

    final CheckRealNameFragment fragment;

    CheckRealNameClickListener(CheckRealNameFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View view) {
        if (!ClickUtil.isFastDoubleClick()) {
            // The dialog is shown through the fragment's child fragment manager, which ties it to
            // this fragment.
            new AlertDialogFragment.AlertDialogBuilder().setMessage("拨打客服电话")
                    .setNegativeButton("取消")
                    .setPositiveButton("确认")
                    .setListener(new CheckRealNamePhoneClickListener(this))
                    .build().show(fragment.getChildFragmentManager(), AlertDialogFragment.TAG);
        }
    }
}
