/*
 * Builds one price-range tag for the filter panel of MallGoodsListActivity. Each tag shows the
 * item's low-high range, formatted by ClickUtil, and its percent inserted into the
 * price_select_num string.
 */
package com.talsaro.mall.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.GoodsPriceEntity;
import com.talsaro.mall.util.ClickUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class PriceTagAdapter extends TagAdapter {

    final MallGoodsListActivity activity;

    PriceTagAdapter(MallGoodsListActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object o) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // priceTagFlow is passed as the parent only to resolve layout params; attachToRoot false
        // leaves adding the view to the flow layout.
        View tag = inflater.inflate(R.layout.view_goods_price_tag, activity.filterViewHolder.priceTagFlow, false);
        // Selector states on the tag follow its parent's state, so a selected tag can change its
        // look.
        tag.setDuplicateParentStateEnabled(true);
        TextView priceRange = (TextView) tag.findViewById(R.id.tv_price_range);
        TextView selectNum = (TextView) tag.findViewById(R.id.tv_select_rang);
        // bind
        GoodsPriceEntity item = (GoodsPriceEntity) o;

        priceRange.setText(ClickUtil.formatPriceRange(item.getLowPrice(), item.getHighPrice()));
        // price_select_num must hold a format specifier that accepts the value getPercent returns.
        selectNum.setText(String.format(activity.getString(R.string.price_select_num), item.getPercent()));
        return tag;
    }
}
