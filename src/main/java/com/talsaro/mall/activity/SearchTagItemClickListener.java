/*
 * Runs a search for a hot tag when it is tapped in the flow layout.
 */
package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

class SearchTagItemClickListener implements CustomFlowLayout.OnFlowItemClickListener {
    final SearchGoodsActivity activity;

    SearchTagItemClickListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Fast repeat taps are dropped. hasInput is set before search() so the search runs with
        // the tapped tag's text.
        if (!ClickUtil.isFastDoubleClick()) {
            activity.hasInput = true;
            activity.search((String) activity.hotTags.get(position));
        }
    }
}
