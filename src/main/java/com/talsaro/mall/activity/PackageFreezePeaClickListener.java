/*
 * Passes one PackageActivity view's tap into the activity's shared onClick, which tells views
 * apart.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife click forwarded to the activity's onClick; binder is unused.
 */
class PackageFreezePeaClickListener extends DebouncingOnClickListener
{
	final PackageActivity$$ViewBinder binder;
	/**
	 * The screen that handles the click.
	 */
	final PackageActivity activity;
	PackageFreezePeaClickListener(PackageActivity$$ViewBinder binderLocal,PackageActivity tv){
		binder = binderLocal;
		this.activity = tv;
	}
	@Override
	public void doClick(View p1)
	{
		// The debouncing base class calls this after filtering repeats.
		activity.onClick(p1);
	}
}
