/*
 * Swaps the fragment shown in fl_container on each tab change, keeping both AccountRunningFragment
 * instances alive in the activity's currentFragment and fallbackFragment fields.
 */
package com.talsaro.mall.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.AccountRunningFragment;

/**
 * Switches between the balance list (first tab) and the bean list (second tab). The hidden list is
 * kept as fallbackFragment, so switching back shows it again without reloading.
 */
class AccountRunningTabListener implements RadioGroup.OnCheckedChangeListener {
    final AccountRunningActivity activity;

    AccountRunningTabListener(AccountRunningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when the selection is cleared; there is no tab to show then.
        if (checkedId == -1) {
            return;
        }
        int type = group.indexOfChild(group.findViewById(checkedId));
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.hide(activity.currentFragment);
        // The second list is created lazily on the first switch, with the checked button's index
        // as its type; later switches only show it again, so type is not used after that.
        if (activity.fallbackFragment == null) {
            activity.fallbackFragment = AccountRunningFragment.newInstance(type);
            transaction.add(R.id.fl_container, activity.fallbackFragment);
        } else {
            transaction.show(activity.fallbackFragment);
        }
        transaction.commit();
        // After the swap, currentFragment points at the visible list, which the next switch hides.
        AccountRunningFragment shown = activity.fallbackFragment;
        activity.fallbackFragment = activity.currentFragment;
        activity.currentFragment = shown;
    }
}
