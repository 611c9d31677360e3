/*
 * Copies a chosen price tag's bounds into the low and high price fields of the filter panel.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.GoodsPriceEntity;
import com.talsaro.mall.entity.result.MallMainResult;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

class PriceTagSelectListener implements TagFlowLayout.OnSelectListener {

    final MallGoodsListActivity activity;
    final MallMainResult result;

    PriceTagSelectListener(MallGoodsListActivity activity, MallMainResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        if ((selectPosSet != null) && (selectPosSet.size() > 0)) {
            // Only the first position in the set's iteration order is used; an empty or null set
            // changes nothing.
            int pos = selectPosSet.iterator().next();
            // pos indexes result's price list, so the tags must come from that same list in the
            // same order.
            GoodsPriceEntity item = (GoodsPriceEntity) result.getPriceList().get(pos);
            // Empty bounds show as "--"; for example, low "" and high "100" give "--" and "100".
            activity.filterViewHolder.editPriceLow.setText((item.getLowPrice().isEmpty() ? "--" : item.getLowPrice()));
            activity.filterViewHolder.editPriceHigh.setText((item.getHighPrice().isEmpty() ? "--" : item.getHighPrice()));
        }
    }
}
