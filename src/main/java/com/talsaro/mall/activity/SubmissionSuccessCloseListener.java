/*
 * Closes the submission-success screen on tap by finishing OrderSubmissionSuccessfulActivity, with
 * no debounce and no further navigation.
 */
package com.talsaro.mall.activity;

import android.view.View;

class SubmissionSuccessCloseListener implements View.OnClickListener
{
	final OrderSubmissionSuccessfulActivity activity;
	
	SubmissionSuccessCloseListener(OrderSubmissionSuccessfulActivity ac){
		activity = ac;
	}
	
	@Override
	public void onClick(View p1)
	{
		activity.finish();
	}
}
