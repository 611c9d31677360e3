/*
 * Attaches GoodsDetailInfoFragment's sixteen view fields to the inflated layout and detaches them
 * again. The first thirteen are plain lookups: findRequiredView finds the view by id and fails
 * with the quoted field description if it is missing, and castView converts it to the field's
 * declared type. The last three are also click targets, so each of those views is found once,
 * stored in its field and given its own listener built from this binder and the target.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class GoodsDetailInfoFragment$$ViewBinder<T extends GoodsDetailInfoFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // viewStubPic receives the ViewStub itself. The views it inflates later are looked up by
        // the fragment, not here.
        target.viewStubPic =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.vs_pic,
                                                               "field 'viewStubPic'"),
                                R.id.vs_pic, "field 'viewStubPic'");
        // The fragment sets flPic's layout params in initData, which needs this field to be
        // assigned already.
        target.flPic =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.fl_pic,
                                                               "field 'flPic'"),
                                R.id.fl_pic, "field 'flPic'");
        // tvGoodsName through tvGoodsNum are filled with text from the goods detail reply, and
        // binding them here lets showGoodsDetail write to them directly.
        target.tvGoodsName =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_goods_name,
                                                               "field 'tvGoodsName'"),
                                R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvNewPrice =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_new_price,
                                                               "field 'tvNewPrice'"),
                                R.id.tv_new_price, "field 'tvNewPrice'");
        target.tvOldPrice =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_old_price,
                                                               "field 'tvOldPrice'"),
                                R.id.tv_old_price, "field 'tvOldPrice'");
        target.tvExpress =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_express,
                                                               "field 'tvExpress'"),
                                R.id.tv_express, "field 'tvExpress'");
        target.tvSellNum =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_sell_num,
                                                               "field 'tvSellNum'"),
                                R.id.tv_sell_num, "field 'tvSellNum'");
        target.tvAttentionNum =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_attention_num,
                                                               "field 'tvAttentionNum'"),
                                R.id.tv_attention_num, "field 'tvAttentionNum'");
        target.tvGetPeaNum =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_get_pea_num,
                                                               "field 'tvGetPeaNum'"),
                                R.id.tv_get_pea_num, "field 'tvGetPeaNum'");
        target.tvAwardPeaNum =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_award_pea_num,
                                                               "field 'tvAwardPeaNum'"),
                                R.id.tv_award_pea_num, "field 'tvAwardPeaNum'");
        // ivStoreLogo is the target that GlideImageLoader fills with the store image in
        // showGoodsDetail.
        target.ivStoreLogo =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.iv_store_logo,
                                                               "field 'ivStoreLogo'"),
                                R.id.iv_store_logo, "field 'ivStoreLogo'");
        target.tvStoreName =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_store_name,
                                                               "field 'tvStoreName'"),
                                R.id.tv_store_name, "field 'tvStoreName'");
        target.tvGoodsNum =
                finder.castView((View) finder.findRequiredView(source,
                                                               R.id.tv_goods_num,
                                                               "field 'tvGoodsNum'"),
                                R.id.tv_goods_num, "field 'tvGoodsNum'");
        // One local view variable is reused for the three clickable views, so the same looked-up
        // instance is both cast into the field and given the listener.
        View view;
        // The description names both the field and method 'onClick', so a missing view is reported
        // with both names.
        view = (View) finder.findRequiredView(source, R.id.tv_all_goods,
                                              "field 'tvAllGoods' and method 'onClick'");
        target.tvAllGoods = finder.castView(view, R.id.tv_all_goods, "field 'tvAllGoods'");
        view.setOnClickListener(new GoodsDetailInfoFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_show_task_explain,
                                              "field 'tvShowTaskExplain' and method 'onClick'");
        target.tvShowTaskExplain =
                finder.castView(view, R.id.tv_show_task_explain, "field 'tvShowTaskExplain'");
        // Same pattern as tv_all_goods. The tag that onClick later reads from this view is set in
        // showGoodsDetail.
        view.setOnClickListener(new GoodsDetailInfoSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_linked_store,
                                              "field 'tv_linked_store' and method 'onClick'");
        target.tv_linked_store =
                finder.castView(view, R.id.tv_linked_store, "field 'tv_linked_store'");
        // The description strings repeat each field name exactly, including tv_linked_store, so
        // error messages name the real field.
        view.setOnClickListener(new GoodsDetailInfoThirdClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // unbind clears only the fields. The click listeners set in bind stay on the views, and
        // tvPicNum is not touched because it is not bound here.
        target.viewStubPic = null;
        target.flPic = null;
        target.tvGoodsName = null;
        target.tvNewPrice = null;
        target.tvOldPrice = null;
        target.tvExpress = null;
        target.tvSellNum = null;
        target.tvAttentionNum = null;
        target.tvGetPeaNum = null;
        target.tvAwardPeaNum = null;
        target.ivStoreLogo = null;
        target.tvStoreName = null;
        target.tvGoodsNum = null;
        target.tvAllGoods = null;
        target.tvShowTaskExplain = null;
        target.tv_linked_store = null;
    }
}
