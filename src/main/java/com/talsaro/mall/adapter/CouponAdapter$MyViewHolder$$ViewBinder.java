/*
 * Wires a CouponAdapter.MyViewHolder to its row layout. bind finds each of the eight views by
 * resource id inside source through the ButterKnife finder, casts it to the field's declared type
 * and stores it on the holder. unbind sets the same eight fields back to null. MyViewHolder's
 * constructor reaches bind through ButterKnife.bind(this, v).
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class CouponAdapter$MyViewHolder$$ViewBinder<T extends CouponAdapter.MyViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the quoted field description when the id is absent from the
		// row, so a layout that lacks any of these ids stops binding at that field.
		target.mTvCoupon = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_coupon,
						"field 'mTvCoupon'"), R.id.tv_coupon, "field 'mTvCoupon'");
		target.mTvUnit = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_unit,
						"field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
		target.mTvCouponMoney = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_coupon_money,
						"field 'mTvCouponMoney'"), R.id.tv_coupon_money,
				"field 'mTvCouponMoney'");
		target.mRlCoupon = finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_coupon,
						"field 'mRlCoupon'"), R.id.rl_coupon, "field 'mRlCoupon'");
		target.mTvCouponTitle = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_coupon_title,
						"field 'mTvCouponTitle'"), R.id.tv_coupon_title,
				"field 'mTvCouponTitle'");
		target.mCbCouponCheck = finder.castView(
				(View) finder.findRequiredView(source, R.id.cb_coupon_check,
						"field 'mCbCouponCheck'"), R.id.cb_coupon_check,
				"field 'mCbCouponCheck'");
		target.mTvCouponContent = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_coupon_content,
						"field 'mTvCouponContent'"), R.id.tv_coupon_content,
				"field 'mTvCouponContent'");
		target.mTvCouponTime = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_coupon_time,
						"field 'mTvCouponTime'"), R.id.tv_coupon_time,
				"field 'mTvCouponTime'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the holder's references to the row views.
		target.mTvCoupon = null;
		target.mTvUnit = null;
		target.mTvCouponMoney = null;
		target.mRlCoupon = null;
		target.mTvCouponTitle = null;
		target.mCbCouponCheck = null;
		target.mTvCouponContent = null;
		target.mTvCouponTime = null;
	}
}
