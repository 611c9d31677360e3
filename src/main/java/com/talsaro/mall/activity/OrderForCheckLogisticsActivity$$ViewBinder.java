/*
 * Binds OrderForCheckLogisticsActivity's single required RecyclerView field to the view found in
 * the source, and unbind clears it again.
 */
package com.talsaro.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class OrderForCheckLogisticsActivity$$ViewBinder<T extends OrderForCheckLogisticsActivity> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mRecyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.order_logistics_recycler_view, "field 'mRecyclerView'"), R.id.order_logistics_recycler_view, "field 'mRecyclerView'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clearing the field releases the RecyclerView when ButterKnife.unbind runs in onDestroy.
    target.mRecyclerView = null;
  }
}
