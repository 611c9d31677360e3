/*
 * Binds the goods list screen's search title, drop-down filter menu and back-to-top button onto
 * its fields, and attaches a MallGoodsListClickListener to the button. bind looks each view up by
 * id as required, so a layout without one of these ids fails at bind time. unbind nulls the same
 * three fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class MallGoodsListActivity$$ViewBinder<T extends MallGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_title_view, "field 'searchTitleView'");
        target.searchTitleView = finder.castView(view, R.id.search_title_view, "field 'searchTitleView'");
        view = finder.findRequiredView(source, R.id.dd_menu, "field 'filterMenu'");
        target.filterMenu = finder.castView(view, R.id.dd_menu, "field 'filterMenu'");
        view = finder.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
        target.ivToTop = finder.castView(view, R.id.iv_to_top, "field 'ivToTop'");
        view.setOnClickListener(new MallGoodsListClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.searchTitleView = null;
        target.filterMenu = null;
        target.ivToTop = null;
    }
}
