/*
 * Connects CouponFragment's two view fields to the inflated layout and clears them again. bind
 * looks each id up with findRequiredView, which fails with the quoted field description if the
 * view is absent, and castView converts the view to the field's declared type. unbind sets both
 * fields back to null so the fragment stops holding the views.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class CouponFragment$$ViewBinder<T extends CouponFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSwipeTarget =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.swipe_target,
                                                               "field 'mSwipeTarget'"),
                                R.id.swipe_target, "field 'mSwipeTarget'");
        target.mRefresh =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.refresh,
                                                               "field 'mRefresh'"),
                                R.id.refresh, "field 'mRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeTarget = null;
        target.mRefresh = null;
    }
}
