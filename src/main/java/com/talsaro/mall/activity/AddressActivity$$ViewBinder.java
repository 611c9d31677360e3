/*
 * Connects AddressActivity to its layout. bind looks up every field's view by id in source, casts
 * it to the field's type and stores it on the target. Only the district row and the confirm button
 * also get click listeners, each built from this binder and the target. unbind clears the same
 * seventeen fields so the activity keeps no views once unbound, and any view field added to the
 * activity has to be handled in both methods.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with a message naming the field if the id is missing from source. castView
    // fails the same way if the view is not of the field's type, for example if et_input_district
    // were not a TextView.
    view = finder.findRequiredView(source, R.id.et_input_consignee, "field 'mEtInputConsignee'");
    target.mEtInputConsignee = finder.castView(view, R.id.et_input_consignee, "field 'mEtInputConsignee'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'mTvConsignee'");
    target.mTvConsignee = finder.castView(view, R.id.tv_consignee, "field 'mTvConsignee'");
    view = finder.findRequiredView(source, R.id.rl_consignee, "field 'mRlConsignee'");
    target.mRlConsignee = finder.castView(view, R.id.rl_consignee, "field 'mRlConsignee'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'mTvContactPhone'");
    target.mTvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'mTvContactPhone'");
    view = finder.findRequiredView(source, R.id.et_input_contact_phone, "field 'mEtInputContactPhone'");
    target.mEtInputContactPhone = finder.castView(view, R.id.et_input_contact_phone, "field 'mEtInputContactPhone'");
    view = finder.findRequiredView(source, R.id.rl_contact_phone, "field 'mRlContactPhone'");
    target.mRlContactPhone = finder.castView(view, R.id.rl_contact_phone, "field 'mRlContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_district, "field 'mTvDistrict'");
    target.mTvDistrict = finder.castView(view, R.id.tv_district, "field 'mTvDistrict'");
    view = finder.findRequiredView(source, R.id.et_input_district, "field 'mEtInputDistrict'");
    target.mEtInputDistrict = finder.castView(view, R.id.et_input_district, "field 'mEtInputDistrict'");
    // The image view is only stored on the target and gets no listener.
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
    // The district row is the one input that is tapped rather than typed into. Its listener must
    // be attached to the view just found, before the local variable is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.rl_district, "field 'mRlDistrict' and method 'onClick'");
    target.mRlDistrict = finder.castView(view, R.id.rl_district, "field 'mRlDistrict'");
    view.setOnClickListener(new AddressEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    target.mTvDetailAddress = finder.castView(view, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    view = finder.findRequiredView(source, R.id.et_input_detail_address, "field 'mEtInputDetailAddress'");
    target.mEtInputDetailAddress = finder.castView(view, R.id.et_input_detail_address, "field 'mEtInputDetailAddress'");
    view = finder.findRequiredView(source, R.id.rl_detail_address, "field 'mRlDetailAddress'");
    target.mRlDetailAddress = finder.castView(view, R.id.rl_detail_address, "field 'mRlDetailAddress'");
    view = finder.findRequiredView(source, R.id.et_input_postalcode, "field 'mEtInputPostalcode'");
    target.mEtInputPostalcode = finder.castView(view, R.id.et_input_postalcode, "field 'mEtInputPostalcode'");
    view = finder.findRequiredView(source, R.id.tv_postalcode, "field 'mTvPostalcode'");
    target.mTvPostalcode = finder.castView(view, R.id.tv_postalcode, "field 'mTvPostalcode'");
    view = finder.findRequiredView(source, R.id.rl_postalcode, "field 'mRlPostalcode'");
    target.mRlPostalcode = finder.castView(view, R.id.rl_postalcode, "field 'mRlPostalcode'");
    // The confirm button gets the second listener. In the activity, this id leads to either saving
    // or updating the address, depending on status and fromOrder.
    view = finder.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onClick'");
    target.mTvAffirm = finder.castView(view, R.id.tv_affirm, "field 'mTvAffirm'");
    view.setOnClickListener(new AddressDeleteClickListener(this, target));
  }

  /**
   * Clears fields in the order bind set them. A field left out here would keep its view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mEtInputConsignee = null;
    target.mTvConsignee = null;
    target.mRlConsignee = null;
    target.mTvContactPhone = null;
    target.mEtInputContactPhone = null;
    target.mRlContactPhone = null;
    target.mTvDistrict = null;
    target.mEtInputDistrict = null;
    target.mImageView = null;
    target.mRlDistrict = null;
    target.mTvDetailAddress = null;
    target.mEtInputDetailAddress = null;
    target.mRlDetailAddress = null;
    target.mEtInputPostalcode = null;
    target.mTvPostalcode = null;
    target.mRlPostalcode = null;
    target.mTvAffirm = null;
  }
}
