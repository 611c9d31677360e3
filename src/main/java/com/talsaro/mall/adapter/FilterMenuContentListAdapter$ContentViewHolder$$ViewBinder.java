/*
 * Wires a FilterMenuContentListAdapter.ContentViewHolder to its row. bind finds the name text, the
 * count text and the check layout by id within source and casts each to its field's type, failing
 * with the quoted field name if an id is missing. unbind nulls the three fields.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class FilterMenuContentListAdapter$ContentViewHolder$$ViewBinder<T extends FilterMenuContentListAdapter.ContentViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.tvMenuName = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_menu_name,
						"field 'tvMenuName'"), R.id.tv_menu_name, "field 'tvMenuName'");
		target.tvMenuNum = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_menu_num,
						"field 'tvMenuNum'"), R.id.tv_menu_num, "field 'tvMenuNum'");
		target.checkLl = finder.castView(
				(View) finder.findRequiredView(source, R.id.check_ll,
						"field 'checkLl'"), R.id.check_ll, "field 'checkLl'");
	}

	@Override
	public void unbind(T target) {
		target.tvMenuName = null;
		target.tvMenuNum = null;
		target.checkLl = null;
	}
}
