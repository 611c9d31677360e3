/*
 * Forwards a tap on a ChooseBankCardAdapter content row to the adapter's listener, passing the
 * tapped view and the holder's layout position.
 */
package com.talsaro.mall.adapter;

import android.view.View;

class ChooseBankCardClickListener implements View.OnClickListener {

    final ChooseBankCardAdapter adapter;
    final ChooseBankCardAdapter.ContentViewHolder holder;

    ChooseBankCardClickListener(ChooseBankCardAdapter adapter, ChooseBankCardAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // There is no null check here, so the adapter's listener must be set before a row can be
        // tapped.
        adapter.listener.onItemClick(view, holder.getLayoutPosition());

    }
}
