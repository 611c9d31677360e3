/*
 * Opens GoodsDetailActivity for one home-page product tile with its goods id as the goods_id
 * extra. When the id is null or empty it shows a short toast and does not navigate.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.util.ClickUtil;

class HomeGoodsClickListener implements View.OnClickListener {


    final HomeListAdapter adapter;
    final String goodsId;

    HomeGoodsClickListener(HomeListAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {

        if (ClickUtil.isFastDoubleClick())
            return;

        // TextUtils.isEmpty is true for both null and "", so either case stops here before any
        // Intent is built.
        if (TextUtils.isEmpty(goodsId)) {
            Toast.makeText(adapter.context, "暂无此商品再等等", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        adapter.context.startActivity(intent);
    }

}
