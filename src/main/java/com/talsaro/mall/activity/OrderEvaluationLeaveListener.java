/*
 * Confirm handler for leaving the review screen. It clears the static PhotoUtil.selectedImages
 * list, then finishes the activity, which it holds directly.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.util.photo.util.PhotoUtil;

class OrderEvaluationLeaveListener implements AlertDialogFragment.AlertDialogListener
{
	final OrderEvaluationActivity activity;
	OrderEvaluationLeaveListener(OrderEvaluationActivity ac){
		activity = ac;
	}
	@Override
	public void onConfirm()
	{
		PhotoUtil.selectedImages.clear();
		activity.finish();
	}
}
