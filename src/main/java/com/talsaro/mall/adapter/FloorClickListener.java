/*
 * Sends a tap on a home floor to MallGoodsListActivity, passing the floor's gcId as the "gcId"
 * extra so the list can show that floor's goods. The floor is fixed when the listener is created,
 * one per floor view.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.entity.HomeFloorEntity;

class FloorClickListener implements View.OnClickListener {

    /* 对此的引用 */
    final HomeListAdapter adapter;
    final HomeFloorEntity floor;

    FloorClickListener(HomeListAdapter adapter, HomeFloorEntity floor) {
        this.adapter = adapter;
        this.floor = floor;
    }

    @Override
    public void onClick(View view) {
        /* 获取到GcId,进入相应的商品列表Activity查看相关商品 */
        String gcId = floor.getGcId();
        Intent intent = new Intent(adapter.context, MallGoodsListActivity.class);
        intent.putExtra("gcId", gcId);
        adapter.context.startActivity(intent);
    }
}
