/*
 * Click handler for the home fragment's bound views. The debouncing base class filters repeated
 * rapid clicks, then doClick forwards the clicked view to the fragment's onClick.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListener extends DebouncingOnClickListener {
    final HomeFragment$$ViewBinder binder;
    final HomeFragment fragment;

    HomeClickListener(HomeFragment$$ViewBinder homeFragment$$viewbinder, HomeFragment homeFragment) {
        super();
        binder = homeFragment$$viewbinder;
        fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
