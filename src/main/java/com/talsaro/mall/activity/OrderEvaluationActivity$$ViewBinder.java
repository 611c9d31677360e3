/*
 * Binds OrderEvaluationActivity's @Bind fields to views in the supplied source and attaches the
 * commit button's click listener. Every view is looked up as required, and unbind clears the same
 * three fields.
 */
package com.talsaro.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class OrderEvaluationActivity$$ViewBinder<T extends OrderEvaluationActivity> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mRecyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.order_evaluation_recycler_view, "field 'mRecyclerView'"), R.id.order_evaluation_recycler_view, "field 'mRecyclerView'"));
    // The commit button view is looked up once and reused, both for the field and for the click
    // listener attached below.
    View view = (View)finder.findRequiredView(source, R.id.order_evaluation_bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = ((Button)finder.castView(view, R.id.order_evaluation_bt_commit, "field 'btCommit'"));
    // The listener gets this binder and the target; the activity's own onClick then only reacts
    // when the clicked view equals btCommit.
    view.setOnClickListener(new OrderEvaluationCommitClickListener(this, target));
    target.orderEvaluationBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.order_evaluation_bottom, "field 'orderEvaluationBottom'"), R.id.order_evaluation_bottom, "field 'orderEvaluationBottom'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clearing the fields keeps the activity from holding views after ButterKnife.unbind runs in
    // onDestroy.
    target.mRecyclerView = null;
    target.btCommit = null;
    target.orderEvaluationBottom = null;
  }
}
