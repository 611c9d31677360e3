/*
 * Routes a debounced click to OrderSubmissionSuccessfulActivity.onClick, the same handler the back
 * listener uses, so the tapped view tells the activity which action ran.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmissionSuccessOrderClickListener extends DebouncingOnClickListener
{
	final OrderSubmissionSuccessfulActivity$$ViewBinder binder;
	final OrderSubmissionSuccessfulActivity activity;
	SubmissionSuccessOrderClickListener(OrderSubmissionSuccessfulActivity$$ViewBinder activityBinder ,OrderSubmissionSuccessfulActivity target){
		binder = activityBinder;
		activity = target;
	}
	@Override
	public void doClick(View p1)
	{
		activity.onClick(p1);
	}
}
