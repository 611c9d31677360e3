/*
 * Binds the feedback screen's views into a FeedbackActivity: each id is looked up as a required
 * view, cast into its field, and the submit view also gets a click handler. unbind later clears
 * the same three fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;

public class FeedbackActivity$$ViewBinder<T extends com.talsaro.mall.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.edt_feedback, "field 'edtFeedback'");
    target.edtFeedback = finder.castView(view, R.id.edt_feedback, "field 'edtFeedback'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The listener is a DebouncingOnClickListener, so a click that comes right after another is
    // dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feed, "field 'tvFeed'");
    target.tvFeed = finder.castView(view, R.id.tv_feed, "field 'tvFeed'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.edtFeedback = null;
    target.tvSubmit = null;
    target.tvFeed = null;
  }
}
