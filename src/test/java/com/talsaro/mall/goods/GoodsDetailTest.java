/*
 * Opens a goods detail from the home page and checks its info page and second page, and what
 * happens for an unknown goods id. teaFromHome is shared with FavouritesTest. The second page's
 * images, parameters and reviews arrive in separate answers, so the test waits for all of them
 * before checking. The store link then opens that store's goods list.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that both pages of the detail show all their rows. */
@Config(qualifiers = "h1280dp")
public class GoodsDetailTest extends GoodsTestCase {

    static GoodsDetailActivity teaFromHome() throws Exception {
        MainActivity main = tab(0);
        RecyclerView home = main.findViewById(R.id.swipe_target);
        // The home list has 12 rows once loaded, and row 10 is the tea.
        idleUntil(() -> home.getAdapter().getItemCount() == 12);
        click(HomeTest.row(home, 10));
        GoodsDetailActivity detail = next(main);
        // The name also shows among the parameters of the second page, which come in another answer.
        idleUntil(() -> shown(detail).contains("已售86件"));
        return detail;
    }

    @Test
    public void infoThenImagesParametersAndReviewsOnTheSecondPage() throws Exception {
        GoodsDetailActivity detail = teaFromHome();
        ListView images = detail.findViewById(R.id.ry_image), reviews = detail.findViewById(R.id.lv_evaluate);
        RecyclerView params = detail.findViewById(R.id.swipe_target);
        idleUntil(() -> shown(detail).contains("评价(2)") && images.getCount() == 2 && params.getChildCount() == 4);
        assertTrue(shown(detail).contains("明前西湖龙井, ¥128.00, ¥198.00, 运费：包邮, 已售86件"));
        assertEquals("[商品编号：, TS-0102, 商品名称：, 明前西湖龙井, 产  地：, 杭州, 净 含量：, 250g]", texts(params).toString());
        click(find(detail.getWindow().getDecorView(), "评价(2)"));
        // The review tab is page 2 of the detail's ViewPager.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(3, reviews.getCount());
        assertTrue(texts(reviews).toString(), texts(reviews).containsAll(java.util.Arrays.asList("非常好", "茶友小林", "包装不错，物流两天就到")));
        click(detail.findViewById(R.id.tv_all_goods));
        MallGoodsListActivity store = next(detail);
        // The tea belongs to store 1, which is passed to the list as the storeId extra.
        assertEquals("1", store.getIntent().getStringExtra("storeId"));
        RecyclerView goods = goodsOf(store);
        // The store's list loads its goods afterwards, three in all.
        idleUntil(() -> goods.getAdapter().getItemCount() == 3);
    }

    @Test
    public void goodsTheServerDoesNotKnowShowTheFailureAndEmptyPages() throws Exception {
        // Goods 999 is unknown to the server. Every page shows its empty text, and a toast reports
        // the failure.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "999")).setup().get();
        idleUntil(() -> texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("暂无图文信息", "暂无商品参数", "暂无评价"))
                && "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }
}
