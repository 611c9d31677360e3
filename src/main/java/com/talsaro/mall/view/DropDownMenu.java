/*
 * Builds a vertical menu with three rows: a tab bar, a thin underline and a content area. Each tab
 * opens its own popup above the content, with a dimming mask behind it. The constructor reads the
 * styled attributes and creates the three rows. setMenu must then be called to add the tabs,
 * content, mask and popups, because onTabClick and closeMenu use the mask and popup container it
 * creates. selectedIndex is the state shared by onTabClick, closeMenu, setTabText and isShowing;
 * it holds the tab bar child index of the open tab, or -1 when nothing is open.
 */
package com.talsaro.mall.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private LinearLayout tabBar;
    private FrameLayout contentContainer;
    private View maskView;
    private FrameLayout popupContainer;
    /**
     * Holds a child index within tabBar, not a tab number. Dividers take the odd indexes, so tabs
     * sit at even ones; the second tab is stored as 2.
     */
    private int selectedIndex = -1;

    private int dividerColor = 0xFFCCCCCC;
    private int dividerResource = 0;
    private int selectedTextColor = 0xFF890C85;
    private int textColor = 0xFF111111;
    private int maskColor = 0x88888888;
    /**
     * This default is a raw pixel count, and addTab applies the value in pixel units, so a
     * dimension given as an attribute is read already converted to pixels.
     */
    private int textSize = 14;
    private int selectedIconResource;
    private int iconResource;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Indexes 0 to 8 are positions in the R.styleable.DropDownMenu array, and each second
        // argument is the value kept when that attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = typedArray.getColor(0, 0xFFCCCCCC);
        dividerResource = typedArray.getResourceId(1, dividerResource);
        selectedTextColor = typedArray.getColor(2, selectedTextColor);
        textColor = typedArray.getColor(3, textColor);
        int menuBackgroundColor = typedArray.getColor(4, 0xFFFFFFFF);
        maskColor = typedArray.getColor(5, maskColor);
        textSize = typedArray.getDimensionPixelSize(6, textSize);
        selectedIconResource = typedArray.getResourceId(7, selectedIconResource);
        iconResource = typedArray.getResourceId(8, iconResource);
        typedArray.recycle();

        LayoutParams tabBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(menuBackgroundColor);
        tabBar.setLayoutParams(tabBarParams);
        // The explicit indexes 0, 1 and 2 fix the row order: tabs on top, then the underline, then
        // the content area.
        addView(tabBar, 0);

        View underlineView = new View(getContext());
        // dpToPx rounds, so 0.5 dp gives a 1 px line at density 1.0 (0.5 + 0.5 = 1.0) and also at
        // density 2.0 (1.0 + 0.5 = 1.5, truncated to 1).
        LayoutParams underlineParams = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(0.5f));
        underlineView.setLayoutParams(underlineParams);
        underlineView.setBackgroundColor(underlineColor);
        addView(underlineView, 1);

        contentContainer = new FrameLayout(context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentContainer.setLayoutParams(containerParams);
        addView(contentContainer, 2);
    }

    /**
     * The two lists are paired by position: popup i belongs to tab i, which is why their sizes
     * must be equal.
     */
    public void setMenu(@NonNull List<String> tabTexts,
                                    @NonNull List<View> popupViews,
                                    @NonNull View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        // Children of a FrameLayout are drawn in index order, so the content at 0 sits under the
        // mask at 1, which sits under the popups at 2.
        contentContainer.addView(contentView, 0);

        maskView = new View(getContext());
        FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(maskParams);
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        contentContainer.addView(maskView, 1);
        // The mask and the popup container stay hidden until onTabClick opens a tab.
        maskView.setVisibility(GONE);

        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        contentContainer.addView(popupContainer, 2);
        // Popup i is added at index i, which is the i / 2 that onTabClick computes from the tab's
        // child index. Every popup starts visible, but the container itself is hidden, and the
        // first click hides all popups except the chosen one.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    /**
     * The tab gets width 0 and weight 1, so every tab shares the bar equally. A divider follows
     * every tab except the last, so three tabs produce the children tab, divider, tab, divider,
     * tab at indexes 0 to 4.
     */
    private void addTab(@NonNull List<String> tabTexts, int i) {
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        tab.setLayoutParams(params);
        tab.setTextColor(textColor);
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), iconResource), null);
        tab.setText(tabTexts.get(i));
        tab.setPadding(dpToPx(5), dpToPx(12), dpToPx(5), dpToPx(12));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(tab);
            }
        });
        tabBar.addView(tab);

        if (i < tabTexts.size() - 1) {
            View view = new View(getContext());
            LayoutParams dividerParams = new LayoutParams(dpToPx(0.5f), LayoutParams.MATCH_PARENT);
            dividerParams.setMargins(0, dpToPx(10), 0, dpToPx(10));
            view.setLayoutParams(dividerParams);
            // A divider drawable, when one is given, takes the place of the plain divider color.
            if (dividerResource != 0) {
                view.setBackgroundResource(dividerResource);
            } else {
                view.setBackgroundColor(dividerColor);
            }
            tabBar.addView(view);
        }

    }

    /**
     * Relabels the tab that is open; it does nothing while the menu is closed.
     */
    public void setTabText(String text) {
        if (selectedIndex != -1) {
            ((TextView) tabBar.getChildAt(selectedIndex)).setText(text);
        }
    }

    /**
     * The index counts dividers too, so the third tab is child 4. getChildAt returns null past the
     * end, and that case is skipped.
     */
    public void setTabTextAt(int index, String text) {
        if (tabBar.getChildAt(index) != null) {
            ((TextView) tabBar.getChildAt(index)).setText(text);
        }
    }

    public void setTabClickable(boolean clickable) {
        // Stepping by 2 visits tabs only and skips dividers.
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            tabBar.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Puts the open tab back to the normal color and icon, then hides the popup container and the
     * mask with the out animations. The open popup stays visible inside the hidden container until
     * the next tab click hides it.
     */
    public void closeMenu() {
        if (selectedIndex != -1) {
            ((TextView) tabBar.getChildAt(selectedIndex)).setTextColor(textColor);
            ((TextView) tabBar.getChildAt(selectedIndex)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), iconResource), null);
            popupContainer.setVisibility(View.GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(View.GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            selectedIndex = -1;
        }
    }

    public boolean isShowing() {
        return selectedIndex != -1;
    }

    /**
     * Visits every tab. A click on the open tab closes the menu; a click on any other tab opens
     * it. Every tab that was not clicked is reset, and its popup is hidden. For example, with
     * three tabs and the menu closed, a click on the tab at child 2 shows the container and the
     * mask, shows popup 1 and sets selectedIndex to 2. It resets tabs 0 and 4 and hides popups 0
     * and 2.
     */
    private void onTabClick(View view) {
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            if (view == tabBar.getChildAt(i)) {
                if (selectedIndex == i) {
                    closeMenu();
                } else {
                    // The in animations play only when the menu goes from closed to open. Moving
                    // from one tab to another just swaps which popup is visible.
                    if (selectedIndex == -1) {
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    selectedIndex = i;
                    ((TextView) tabBar.getChildAt(i)).setTextColor(selectedTextColor);
                    ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), selectedIconResource), null);
                }
            } else {
                ((TextView) tabBar.getChildAt(i)).setTextColor(textColor);
                ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), iconResource), null);
                // This is the step that keeps at most one popup visible.
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * dp转px
     */
    private int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 12 dp at
        // density 1.5 is 18.0, which gives 18, and 0.5 dp at density 1.5 is 0.75 + 0.5 = 1.25,
        // which gives 1.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

}
