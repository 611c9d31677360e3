/*
 * Opens GoodsDetailActivity for the tapped goods row and passes its goods_id. The position indexes
 * the goods list of the MyOrderDetail captured when the listener was built, not the activity's
 * current detail.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsaro.mall.adapter.AllOrderItemAdapter;
import com.talsaro.mall.entity.MyOrderDetail;

class OrderGoodsItemClickListener implements AllOrderItemAdapter.OnItemClickListener
{
	final OrderDetailActivity activity;
	final MyOrderDetail detail;
	
	OrderGoodsItemClickListener(OrderDetailActivity ac,MyOrderDetail dtl){
		activity = ac;
		detail = dtl;
	}
	
	@Override
	public void onItemClick(View view, int position)
	{
	
		Intent intent = new Intent();
		intent.setClass(activity, GoodsDetailActivity.class);
		// A row with an empty goods id starts nothing.
		if ((!TextUtils.isEmpty(detail.getOrderGoodsList().get(position).getGoodsId())) ){
			intent.putExtra("goods_id", detail.getOrderGoodsList().get(position).getGoodsId());
			activity.startActivity(intent);
		}
	
	}
}
