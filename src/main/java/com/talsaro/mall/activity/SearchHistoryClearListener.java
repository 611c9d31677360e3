/*
 * Clears the search history after the user confirms the alert dialog, then hides the history's
 * clear button and hint.
 */
package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.dialog.AlertDialogFragment;

class SearchHistoryClearListener implements AlertDialogFragment.AlertDialogListener {
    final SearchGoodsActivity activity;

    SearchHistoryClearListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The stored history is cleared first and the adapter after, so the list and the data stay
        // in step.
        activity.clearHistory();
        activity.historyAdapter.clear();
        activity.llClearHistory.setVisibility(View.GONE);
        activity.tvSearchHistoryHint.setVisibility(View.GONE);
    }
}
