/*
 * Binds the PaymentKeyLayout with id layout_password into the fragment's layoutPassword field and
 * fails if that view is missing. unbind clears the field again so that the fragment holds no view
 * after its view is destroyed.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.PaymentKeyLayout;

public class VerifyIdentityFragment$$ViewBinder<T extends VerifyIdentityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_password, "field 'layoutPassword'");
    target.layoutPassword = finder.castView(view, R.id.layout_password, "field 'layoutPassword'");
  }

  @Override public void unbind(T target) {
    target.layoutPassword = null;
  }
}
