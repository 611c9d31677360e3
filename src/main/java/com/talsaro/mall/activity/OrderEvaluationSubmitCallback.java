/*
 * Completes a review submission. Each id in the returned gevalList is paired by index with a goods
 * item, whose photos are compressed and uploaded against that id; then orderDetailAction is
 * broadcast and the activity is finished.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.util.ImageUtil;
import com.talsaro.mall.util.http.JsonCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class OrderEvaluationSubmitCallback extends JsonCallback
{
	final OrderEvaluationActivity activity;
	final List<MyOrderDetail.OrderGoodsListBean> goodsList;
	
	OrderEvaluationSubmitCallback(OrderEvaluationActivity activity,Activity ac, List mList){
		super(ac);
		this.activity = activity;
		goodsList = mList;
	}
	
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		// Entered when the serialized data mentions gevalList; otherwise only the toast below
		// runs.
		if (!TextUtils.isEmpty(data.toString()) && data.toString().contains("gevalList")){
			activity.evaluateSuccessList = new com.google.gson.Gson().fromJson(data.optJSONArray("gevalList").toString(), new EvaluateSuccessTypeToken(this).getType());
			// With no goods list the method returns here, which skips the broadcast, the finish
			// and the toast.
			if (goodsList == null) return;
			for (int i = 0; i < activity.evaluateSuccessList.size(); i++)
			{
				// The i-th review id belongs to the i-th goods item, so goodsList needs at least
				// as many entries. A null item returns at once.
				MyOrderDetail.OrderGoodsListBean goodsListBean = goodsList.get(i);
				if (goodsListBean == null) return;
				List<String> goodsphoto = goodsListBean.getPhoto();
				if (goodsphoto == null || goodsphoto.size() <= 0) continue;
				List<File> files = new ArrayList<File>();
				for (int j = 0; j < goodsphoto.size(); j++)
				{
					// A null from compressImage is dropped, so 3 photo paths with one null upload
					// 2 files.
					File file = activity.compressImage(goodsphoto.get(j));
					Log.e("OrderEvaluationActivity","上传文件大小==="+ ImageUtil.getFileSize(file));
					if (file != null)
					{
						files.add(file);
					}
				}

				Log.e("OrderEvaluationActivity", "上传图片===" + files.size());
				if (files.size() > 0)
				{
					activity.uploadEvaluateImages(activity.evaluateSuccessList.get(i).getGevalId(), files);
				}
			}

			Intent intent1 = new Intent(ActionKeys.orderDetailAction);
			activity.sendBroadcast(intent1);
			activity.finish();
		}
		
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(String message, String json)
	{
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
