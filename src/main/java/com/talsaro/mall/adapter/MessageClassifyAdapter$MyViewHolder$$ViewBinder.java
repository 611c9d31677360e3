/*
 * Connects a MessageClassifyAdapter.MyViewHolder's title, time and content fields to the views in
 * its row. bind finds each view by id under source and casts it to the field's type, and unbind
 * sets the three fields back to null.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class MessageClassifyAdapter$MyViewHolder$$ViewBinder<T extends MessageClassifyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field name labels the error ButterKnife raises if tv_msg_title is absent.
    target.mTvMsgTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_title, "field 'mTvMsgTitle'"), R.id.tv_msg_title, "field 'mTvMsgTitle'");
    target.mTvMsgTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_time, "field 'mTvMsgTime'"), R.id.tv_msg_time, "field 'mTvMsgTime'");
    target.mTvMsgContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_content, "field 'mTvMsgContent'"), R.id.tv_msg_content, "field 'mTvMsgContent'");
  }

  @Override public void unbind(T target) {
    target.mTvMsgTitle = null;
    target.mTvMsgTime = null;
    target.mTvMsgContent = null;
  }
}
