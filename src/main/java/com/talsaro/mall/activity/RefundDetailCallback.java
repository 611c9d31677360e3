/*
 * Loads a refund's detail for OrderRefundActivity. Success parses the whole data object into
 * RefundDetail with Gson and passes it to showRefundDetail; failure only toasts the server's raw
 * response.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.RefundDetail;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class RefundDetailCallback extends JsonCallback
{
	final OrderRefundActivity activity;
	
	RefundDetailCallback(OrderRefundActivity activity, Activity ac){
		super(ac);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		RefundDetail detail = new com.google.gson.Gson().fromJson(data.toString(), RefundDetail.class);
		activity.showRefundDetail(detail);
	}
	
	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity, json, Toast.LENGTH_SHORT).show();
	}
}
