/*
 * Attaches the banner holder's nine view fields to views in its item layout by resource id, and
 * clears them again. bind finds each id with findRequiredView and then casts the view to the
 * field's type with castView. Both calls use the quoted field description when they report a
 * problem. unbind sets the same nine fields back to null. The ids and fields here must stay in
 * step with the @Bind annotations on HomeListAdapter.BannerViewHolder.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.BannerLayout;

public class HomeListAdapter$BannerViewHolder$$ViewBinder<T extends HomeListAdapter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up under source, the holder's item view. A required id missing from the
   * inflated layout stops the bind at that field, so fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'bannerLayout'");
    target.bannerLayout = finder.castView(view, R.id.banner_layout, "field 'bannerLayout'");
    view = finder.findRequiredView(source, R.id.ll_package, "field 'llPackage'");
    target.llPackage = finder.castView(view, R.id.ll_package, "field 'llPackage'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.ll_store_check_in, "field 'llStoreCheckIn'");
    target.llStoreCheckIn = finder.castView(view, R.id.ll_store_check_in, "field 'llStoreCheckIn'");
    view = finder.findRequiredView(source, R.id.ll_attention_goods, "field 'llAttentionGoods'");
    target.llAttentionGoods = finder.castView(view, R.id.ll_attention_goods, "field 'llAttentionGoods'");
    view = finder.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter'");
    target.llHelpCenter = finder.castView(view, R.id.ll_help_center, "field 'llHelpCenter'");
    view = finder.findRequiredView(source, R.id.tv_hot_message, "field 'tvHotMessage'");
    target.tvHotMessage = finder.castView(view, R.id.tv_hot_message, "field 'tvHotMessage'");
    view = finder.findRequiredView(source, R.id.ll_hot_msg, "field 'llHotMsg'");
    target.llHotMsg = finder.castView(view, R.id.ll_hot_msg, "field 'llHotMsg'");
    view = finder.findRequiredView(source, R.id.iv_store_join, "field 'iv_store_join'");
    target.iv_store_join = finder.castView(view, R.id.iv_store_join, "field 'iv_store_join'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the views; a later use of
   * these fields needs another bind first.
   */
  @Override public void unbind(T target) {
    target.bannerLayout = null;
    target.llPackage = null;
    target.llOrder = null;
    target.llStoreCheckIn = null;
    target.llAttentionGoods = null;
    target.llHelpCenter = null;
    target.tvHotMessage = null;
    target.llHotMsg = null;
    target.iv_store_join = null;
  }
}
