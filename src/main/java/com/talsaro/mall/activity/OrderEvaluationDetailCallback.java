/*
 * Loads the order to be reviewed. It hides the status view on both outcomes, parses data into
 * MyOrderDetail and stores it on the activity. It then gives each goods item its own tag list and
 * passes the result to the adapter.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class OrderEvaluationDetailCallback extends JsonCallback
{
	final OrderEvaluationActivity activity;
	OrderEvaluationDetailCallback(OrderEvaluationActivity activity, Activity ac){
		super(ac);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(JSONObject data, String message, String json)
	{
		activity.statusView.hide();
		com.google.gson.Gson gson = new com.google.gson.Gson(); 
		MyOrderDetail dt = gson.fromJson(data.toString(), MyOrderDetail.class);
		activity.orderDetail = dt;
		// Each goods item gets fresh TagListBean copies with select set to false, so choosing a
		// tag on one item leaves the tags of other items unchanged. For example, 3 goods and 2
		// tags produce 6 new beans.
		for (int ii = 0; ii < dt.getOrderGoodsList().size(); ii++)
		{
			if (dt.getTagList() != null && dt.getTagList().size() > 0)
			{
				List<MyOrderDetail.TagListBean> taglist = new ArrayList<MyOrderDetail.TagListBean>();
				for (int j = 0; j < dt.getTagList().size(); j++)
				{
					MyOrderDetail.TagListBean tag = new MyOrderDetail.TagListBean();
					tag.setSelect(false);
					tag.setTagId(dt.getTagList().get(j).getTagId());
					tag.setTagName(dt.getTagList().get(j).getTagName());
					taglist.add(tag);
				}
				dt.getOrderGoodsList().get(ii).setTagId(taglist);
			}
		}
		activity.adapter.setOrderDetail(dt);
	}

	@Override
	public void onFailure(String message, String json)
	{
		activity.statusView.hide();
		Toast.makeText(activity,json,Toast.LENGTH_SHORT).show();
	}
}
