/*
 * Reacts to tab switches in MainActivity's custom tab host. When the tab whose id is the cart
 * label is selected, it fetches the fragment behind the current tab and hands it the activity.
 */
package com.talsaro.mall.main;

import android.util.Log;
import android.widget.TabHost;

import com.talsaro.mall.fragment.CartFragment;
import com.talsaro.mall.view.CustomTabFragmentHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
    final MainActivity activity;

    TabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if ("购物车".equals(tabId)) {
            int currentTab = this.activity.tabHost.getCurrentTab();
            // The fragment at the current tab index is cast to CartFragment, and the lookup goes
            // through the host's own tab list by position.
            CartFragment cartFragment = (CartFragment)((CustomTabFragmentHost.TabInfo)this.activity.tabHost.getmTabs().get(currentTab)).getFragment();
            // Only a fragment whose content view already exists receives the activity; before
            // that, nothing is passed.
            if(cartFragment.contentView!=null){
                cartFragment.setActivity(activity);
                Log.i("cartFragment",tabId);
            }
        }

    }
}
