/*
 * Connects PeaToCashActivity's three bound fields to views found by id in the given source, and
 * routes clicks on the submit button through PeaToCashClickListener. unbind clears the same fields
 * so the activity no longer holds the views.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PeaToCashActivity$$ViewBinder<T extends PeaToCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    ((T) target).tvPeaHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_pea_hint, "field 'tvPeaHint'"), R.id.tv_pea_hint, "field 'tvPeaHint'"
    );
    ((T) target).edtPea = finder.castView((View) finder.findRequiredView(source, R.id.edt_pea, "field 'edtPea'"), R.id.edt_pea, "field 'edtPea'"
    );
    View view;
    // The submit view is looked up once and then used twice: for the field and for attaching the
    // click listener.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    ((T) target).btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'"
    );
    view.setOnClickListener(
      new PeaToCashClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.tvPeaHint = null;
    target.edtPea = null;
    target.btnSubmit = null;
  }
}
