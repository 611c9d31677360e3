/*
 * Opens the refund dialog on OrderDetailActivity when the bound view is tapped. This listener
 * applies no debounce.
 */
package com.talsaro.mall.activity;

import android.view.View;

class OrderDetailClickListener implements View.OnClickListener
{
	final OrderDetailActivity activity;
	OrderDetailClickListener(OrderDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.showRefundDialog();
	}
}
