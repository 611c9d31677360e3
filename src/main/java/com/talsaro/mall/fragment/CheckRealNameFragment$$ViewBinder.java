/*
 * Binds the three text views of CheckRealNameFragment's layout into its fields and clears them on
 * unbind. Each lookup is required, so a missing id, or a view that is not a TextView, fails during
 * bind rather than later.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class CheckRealNameFragment$$ViewBinder<T extends CheckRealNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = (TextView) finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone'");
    target.tvServicePhone = (TextView) finder.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after the view is destroyed stops the fragment from holding views it no
    // longer shows.
    target.tvName = null;
    target.tvCardNum = null;
    target.tvServicePhone = null;
  }
}
