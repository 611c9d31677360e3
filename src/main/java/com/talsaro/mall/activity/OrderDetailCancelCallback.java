/*
 * Handles a request made from OrderDetailActivity. Success toasts the server's raw response and
 * reloads the order detail so the screen shows the new state; failure only toasts.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class OrderDetailCancelCallback extends JsonCallback
{
	final OrderDetailActivity activity;
	OrderDetailCancelCallback(OrderDetailActivity activity,Activity ac){
		super(ac);
		this.activity = activity;
	}
	/**
	 * onBefore and onResponse only delegate to JsonCallback and add nothing.
	 */
	@Override
	public void onBefore(com.lzy.a.g.b request)
	{
		super.onBefore(request);
	}

	@Override
	public void onResponse(boolean isFromCache, JSONObject obj, Call call, Response response, Exception e)
	{
		super.onResponse(isFromCache, obj, call, response, e);
	}
	
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		Toast.makeText(activity, json, Toast.LENGTH_SHORT).show();
		activity.loadOrderDetail();
	}
	
	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
