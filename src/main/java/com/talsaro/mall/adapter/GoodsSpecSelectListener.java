/*
 * Connects one spec row's CheckedTextViewFlowLayout to GoodsSpecAdapter's listener. It reports the
 * set of selected indices together with the row position fixed at construction.
 */
package com.talsaro.mall.adapter;

import com.talsaro.mall.view.flowlayout.CheckedTextViewFlowLayout;

import java.util.Set;

class GoodsSpecSelectListener implements CheckedTextViewFlowLayout.OnSelectListener {

    final GoodsSpecAdapter adapter;
    final int position;

    GoodsSpecSelectListener(GoodsSpecAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSelect(Set<Integer> selectedSet) {
        // When no listener is registered, selection changes are dropped. The set is passed on as
        // received.
        if (adapter.listener != null) {
            adapter.listener.onSpecSelected(position, selectedSet);
        }

    }

}
