/*
 * Binds the five view fields of a settle store row holder to the views in its layout by resource
 * id, and nulls them on unbind. A missing id or a view of the wrong type makes bind fail with the
 * field name in the message, before any adapter code touches the row.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;

public class SelectSettleStoreAdapter$StoreViewHolder$$ViewBinder<T extends SelectSettleStoreAdapter.StoreViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.line = finder.<LineView>castView(finder.<View>findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'");
        target.tvSettle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_settle, "field 'tvSettle'"), R.id.tv_settle, "field 'tvSettle'");
        target.tvStoreName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'"), R.id.tv_store_name, "field 'tvStoreName'");
        target.tvGoodsNum = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'"), R.id.tv_goods_num, "field 'tvGoodsNum'");
        target.tvTotalPrice = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, so the holder no longer refers to the row's views.
        target.line = null;
        target.tvSettle = null;
        target.tvStoreName = null;
        target.tvGoodsNum = null;
        target.tvTotalPrice = null;
    }
}
