/*
 * Fetches account balances for PackageActivity. onBefore shows a loading indicator and onResponse
 * hides it. Success writes availablePredeposit to tvAccount and availableBeans to tvPeaNum;
 * failure toasts the raw response.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PackageInfoCallback extends JsonCallback
{
	final PackageActivity activity;
	PackageInfoCallback(PackageActivity activity,Activity ac){
		super(ac);
		this.activity = activity;
	}

	@Override
	public void onBefore(com.lzy.a.g.b request)
	{
		super.onBefore(request);
		activity.showLoading();
	}

	@Override
	public void onResponse(boolean isFromCache, JSONObject obj, Call call, Response response, Exception e)
	{
		super.onResponse(isFromCache, obj, call, response, e);
		activity.hideLoading();
	}
	
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		try
		{
			// Both keys are read before either view is set, so a missing key throws and leaves
			// both views unchanged, with only a stack trace logged.
			String extraDin = data.getString("availableBeans");
			String amountPayable = data.getString("availablePredeposit");
			activity.tvAccount.setText(amountPayable);
			activity.tvPeaNum.setText(extraDin);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity, json, Toast.LENGTH_SHORT).show();
	}
}
