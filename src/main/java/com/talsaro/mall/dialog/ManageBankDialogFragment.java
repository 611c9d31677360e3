/*
 * A dialog for managing the bound bank card. Changing the card closes the dialog and opens the
 * bind screen, and cancelling the binding first asks for confirmation. unbindBankCard opens the
 * card list and sends the unbind request.
 */
package com.talsaro.mall.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.BankCardListActivity;
import com.talsaro.mall.activity.BindBankCardActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 功能: 银行卡管理
 */
public class ManageBankDialogFragment extends BaseDialogFragment {

    /**
     * Also used as the key passed to HttpHelper.cancel when the view is destroyed.
     */
    public static String TAG = "ManageBankDialogFragment";

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in bindViews, then cancels HTTP work registered under
        // TAG.
        ButterKnife.unbind(this);
        HttpHelper.cancel(TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_bank;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews() {

    }

    @Override
    @OnClick({R.id.tv_change_bind, R.id.tv_cancel_bind, R.id.tv_option})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_change_bind:
                // The dialog is closed first, then the bind screen opens with key 1 in the bundle.
                dismiss();
                bundle.putInt("key", 1);
                openActivity(BindBankCardActivity.class, bundle);
                break;
            case R.id.tv_cancel_bind:
                // Nothing is unbound here; the confirm dialog's listener is given this fragment.
                new AlertDialogFragment.AlertDialogBuilder()
                        .setMessage("你确定要取消绑定？")
                        .setPositiveButton("确认")
                        .setListener(new ManageBankAlertCallback(this))
                        .setNegativeButton("取消")
                        .build()
                        .show(getFragmentManager(), AlertDialogFragment.TAG);
                break;
            // This view is wired to the click handler but does nothing.
            case R.id.tv_option:
                break;
        }
    }

    /**
     * 解绑银行卡
     */
    final void unbindBankCard() {
        // The card list opens before the request is sent, and the reply goes to
        // ManageBankRequestCallback.
        startActivity(new Intent(activity, BankCardListActivity.class));
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/bankRelieve", null, new ManageBankRequestCallback(this, activity));
    }
}
