/*
 * Checks the home tab's rows and where each one leads. Once the twelve rows have loaded, the test
 * clicks a banner, a floor picture, a section header and a goods row, and reads the intent each
 * click starts. A second test walks the member entries, which lead to login for a visitor, and the
 * help and news entries. row scrolls a position into view before any lookup, because only attached
 * rows can be found.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.activity.HotNewsActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;

public class HomeTest extends GoodsTestCase {

    static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes the layout manager bind the row; otherwise findViewByPosition
        // gives null for rows below the screen.
        list.scrollToPosition(position);
        idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void homeShowsBannersFloorsAndGoodsAndOpensThem() throws Exception {
        MainActivity main = tab(0);
        RecyclerView list = main.findViewById(R.id.swipe_target);
        // banner, 3 floors, 热销商品 + 3, 精品推荐 + 3
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(shown(main).contains("食品饮料"));
        ViewGroup banner = row(list, 0).findViewById(R.id.banner_layout);
        click(((ViewGroup) banner.getChildAt(banner.getChildCount() - 2)).getChildAt(0));
        Intent web = started(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the start of the web address is checked.
        assertTrue(web.getStringExtra("url").startsWith("http://203.0.113.10:8200/shop-api/web/activity-"));
        // Row 1 is the first floor; its first picture opens category 1.
        click(row(list, 1).findViewById(R.id.iv_goods_one));
        assertEquals("1", started(main).getStringExtra("gcId"));
        // Row 4 is the 热销商品 header, coming after the banner and three floors; it carries
        // recommendId 2.
        click(row(list, 4));
        assertEquals("2", started(main).getStringExtra("recommendId"));
        // Rows 9 to 11 are the goods under 精品推荐, at 8; row 9 is the nut gift box, and row 10 opens
        // the tea's detail.
        assertTrue(texts(row(list, 9)).contains("每日坚果礼盒"));
        click(row(list, 10));
        GoodsDetailActivity detail = next(main);
        idleUntil(() -> shown(detail).contains("明前西湖龙井"));
    }

    @Test
    public void memberEntriesAskForALoginAndHelpIsAWebPage() throws Exception {
        MainActivity main = tab(0);
        RecyclerView list = main.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // Each of the four entries needs a member, so each opens login. started takes each intent,
        // so every pass sees its own start.
        for (int id : new int[]{R.id.ll_package, R.id.ll_order, R.id.ll_attention_goods, R.id.ll_store_check_in}) {
            click(row(list, 0).findViewById(id));
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
        // Help and news need no login and open their screens directly.
        click(row(list, 0).findViewById(R.id.ll_help_center));
        assertEquals("http://203.0.113.10:8200/shop-api/web/help", started(main).getStringExtra("url"));
        click(row(list, 0).findViewById(R.id.ll_hot_msg));
        assertEquals(HotNewsActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
