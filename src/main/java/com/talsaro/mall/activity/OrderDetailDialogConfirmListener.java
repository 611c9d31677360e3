/*
 * Handles the confirm action of ApplyAfterDialog by asking OrderDetailActivity to submit the
 * refund; the view passed to onApply is not used.
 */
package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.dialog.ApplyAfterDialog;

class OrderDetailDialogConfirmListener implements ApplyAfterDialog.OnApplyListener
{
	final OrderDetailActivity activity;
	
	OrderDetailDialogConfirmListener(OrderDetailActivity activity)
	{
		this.activity = activity;	
	}
	
		@Override
		public void onApply(View view)
		{
			activity.submitRefund();
		}
}
