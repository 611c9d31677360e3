/*
 * Fills the six views of an address row into AddressManageAdapter.ViewHolder and clears them on
 * unbind; the holder's constructor triggers bind through ButterKnife.bind.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class AddressManageAdapter$ViewHolder$$ViewBinder<T extends AddressManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * An id missing from source makes findRequiredView fail instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.mTvAddressUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_user, "field 'mTvAddressUser'"), R.id.tv_address_user, "field 'mTvAddressUser'");
    target.mTvAddressPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_phone, "field 'mTvAddressPhone'"), R.id.tv_address_phone, "field 'mTvAddressPhone'");
    target.mTvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    // The set-default control is cast to CheckBox, not TextView, so the layout view with this id
    // must be a CheckBox or the cast fails with the quoted field name.
    target.mCkSetDefault = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ck_set_default, "field 'mCkSetDefault'"), R.id.ck_set_default, "field 'mCkSetDefault'");
    target.mTvAddressRedact = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_redact, "field 'mTvAddressRedact'"), R.id.tv_address_redact, "field 'mTvAddressRedact'");
    target.mTvAddressDelete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_delete, "field 'mTvAddressDelete'"), R.id.tv_address_delete, "field 'mTvAddressDelete'");
  }

  /**
   * Nulling each field drops the holder's references to the row's views; these are the same six
   * fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mTvAddressUser = null;
    target.mTvAddressPhone = null;
    target.mTvAddress = null;
    target.mCkSetDefault = null;
    target.mTvAddressRedact = null;
    target.mTvAddressDelete = null;
  }
}
