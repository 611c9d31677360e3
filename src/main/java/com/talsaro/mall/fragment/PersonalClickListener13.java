/*
 * Forwards a click on one personal page view to the fragment's onClick, passing the view. The
 * debouncing base class filters rapid repeated clicks before this runs.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListener13 extends DebouncingOnClickListener {
    final PersonalFragment$$ViewBinder binder;
    final PersonalFragment fragment;

    PersonalClickListener13(PersonalFragment$$ViewBinder personalFragment$$viewbinder, PersonalFragment personalFragment) {
        super();
        binder = personalFragment$$viewbinder;
        fragment = personalFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
