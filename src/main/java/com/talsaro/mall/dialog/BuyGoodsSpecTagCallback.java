/*
 * Parses the spec-tag response into the fragment's specResult and refreshes the purchase dialog
 * from it. The spec adapter receives the new data together with the user's last selection. The
 * stock text, quantity limit, image, price and name are then taken from the goods entry. A failure
 * shows the server message as a long toast.
 */
package com.talsaro.mall.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.SpecTagGoodsEntity;
import com.talsaro.mall.entity.result.SpecTagResult;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class BuyGoodsSpecTagCallback extends JsonCallback {
    final BuyGoodsDialogFragment fragment;

    BuyGoodsSpecTagCallback(BuyGoodsDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject data, String code, String info) {
        // The result is stored on the fragment, replacing any earlier result.
        fragment.specResult = new com.google.gson.Gson().fromJson(data.toString()
                , SpecTagResult.class);
        // Nothing is refreshed if the adapter has not been set up yet.
        if (fragment.specResult != null && fragment.specAdapter != null) {
            fragment.specAdapter.updateData(fragment.specResult, fragment.lastSelectedMap);
            // The activity is checked here because getString and image loading both need a
            // Context.
            if (fragment.specResult.getGoods() != null && fragment.activity != null) {
                SpecTagGoodsEntity goods = fragment.specResult.getGoods();
                fragment.tvStock.setText(String.format(fragment.activity.getString(R.string.stock_num)
                        , goods.getGoodsStorage()));
                // The stock string is trimmed and parsed as the quantity picker's upper bound. For
                // example, " 12 " allows at most 12, while a non-numeric value throws
                // NumberFormatException.
                fragment.goodsNum.setMaxNum(Integer.valueOf(goods.getGoodsStorage().trim()));
                GlideImageLoader.loadImageNoTransform(fragment.activity
                        , goods.getGoodsImage()
                        , R.drawable.image_default_white_bg
                        , fragment.ivGoodsLogo);
                fragment.tvGoodsPrice.setText(String.format(fragment.activity.getString(R.string.price_str)
                        , goods.getGoodsStorePrice()));
                fragment.tvGoodsName.setText(goods.getGoodsName());
            }
        }
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(fragment.activity, info, Toast.LENGTH_LONG).show();
    }
}
