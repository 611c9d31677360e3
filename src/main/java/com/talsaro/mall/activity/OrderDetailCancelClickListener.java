package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.entity.MyOrderDetail;

/**
 * Passes the detail captured at construction to openLogisticsActivity, not the activity's current one.
 */
class OrderDetailCancelClickListener implements View.OnClickListener
{
	final OrderDetailActivity activity;
	final MyOrderDetail detail;
	
	OrderDetailCancelClickListener(OrderDetailActivity ac, MyOrderDetail dtl){
		activity = ac;
		detail = dtl;
	}
	@Override
	public void onClick(View p1)
	{
		activity.openLogisticsActivity(detail);
	}
}
