/*
 * Each tab records a tag, a fragment class and arguments. The fragment is created on the first
 * selection of its tab and added to the container under that tag; later switches only hide the
 * previous fragment and show the next. Callers must call setup before adding tabs, because addTab
 * and the switch logic use the context and fragment manager it stores. On attach, the host looks
 * up fragments the manager already holds by tag, so restored fragments are reused rather than
 * created again.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * TabHost that shows one fragment per tab in a container, like FragmentTabHost, but hides and
 * shows the fragments when the tab changes instead of detaching them, so each keeps its views.
 */
public class CustomTabFragmentHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Tabs in the order they were added; the switch looks them up by tag.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * Tab whose fragment is shown now; null before the first switch.
     */
    private TabInfo mLastTab;
    /**
     * True between attach and detach. Fragment switches happen only while attached, and
     * onAttachedToWindow catches up on the current tab.
     */
    private boolean mAttached;

    public static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }

    /**
     * Tab content is an empty view; the fragments live in the container.
     */
    static class EmptyTabFactory implements TabContentFactory {
        private final Context mContext;

        EmptyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public CustomTabFragmentHost(Context context) {
        super(context, null);
    }

    public CustomTabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout must hold a TabWidget with id android:id/tabs and a FrameLayout with id
     * android:id/tabcontent; containerId is where the fragments go.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // The host listens to itself through super, and the override below stores the caller's
        // listener separately, so it cannot replace this one.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new EmptyTabFactory(mContext));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        if (mAttached) {
            // A fragment restored by the manager stays hidden until its tab is chosen.
            info.fragment = mFragmentManager.findFragmentByTag(info.tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                mFragmentManager.beginTransaction().hide(info.fragment).commit();
            }
        }
        mTabs.add(info);
        // TabHost.addTab may select this tab and fire onTabChanged, so info must already be in
        // mTabs.
        addTab(tabSpec);
    }

    public List<TabInfo> getmTabs() {
        return mTabs;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        // Fragments the manager restored: keep the current one, hide the others.
        for (TabInfo tab : mTabs) {
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTag)) {
                    mLastTab = tab;
                } else {
                    if (ft == null) {
                        ft = mFragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        mAttached = true;
        // Shares one transaction with the hides above, so the restore and the switch commit
        // together; executePendingTransactions then applies them at once.
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Before attach, only the listener is told; the fragment switch is done later by
        // onAttachedToWindow.
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commit();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            // There is no break, so if tags repeat, the last matching tab is used.
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // Nothing happens when the tab is unchanged, and ft is returned as given, possibly null.
        if (mLastTab != newTab) {
            if (ft == null) {
                ft = mFragmentManager.beginTransaction();
            }
            if (mLastTab != null && mLastTab.fragment != null) {
                ft.hide(mLastTab.fragment);
            }
            if (newTab != null) {
                if (newTab.fragment == null) {
                    // Created only once per tab, with args passed as the fragment's arguments.
                    newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
                    ft.add(mContainerId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }
            mLastTab = newTab;
        }
        return ft;
    }
}
