/*
 * Copies the three text views of an account running row into a RunningViewHolder, and clears them
 * again on unbind; bind runs when the holder's constructor calls ButterKnife.bind.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class AccountRunningAdapter$RunningViewHolder$$ViewBinder<T extends AccountRunningAdapter.RunningViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup requires the id to exist in source and casts the view to TextView, failing with
   * the quoted field name if either step does not hold.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tvTime = null;
    target.tvAmount = null;
  }
}
