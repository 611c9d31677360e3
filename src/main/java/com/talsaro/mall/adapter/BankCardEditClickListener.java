/*
 * Reports a tap on a bank card row to BankCardAdapter's listener through onItemClick, with the
 * row's BankIndexEntity and the holder's layout position read at tap time.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.entity.BankIndexEntity;

class BankCardEditClickListener implements View.OnClickListener  {

    final BankCardAdapter adapter;
    final BankIndexEntity entity;
    final BankCardAdapter.BankViewHolder holder;

    BankCardEditClickListener(BankCardAdapter adapter, BankIndexEntity entity, BankCardAdapter.BankViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The null check turns the tap into a no-op until a listener has been set on the adapter.
        if (null != adapter.listener) {
            adapter.listener.onItemClick(entity, holder.getLayoutPosition());
        }
    }
}
