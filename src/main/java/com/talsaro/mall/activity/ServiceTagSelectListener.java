package com.talsaro.mall.activity;

import com.talsaro.mall.entity.result.MallMainResult;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

class ServiceTagSelectListener implements TagFlowLayout.OnSelectListener {
    final MallGoodsListActivity activity;
    final MallMainResult result;

    ServiceTagSelectListener(MallGoodsListActivity activity, MallMainResult result) {
        this.activity = activity;
        this.result = result;
    }

    /**
     * The flags follow the selected tags: all are cleared, then set for matching keywords. A tag
     * that matches several keywords sets only the first flag in this order.
     */
    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        activity.goodsTransFreeCharge = null;
        activity.isDiscount = null;
        activity.isNewMarket = null;
        for (int pos : selectPosSet) {
            String service = (String) result.getServiceList().get(pos);
            if (service.contains("包邮")) {
                activity.goodsTransFreeCharge = "1";
            } else if (service.contains("折扣")) {
                activity.isDiscount = "Y";
            } else if (service.contains("上市")) {
                activity.isNewMarket = "Y";
            }
        }
    }
}
