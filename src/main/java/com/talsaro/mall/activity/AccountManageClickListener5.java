/*
 * Relays a debounced click to AccountManageActivity.onClick with the tapped view.
 * DebouncingOnClickListener calls doClick only for clicks it has not dropped as rapid repeats.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageClickListener5 extends DebouncingOnClickListener
{
	final AccountManageActivity$$ViewBinder binder;
	final AccountManageActivity activity;
	AccountManageClickListener5(AccountManageActivity$$ViewBinder binderLocal,AccountManageActivity target){
		binder = binderLocal;
		activity = target;
	}
	@Override
	public void doClick(View p1)
	{
		activity.onClick(p1);
	}
}
