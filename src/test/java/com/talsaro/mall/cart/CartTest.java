/*
 * Drives the shopping cart on screen against the test server and then checks both what the screen
 * shows and what the server keeps. Each test first seeds a member's cart through member. It then
 * opens the cart, either as the third tab of MainActivity or from the goods list, taps controls
 * inside the rows and waits for the totals to change. cartTab, row and total all read the same
 * ExpandableListView, swipe_target. Row indexes therefore count store rows and goods rows
 * together, in the order the list lays them out: store, goods, store, goods.
 */
package com.talsaro.mall.cart;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CartActivity;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen lets every row the tests index get laid out, because getChildAt only reaches
 * rows that are on screen.
 */
@Config(qualifiers = "h1200dp")
public class CartTest extends ShopTestCase {

    /** Opens the cart tab "购物车" of the main screen and waits for its rows. */
    static View cartTab(MainActivity main, int rows) throws Exception {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The tab's fragment is added after the tab switch, so the next line would throw until the
        // fragment exists.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("购物车") != null);
        View cart = main.getSupportFragmentManager().findFragmentByTag("购物车").getView();
        ExpandableListView list = cart.findViewById(R.id.swipe_target);
        // Passing 0 waits for an empty list, which is what a logged-out cart shows.
        idleUntil(() -> list.getChildCount() == rows);
        return cart;
    }

    static View row(View cart, int i, int id) {
        // getChildAt counts both store and goods rows, and findViewById gives null when that row
        // has no view with this id.
        return ((ExpandableListView) cart.findViewById(R.id.swipe_target)).getChildAt(i).findViewById(id);
    }

    static String total(View cart) {
        return ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString();
    }

    static JSONArray serverCart() throws Exception {
        // Reads the cart back from the server, one entry per store, so tests can check a change
        // really reached the server.
        return post(API + "cart/showCart").result.getJSONArray("storeList");
    }

    @Test
    public void selectChangeCountAndDeleteInTheCartTab() throws Exception {
        // Goods 101 with spec 11 at quantity 2, then goods 104 with quantity 1, which gives four
        // rows: store, goods, store, goods.
        member("13900000131", "101", "11;", "2", "104", "", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View cart = cartTab(main, 4);
        assertTrue(texts(cart).containsAll(java.util.Arrays.asList("塔尔萨自营店", "每日坚果礼盒", "优选生活馆", "薰衣草洗衣液 2kg")));
        click(row(cart, 1, R.id.cb_child_select));
        // Selecting the two boxes of nuts gives 2 × ¥89.00 = ¥178.00. The rebate line below reads
        // 18, which is 2 × 9.
        idleUntil(() -> total(cart).equals("¥178.00"));
        assertTrue(texts(cart).contains("返豆：18"));
        click(row(cart, 1, R.id.tv_num_increase));
        // One more box gives 3 × ¥89.00 = ¥267.00.
        idleUntil(() -> total(cart).equals("¥267.00"));
        // Row 3 is the second store's only goods line, so deleting it removes that store's row too
        // and leaves two rows.
        click(row(cart, 3, R.id.imgBtn_delete));
        click(dialog(main, AlertDialogFragment.TAG).findViewById(R.id.tv_confirm));
        idleUntil(() -> ((ExpandableListView) cart.findViewById(R.id.swipe_target)).getChildCount() == 2);
        JSONArray stores = serverCart();
        assertEquals(1, stores.length());
        assertEquals("3", stores.getJSONObject(0).getJSONArray("cartGoodsList").getJSONObject(0).getString("goodsNum"));
    }

    @Test
    public void cartScreenFromTheGoodsList() throws Exception {
        member("13900000132", "102", "21;", "1", "105", "52;", "3");
        MallGoodsListActivity list = Robolectric.buildActivity(MallGoodsListActivity.class).setup().get();
        click(list.findViewById(R.id.tv_search_cart));
        CartActivity cart = next(list);
        View root = cart.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("快充数据线 1.5m"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("购物车", "塔尔萨自营店", "明前西湖龙井", "优选生活馆")));
        click(root.findViewById(R.id.cb_group_select));
        // The store's group checkbox selects that store's lines without ticking each goods row.
        idleUntil(() -> total(root).equals("¥168.00"));
    }

    @Test
    public void stockShortDeleteTheLastAndLoggedOut() throws Exception {
        // A single line of goods 106 at quantity 5, which the test expects to be the whole stock.
        member("13900000133", "106", "", "5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View cart = cartTab(main, 2);
        click(row(cart, 1, R.id.tv_num_increase));
        // Going above the stock leaves the quantity at 5, so the total below is 5 × ¥25.00.
        idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        click(row(cart, 1, R.id.cb_child_select));
        idleUntil(() -> total(cart).equals("¥125.00"));
        click(row(cart, 1, R.id.imgBtn_delete));
        click(dialog(main, AlertDialogFragment.TAG).findViewById(R.id.tv_confirm));
        idleUntil(() -> texts(cart).contains("购物车里啥都没有，快去选购吧！"));
        // After the last line is deleted, the server cart holds no stores.
        assertEquals(0, serverCart().length());
        ProjectApplication.getInstance().logout();
        // A fresh MainActivity after logout shows a cart tab with no rows, only the prompt to log
        // in.
        View loggedOut = cartTab(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        idleUntil(() -> texts(loggedOut).contains("去登录"));
    }
}
