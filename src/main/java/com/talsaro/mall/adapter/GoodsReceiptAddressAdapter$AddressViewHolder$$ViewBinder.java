/*
 * Binds the five views of an address row onto a GoodsReceiptAddressAdapter.AddressViewHolder: the
 * check box, divider line, name, phone and address text. bind fetches each required view by id
 * through the Finder and casts it to the field's type, naming the field if the id is missing.
 * unbind clears all five fields.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;

public class GoodsReceiptAddressAdapter$AddressViewHolder$$ViewBinder<T extends GoodsReceiptAddressAdapter.AddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.cbCheck = finder.castView((View) finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'"), R.id.cb_check, "field 'cbCheck'");
    target.line = finder.castView((View) finder.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhoneNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'"), R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
  }

  @Override
  public void unbind(T target) {
    target.cbCheck = null;
    target.line = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
  }
}
