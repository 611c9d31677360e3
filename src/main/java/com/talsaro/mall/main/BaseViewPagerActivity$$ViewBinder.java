/*
 * Binds and releases the view fields of BaseViewPagerActivity for ButterKnife. bind looks up each
 * id in the source and stores the view, and unbind sets the same six fields to null.
 * findRequiredView takes a field description for reporting a missing id. castView converts each
 * view to the field's declared type; viewStyle is stored as a plain View with no cast.
 */
package com.talsaro.mall.main;

import android.view.View;

import com.talsaro.mall.R;

public class BaseViewPagerActivity$$ViewBinder<T extends BaseViewPagerActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_background, "field 'mLlBackground'");
        target.mLlBackground = finder.castView(view, R.id.ll_background, "field 'mLlBackground'");
        view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
        target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
        view = finder.findRequiredView(source, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
        target.flMTabStripItem = finder.castView(view, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
        view = finder.findRequiredView(source, R.id.ll_mTabStrip, "field 'llMTabStrip'");
        target.llMTabStrip = finder.castView(view, R.id.ll_mTabStrip, "field 'llMTabStrip'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.view_style, "field 'viewStyle'");
        target.viewStyle = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields leaves the target holding no references to the views;
        // BaseViewPagerActivity unbinds in onDestroy.
        target.mLlBackground = null;
        target.llTab = null;
        target.flMTabStripItem = null;
        target.llMTabStrip = null;
        target.viewpager = null;
        target.viewStyle = null;
    }
}
