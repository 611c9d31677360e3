/*
 * Wires a FreezeListAdapter.ChildViewHolder to its row. bind finds the order-time and
 * to-account-time text views by id in source and casts them to the field types, failing with the
 * quoted field name when either id is missing. unbind nulls both.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class FreezeListAdapter$ChildViewHolder$$ViewBinder<T extends FreezeListAdapter.ChildViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.tvOrderTime = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_order_time, "field 'tvOrderTime'"),
				R.id.tv_order_time, "field 'tvOrderTime'");
		target.tvToAccountTime = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_to_account_time, "field 'tvToAccountTime'"),
				R.id.tv_to_account_time, "field 'tvToAccountTime'");
	}

	@Override
	public void unbind(T target) {
		target.tvOrderTime = null;
		target.tvToAccountTime = null;
	}
}
