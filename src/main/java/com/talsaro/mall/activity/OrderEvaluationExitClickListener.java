/*
 * Asks for confirmation before leaving an unfinished review. A tap shows an AlertDialogFragment
 * whose confirm button runs ExitDialogConfirmListener; the cancel button gets no listener here.
 */
package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.dialog.AlertDialogFragment;

class OrderEvaluationExitClickListener implements View.OnClickListener
{
	final OrderEvaluationActivity activity;
	OrderEvaluationExitClickListener(OrderEvaluationActivity ac){
		activity = ac;
	}
	
	@Override
	public void onClick(View p1)
	{
		AlertDialogFragment dl = new AlertDialogFragment.AlertDialogBuilder().setMessage("亲，评价还未完成，您确定要离开？")
			.setPositiveButton("确认").setListener(new ExitDialogConfirmListener(this))
			.setNegativeButton("取消").build();
		dl.show(activity.getSupportFragmentManager(), AlertDialogFragment.TAG);
	}
}
