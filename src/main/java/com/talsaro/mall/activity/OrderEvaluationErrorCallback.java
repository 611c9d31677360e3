/*
 * Reports a review-related request only by toasting the server's raw response text, on success and
 * on failure alike. The callback changes no state on the activity.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class OrderEvaluationErrorCallback extends JsonCallback
{
	final OrderEvaluationActivity activity;
	OrderEvaluationErrorCallback(OrderEvaluationActivity activity,Activity ac){
		super(ac);
		this.activity = activity;
	}
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
