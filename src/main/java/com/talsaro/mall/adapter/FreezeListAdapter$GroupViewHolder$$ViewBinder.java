/*
 * Wires a FreezeListAdapter.GroupViewHolder to its row. bind finds the order-number and pea-count
 * text views by id in source and casts them, failing with the quoted field name if either id is
 * missing. unbind nulls both.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class FreezeListAdapter$GroupViewHolder$$ViewBinder<T extends FreezeListAdapter.GroupViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.tvOrderNum = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_order_num, "field 'tvOrderNum'"),
				R.id.tv_order_num, "field 'tvOrderNum'");
		target.tvPeaNum = finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_pea_num, "field 'tvPeaNum'"),
				R.id.tv_pea_num, "field 'tvPeaNum'");
	}

	@Override
	public void unbind(T target) {
		target.tvOrderNum = null;
		target.tvPeaNum = null;
	}
}
