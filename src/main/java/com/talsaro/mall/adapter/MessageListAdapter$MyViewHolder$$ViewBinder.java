/*
 * Connects a MessageListAdapter.MyViewHolder's picture, title, time and content fields to the
 * views in its row. bind looks up each view by id under source and casts it to the field's type.
 * unbind sets the same four fields back to null.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class MessageListAdapter$MyViewHolder$$ViewBinder<T extends MessageListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field name labels the error ButterKnife raises when iv_picture is absent from the
    // row, so every row layout must hold all four ids.
    target.mIvPicture = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture'"), R.id.iv_picture, "field 'mIvPicture'");
    target.mTvMsgTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_title, "field 'mTvMsgTitle'"), R.id.tv_msg_title, "field 'mTvMsgTitle'");
    target.mTvMsgTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_time, "field 'mTvMsgTime'"), R.id.tv_msg_time, "field 'mTvMsgTime'");
    target.mTvMsgContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_content, "field 'mTvMsgContent'"), R.id.tv_msg_content, "field 'mTvMsgContent'");
  }

  @Override public void unbind(T target) {
    target.mIvPicture = null;
    target.mTvMsgTitle = null;
    target.mTvMsgTime = null;
    target.mTvMsgContent = null;
  }
}
