/*
 * Drives the goods list screen through Robolectric. It reaches the list from a home row, narrows
 * it by category and by price order through the drop-down menu, then uses the 筛选 drawer's price
 * and service tags, pull-to-refresh, load-more and reset. After each step the test waits with
 * idleUntil until the list's texts or item count match the test server's seed data, so each check
 * runs only after the asynchronous load it depends on. A second screen, opened with a search key
 * that matches nothing, checks the empty view and its refresh button.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsListTest extends GoodsTestCase {

    /**
     * Opens a drop-down by its tab label, then clicks the parent view that holds the row's text
     * inside dd_menu. The tab must be opened first: find only matches shown views, so a row in a
     * closed menu gives null.
     */
    static void choose(MallGoodsListActivity list, String tab, String row) throws InterruptedException {
        click(find(list.getWindow().getDecorView(), tab));
        click((View) find(list.findViewById(R.id.dd_menu), row).getParent());
    }

    @Test
    public void hotGoodsFilteredByCategoryAndSortedByPrice() throws Exception {
        MainActivity main = tab(0);
        RecyclerView home = main.findViewById(R.id.swipe_target);
        // Home holds twelve rows. Row 4 is the 热销商品 header, and clicking it opens a goods list.
        idleUntil(() -> home.getAdapter().getItemCount() == 12);
        click(HomeTest.row(home, 4));
        MallGoodsListActivity list = next(main);
        RecyclerView goods = goodsOf(list);
        // texts gives each good as its name followed by two prices, so three goods give nine
        // entries.
        idleUntil(() -> texts(goods).toString().equals("[每日坚果礼盒, ¥89.00, ¥128.00, 麦饭石不粘炒锅, ¥129.00, ¥199.00, 薰衣草洗衣液 2kg, ¥39.90, ¥49.90]"));
        // Choosing 家居日用 drops the nut gift box and keeps the other two goods in their order.
        choose(list, "全部分类", "家居日用");
        idleUntil(() -> texts(goods).toString().equals("[麦饭石不粘炒锅, ¥129.00, ¥199.00, 薰衣草洗衣液 2kg, ¥39.90, ¥49.90]"));
        // Ascending price puts the 39.90 detergent ahead of the 129.00 pan.
        choose(list, "价格", "价格升序");
        idleUntil(() -> texts(goods).toString().equals("[薰衣草洗衣液 2kg, ¥39.90, ¥49.90, 麦饭石不粘炒锅, ¥129.00, ¥199.00]"));
        // Child 0 is now the detergent, so goods_id 104 shows that the click follows the sorted
        // order rather than the first load.
        click(goods.getChildAt(0));
        assertEquals("104", started(list).getStringExtra("goods_id"));
    }

    @Test
    public void priceAndServiceFiltersPagingAndAnEmptyResult() throws Exception {
        // Built with no extras, the screen lists all six seed goods. The wait also needs 筛选 on
        // screen, because the filter menu arrives from the server separately from the goods.
        MallGoodsListActivity list = Robolectric.buildActivity(MallGoodsListActivity.class).setup().get();
        RecyclerView goods = goodsOf(list);
        idleUntil(() -> goods.getAdapter().getItemCount() == 6 && find(list.getWindow().getDecorView(), "筛选") != null);
        // No member is signed in within this test, so the cart entry leads to the login screen.
        click(list.findViewById(R.id.tv_search_cart));
        assertEquals(LoginActivity.class.getName(), started(list).getComponent().getClassName());
        click(find(list.getWindow().getDecorView(), "筛选"));
        // Before any price tag is chosen, the price range label reads 50%.
        assertEquals("50%", ((android.widget.TextView) list.findViewById(R.id.price_tag_flow).findViewById(R.id.tv_select_rang)).getText().toString());
        // With the first price tag chosen, three goods remain, the dearest priced 49.90.
        click(((ViewGroup) list.findViewById(R.id.price_tag_flow)).getChildAt(0));
        click(list.findViewById(R.id.tv_finish));
        idleUntil(() -> texts(goods).toString().equals("[薰衣草洗衣液 2kg, ¥39.90, ¥49.90, 快充数据线 1.5m, ¥19.90, ¥29.90, 桌面手机支架, ¥25.00, ¥25.00]"));
        click(find(list.getWindow().getDecorView(), "筛选"));
        // Adding 包邮 on top of the price tag narrows the list to one good, so the two filters
        // combine.
        click((View) find(list.findViewById(R.id.service_tag_flow), "包邮").getParent());
        click(list.findViewById(R.id.tv_finish));
        idleUntil(() -> goods.getAdapter().getItemCount() == 1);
        SwipeToLoadLayout swipe = list.findViewById(R.id.refresh);
        // A refresh keeps the filters: once it ends, the list still holds the single good.
        swipe.setRefreshing(true);
        idleUntil(() -> !swipe.isRefreshing() && goods.getAdapter().getItemCount() == 1);
        // Asking for more on a one-good result gets no next page, which the screen reports with a
        // toast.
        swipe.setLoadingMore(true);
        idleUntil(() -> "没有更多的商品".equals(ShadowToast.getTextOfLatestToast()));
        // 包邮 turned off and 新品上市 on filters on 新品上市 alone; 重置 clears every filter.
        click(find(list.getWindow().getDecorView(), "筛选"));
        click((View) find(list.findViewById(R.id.service_tag_flow), "包邮").getParent());
        click((View) find(list.findViewById(R.id.service_tag_flow), "新品上市").getParent());
        click(list.findViewById(R.id.tv_finish));
        idleUntil(() -> texts(goods).toString().equals("[快充数据线 1.5m, ¥19.90, ¥29.90]"));
        click(find(list.getWindow().getDecorView(), "筛选"));
        // Reset followed by finish brings back all six unfiltered goods.
        click(list.findViewById(R.id.tv_reset));
        click(list.findViewById(R.id.tv_finish));
        idleUntil(() -> goods.getAdapter().getItemCount() == 6);

        // A search key that matches no goods, so the empty view shows instead of the list.
        MallGoodsListActivity none = Robolectric.buildActivity(MallGoodsListActivity.class,
                new Intent().putExtra(MallGoodsListActivity.SEARCH_KEY_EXTRA, "没有这种商品")).setup().get();
        idleUntil(() -> find(none.getWindow().getDecorView(), "没有找到可以购买的商品，请刷新试试") != null);
        // The list is fetched only after 立即刷新 is tapped, and that fetch returns six goods.
        click(find(none.getWindow().getDecorView(), "立即刷新"));
        RecyclerView found = goodsOf(none);
        idleUntil(() -> found.getAdapter().getItemCount() == 6);
    }
}
