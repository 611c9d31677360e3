/*
 * Binds the two view stubs of the referrer screen into ReferrerActivity and nulls them on unbind.
 * Both ids must exist in the layout even though the activity inflates only one of them.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ReferrerActivity$$ViewBinder<T extends ReferrerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vs_input, "field 'vsInput'");
    target.vsInput = finder.castView(view, R.id.vs_input, "field 'vsInput'");
    view = finder.findRequiredView(source, R.id.vs_show, "field 'vsShow'");
    target.vsShow = finder.castView(view, R.id.vs_show, "field 'vsShow'");
  }

  /**
   * Clears both stub fields so the activity keeps no view references after teardown.
   */
  @Override public void unbind(T target) {
    target.vsInput = null;
    target.vsShow = null;
  }
}
