/*
 * Passes a debounced click on to PayPwdOptionActivity.onClick, the same handler the change
 * listener calls, so the tapped view is what distinguishes the two.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdOptionSetClickListener extends DebouncingOnClickListener
{
	final PayPwdOptionActivity$$ViewBinder binder;
	final PayPwdOptionActivity activity;
	PayPwdOptionSetClickListener(PayPwdOptionActivity$$ViewBinder binderLocal,PayPwdOptionActivity tv){
		binder = binderLocal;
		this.activity = tv;
	}
	@Override
	public void doClick(View p1)
	{
		activity.onClick(p1);
	}
}
