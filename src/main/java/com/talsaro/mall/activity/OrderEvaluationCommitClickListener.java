/*
 * Routes the commit click on the order evaluation screen into the activity's shared onClick
 * handler.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click that forwards to the activity's onClick; binder is held but not
 * read.
 */
class OrderEvaluationCommitClickListener extends DebouncingOnClickListener
{
	final OrderEvaluationActivity$$ViewBinder binder;
	/**
	 * The screen that receives the click.
	 */
	final OrderEvaluationActivity activity;
	OrderEvaluationCommitClickListener(OrderEvaluationActivity$$ViewBinder binder,OrderEvaluationActivity target){
		this.binder = binder;
		this.activity = target;
	}
	@Override
	public void doClick(View p1)
	{
		// The debouncing base class drops fast repeat taps before this runs.
		activity.onClick(p1);
	}
}
