/*
 * Loads an order's detail. onSuccess parses the whole data object into MyOrderDetail and copies
 * the store flag, total price, state and store phone into activity fields before binding the view.
 * onResponse adds a contact-merchant title button for some states, and StoreCallClickListener
 * later reads the phone from these fields.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class OrderDetailLoadCallback extends JsonCallback
{
	final OrderDetailActivity activity;
	OrderDetailLoadCallback(OrderDetailActivity activity, Activity ac){
		super(ac);
		this.activity = activity;
	}
	@Override
	public void onResponse(boolean isFromCache, JSONObject obj, Call call, Response response, Exception e)
	{
		super.onResponse(isFromCache, obj, call, response, e);
		// Only order states "20" and "30" get the button; pendingText holds the state that
		// onSuccess stored.
		if("20".equals(activity.pendingText) || "30".equals(activity.pendingText)){
			activity.setupTitleBarWithRightText("订单详情", "联系商家", new StoreCallClickListener(this));
		}
	}
	
		@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		com.google.gson.Gson gson = new com.google.gson.Gson(); 
		activity.orderDetail = gson.fromJson(data.toString(),MyOrderDetail.class);
		activity.detailText = activity.orderDetail.getIsMainStore();
		activity.payAmount = activity.orderDetail.getOrderTotalPrice();
		activity.pendingText = activity.orderDetail.getOrderState();
		// An empty phone keeps any number cached by an earlier load.
		if(!TextUtils.isEmpty(activity.orderDetail.getStoreTel())){
			activity.cachedText = activity.orderDetail.getStoreTel();
		}
		activity.bindOrderDetail(activity.orderDetail);
	}
	
	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
