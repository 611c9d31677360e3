/*
 * Checks the coupon screen, opened in two ways. From the member page of MainActivity, the screen
 * lists coupons by state on pages of a ViewPager. From an order being placed, it lists only the
 * coupons that order can use. tab finds each page's fragment by the tag a fragment pager gives it,
 * so the page must already have been created.
 */
package com.talsaro.mall.cart;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CouponActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1200dp")
public class CouponTest extends ShopTestCase {

    static View tab(CouponActivity coupons, int i) {
        // Builds the tag "android:switcher:" plus the pager id and position; a page not created
        // yet gives null here.
        return coupons.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
    }

    @Test
    public void myCouponsByState() throws Exception {
        signIn("13900000221", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idleUntil(() -> main.findViewById(R.id.rl_my_coupon) != null);
        click(main.findViewById(R.id.rl_my_coupon));
        CouponActivity coupons = next(main);
        assertTrue(all(coupons).contains("过期"));
        RecyclerView usable = tab(coupons, 0).findViewById(R.id.swipe_target);
        // Page 0 holds the two usable coupons, and pages 1 and 2 show the empty text. All three
        // are waited for because each page loads on its own.
        idleUntil(() -> usable.getChildCount() == 2 && texts(tab(coupons, 2)).contains("暂无数据")
                && texts(tab(coupons, 1)).contains("暂无数据"));
        assertTrue(texts(usable).containsAll(java.util.Arrays.asList("全场满减券", "满99元可用", "店铺优惠券", "10.00", "5.00")));
        // Opened from the member page, the coupons are for viewing only and show no checkbox.
        assertFalse(usable.getChildAt(0).findViewById(R.id.cb_coupon_check).isShown());
        assertEquals("[暂无数据]", texts(tab(coupons, 1)).toString());
        // Pulled down, a tab lists each coupon once, and an empty tab refreshes too.
        for (int i = 0; i < 2; i++) {
            com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout swipe = tab(coupons, i).findViewById(R.id.refresh);
            swipe.setRefreshing(true);
            idleUntil(() -> !swipe.isRefreshing());
        }
        // Refreshing keeps the count at 2, so a refresh replaces the rows rather than adding to
        // them.
        assertEquals(2, usable.getAdapter().getItemCount());
        assertEquals("[暂无数据]", texts(tab(coupons, 1)).toString());
    }

    @Test
    public void theOrderListsOnlyCouponsItReaches() throws Exception {
        member("13900000222", "104", "", "1");
        com.talsaro.mall.activity.VerifyGoodsOrderActivity verify = PlaceOrderTest.settle(2, -1);
        click(verify.findViewById(R.id.ll_coupon));
        CouponActivity coupons = next(verify);
        RecyclerView usable = tab(coupons, 0).findViewById(R.id.swipe_target);
        // The order comes to ¥39.90. The whole-store coupon needs ¥99, so only the store coupon is
        // listed.
        idleUntil(() -> usable.getChildCount() == 1);
        assertTrue(texts(usable).contains("店铺优惠券"));
        assertFalse(texts(usable).contains("全场满减券"));
        // Opened from an order, each usable coupon can be checked.
        assertTrue(usable.getChildAt(0).findViewById(R.id.cb_coupon_check).isShown());
    }
}
