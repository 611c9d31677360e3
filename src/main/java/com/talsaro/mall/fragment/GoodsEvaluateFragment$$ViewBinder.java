/*
 * Connects GoodsEvaluateFragment's DragListView and hint TextView to the inflated layout, failing
 * with the quoted field description if either id is missing or has the wrong type. unbind sets
 * both fields back to null.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class GoodsEvaluateFragment$$ViewBinder<T extends GoodsEvaluateFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lvEvaluate =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.lv_evaluate,
                                                               "field 'lvEvaluate'"),
                                R.id.lv_evaluate, "field 'lvEvaluate'");
        target.tvHint =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_hint,
                                                               "field 'tvHint'"),
                                R.id.tv_hint, "field 'tvHint'");
    }

    /**
     * Reached from the fragment's onDestroyView through ButterKnife.unbind. After that the fields
     * must not be used until they are bound again.
     */
    @Override
    public void unbind(T target) {
        target.lvEvaluate = null;
        target.tvHint = null;
    }
}
