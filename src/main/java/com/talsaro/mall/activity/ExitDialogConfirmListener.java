/*
 * When the leave dialog is confirmed, empties the static PhotoUtil.selectedImages list so picked
 * photos do not carry over, then finishes the activity reached through the parent listener.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.util.photo.util.PhotoUtil;

class ExitDialogConfirmListener implements AlertDialogFragment.AlertDialogListener
{
	final OrderEvaluationExitClickListener parent;
	ExitDialogConfirmListener(OrderEvaluationExitClickListener parent){
		this.parent = parent;
	}
	
	@Override
	public void onConfirm()
	{
		PhotoUtil.selectedImages.clear();
		parent.activity.finish();
	}
}
