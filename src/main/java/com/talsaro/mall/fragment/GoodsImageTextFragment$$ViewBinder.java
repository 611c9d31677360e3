/*
 * Copies the two views GoodsImageTextFragment declares with @Bind out of its inflated layout in
 * bind, and clears them in unbind, which ButterKnife.unbind runs from the fragment's
 * onDestroyView.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.dragview.DragListView;

public class GoodsImageTextFragment$$ViewBinder<T extends com.talsaro.mall.fragment.GoodsImageTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the ry_image id is missing or its view is not a DragListView, bind fails with an error
    // naming field 'ryImage'.
    target.ryImage = (DragListView) finder.castView((View) finder.findRequiredView(source, R.id.ry_image, "field 'ryImage'"), R.id.ry_image, "field 'ryImage'");
    target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
  }

  @Override public void unbind(T target) {
    target.ryImage = null;
    target.tvHint = null;
  }
}
