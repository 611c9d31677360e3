/*
 * Handles the logistics response for OrderForCheckLogisticsActivity. Gson parses the "order"
 * string into OrderLogistics, which goes to the activity and its adapter; failures toast the raw
 * response text.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.OrderLogistics;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LogisticsCallback extends JsonCallback
{
	final OrderForCheckLogisticsActivity activity;
	LogisticsCallback(OrderForCheckLogisticsActivity activity,Activity ac){
		super(ac);
		this.activity = activity;
	}
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		try
		{
			OrderLogistics or = new com.google.gson.Gson().fromJson(data.getString("order"), OrderLogistics.class);
			// showLogistics receives the parsed value even when it is null; only the adapter
			// update below checks for null.
			activity.showLogistics(or);
			if (or != null)
			{
				activity.logisticsAdapter.setLogistics(or);
			}
		}
		catch (JSONException e)
		{
			// Reached when data has no usable "order" value, so the raw response text is shown
			// instead.
			Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
