/*
 * Binds the child row holder's fields to the views of a shopping cart goods row, and clears them
 * again. bind looks up each required view by id, casts it to the field's type and stores it on the
 * holder. unbind sets the same five fields back to null, so the holder no longer references the
 * row's views. The ids must match the @Bind annotations on ChildViewHolder and the inflated child
 * layout.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.GoodsNumChangeView;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.ShoppingCartGoodsView;

public class ShoppingCartExpandableAdapter$ChildViewHolder$$ViewBinder<T extends ShoppingCartExpandableAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    public ShoppingCartExpandableAdapter$ChildViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description in its message when the id is
        // absent from the row, so a layout missing any of these ids breaks binding.
        target.cbChildSelect = finder.<CheckBox>castView((View) finder.findRequiredView(source, R.id.cb_child_select, "field 'cbChildSelect'"), R.id.cb_child_select, "field 'cbChildSelect'");
        target.llGoods = finder.<ShoppingCartGoodsView>castView((View) finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'"), R.id.ll_goods, "field 'llGoods'");
        target.goodsNumChange = finder.<GoodsNumChangeView>castView((View) finder.findRequiredView(source, R.id.goods_num_change, "field 'goodsNumChange'"), R.id.goods_num_change, "field 'goodsNumChange'");
        target.imgBtnDelete = finder.<ImageButton>castView((View) finder.findRequiredView(source, R.id.imgBtn_delete, "field 'imgBtnDelete'"), R.id.imgBtn_delete, "field 'imgBtnDelete'");
        target.lineView = finder.<LineView>castView((View) finder.findRequiredView(source, R.id.line_view, "field 'lineView'"), R.id.line_view, "field 'lineView'");
    }

    @Override
    public void unbind(T target) {
        target.cbChildSelect = null;
        target.llGoods = null;
        target.goodsNumChange = null;
        target.imgBtnDelete = null;
        target.lineView = null;
    }
}
