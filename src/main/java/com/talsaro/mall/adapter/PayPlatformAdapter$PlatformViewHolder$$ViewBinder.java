/*
 * Connects the four view fields of a payment platform row holder to the views in its layout by id,
 * and clears them on unbind. Each lookup fails at bind time if the id is missing or the view has
 * another type, naming the field in the error.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;

public class PayPlatformAdapter$PlatformViewHolder$$ViewBinder<T extends PayPlatformAdapter.PlatformViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivPlatformLogo = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'"), R.id.iv_platform_logo, "field 'ivPlatformLogo'");
        target.tvPlatformName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'"), R.id.tv_platform_name, "field 'tvPlatformName'");
        target.tvPlatformHint = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_platform_hint, "field 'tvPlatformHint'"), R.id.tv_platform_hint, "field 'tvPlatformHint'");
        target.line = finder.<LineView>castView(finder.<View>findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the holder's references to the row views.
        target.ivPlatformLogo = null;
        target.tvPlatformName = null;
        target.tvPlatformHint = null;
        target.line = null;
    }
}
