/*
 * On success, lets OrderDetailActivity notify and finish itself, then toasts the server's raw
 * response. On failure it only toasts and leaves the screen open.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class OrderDetailReloadCallback extends JsonCallback
{
	final OrderDetailActivity activity;
	
	OrderDetailReloadCallback(OrderDetailActivity activity,Activity ac){
		super(ac);
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		activity.notifyAndFinish();
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
