package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.entity.MyOrderDetail;

/**
 * Makes the same openLogisticsActivity call as the cancel listener, with the detail captured at construction.
 */
class OrderDetailDeleteClickListener implements View.OnClickListener
{
	final OrderDetailActivity activity;
	final MyOrderDetail detail;
	
	OrderDetailDeleteClickListener(OrderDetailActivity ac, MyOrderDetail dtl){
		activity = ac;
		detail = dtl;
	}
	@Override
	public void onClick(View p1)
	{
		activity.openLogisticsActivity(detail);
	}
}
