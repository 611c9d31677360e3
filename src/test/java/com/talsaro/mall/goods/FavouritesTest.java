/*
 * Checks following goods. detail opens a goods detail and waits for its follower count, and follow
 * taps the follow button and waits for its label to change. The favourites list, opened from the
 * home page, can open a goods item, start buying it and unfollow it. A guest cannot follow at all.
 */
package com.talsaro.mall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AttentionActivity;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FavouritesTest extends GoodsTestCase {

    static GoodsDetailActivity detail(String goodsId) throws InterruptedException {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", goodsId)).setup().get();
        // The follower count shows only after the detail answer has arrived, so the buttons below
        // act on loaded goods.
        idleUntil(() -> shown(detail).contains("人关注"));
        return detail;
    }

    static void follow(GoodsDetailActivity detail, String state) throws InterruptedException {
        click(detail.findViewById(R.id.ll_collect));
        // Waits for the label rather than the toast, so the follow state has been applied before
        // the caller goes on.
        idleUntil(() -> state.equals(((android.widget.TextView) detail.findViewById(R.id.tv_collect)).getText().toString()));
    }

    @Test
    public void followedGoodsAreListedOpenedPutInTheCartAndRemoved() throws Exception {
        signIn("13900000031", "abc123");
        follow(detail("101"), "已关注");
        follow(GoodsDetailTest.teaFromHome(), "已关注");
        MainActivity main = tab(0);
        RecyclerView home = main.findViewById(R.id.swipe_target);
        idleUntil(() -> home.getAdapter().getItemCount() == 12);
        click(HomeTest.row(home, 0).findViewById(R.id.ll_attention_goods));
        AttentionActivity favourites = next(main);
        ListView list = favourites.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 2);
        // The goods followed last comes first, each row with its price, rebate and two buttons.
        assertEquals("[明前西湖龙井, ¥128.00, 返豆：, 16, 加入购物车, 取消关注, 每日坚果礼盒, ¥89.00, 返豆：, 9, 加入购物车, 取消关注]",
                texts(list).toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        GoodsDetailActivity nuts = next(favourites);
        idleUntil(() -> shown(nuts).contains("每日坚果礼盒") && shown(nuts).contains("已关注"));
        click(list.getChildAt(1).findViewById(R.id.tv_btn));
        // Adding to the cart from the list opens the buy dialog and does not add at once.
        assertNotNull(favourites.getSupportFragmentManager().findFragmentByTag("BuyGoodsDialogFragment"));
        click(list.getChildAt(0).findViewById(R.id.item_right));
        // Unfollowing the first row leaves only the nuts row.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(favourites).contains("每日坚果礼盒"));
    }

    @Test
    public void followingNeedsALoginAndUnfollowingEmptiesTheList() throws Exception {
        GoodsDetailActivity guest = detail("103");
        click(guest.findViewById(R.id.ll_collect));
        // The guest's tap only brings a prompt to log in, and the label stays at "关注".
        idleUntil(() -> "请登录示例商店".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", ((android.widget.TextView) guest.findViewById(R.id.tv_collect)).getText().toString());

        signIn("13900000032", "abc123");
        GoodsDetailActivity detail = detail("103");
        follow(detail, "已关注");
        follow(detail, "关注");
        // A newly opened detail reads the count back from the server, so it shows 0 after the
        // unfollow.
        assertEquals("0人关注", ((android.widget.TextView) detail("103").findViewById(R.id.tv_attention_num)).getText().toString());
        AttentionActivity favourites = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        idleUntil(() -> shown(favourites).contains("暂无关注"));
    }
}
