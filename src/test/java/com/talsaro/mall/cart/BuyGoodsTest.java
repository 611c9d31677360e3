/*
 * Drives the buy dialog for goods 101 on its detail screen: adding a chosen spec and quantity to
 * the cart, buying now into order confirmation, and the refusals for no spec, short stock and a
 * logged-out user. buyDialog opens the dialog from either button and waits for its single spec
 * row. spec taps a value and waits for that value's stock to show before the test goes on. What
 * the cart holds is read back from the server.
 */
package com.talsaro.mall.cart;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.activity.VerifyGoodsOrderActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BuyGoodsTest extends ShopTestCase {

    /** Opens goods 101's buy dialog (add to cart or buy now) and waits for its specs 500g / 1000g. */
    static View buyDialog(GoodsDetailActivity a, int button) throws Exception {
        click(a.findViewById(button));
        View d = dialog(a, "BuyGoodsDialogFragment");
        RecyclerView specs = d.findViewById(R.id.ry_spec);
        // The specs arrive after the dialog opens, as one row holding both values.
        idleUntil(() -> specs.getChildCount() == 1);
        return d;
    }

    static GoodsDetailActivity detail() {
        return Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "101")).setup().get();
    }

    static void spec(View dialog, int value) throws Exception {
        // Values are tapped by their index among the row's tags.
        ViewGroup tags = ((RecyclerView) dialog.findViewById(R.id.ry_spec)).getChildAt(0).findViewById(R.id.tag_flow);
        tap(tags, value);
        // Index 0 is 500g with 50 in stock and index 1 is 1000g with 20, and the wait only passes
        // once the tapped value's stock is shown.
        String stock = value == 0 ? "库存50件" : "库存20件";
        idleUntil(() -> texts(dialog).contains(stock));
    }

    @Test
    public void addToCartWithSpecAndQuantity() throws Exception {
        member("13900000121");
        GoodsDetailActivity a = detail();
        View d = buyDialog(a, R.id.tv_add_shopping_car);
        assertTrue(texts(d).containsAll(java.util.Arrays.asList("每日坚果礼盒", "500g", "1000g")));
        spec(d, 1);
        // The price shown follows the spec: 1000g shows ¥158.00, while 500g leads to ¥89.00 in the
        // buy-now test.
        assertTrue(texts(d).contains("¥158.00"));
        // One tap raises the quantity from 1 to 2.
        click(d.findViewById(R.id.tv_num_increase));
        // Closed and opened again, the dialog keeps the spec and quantity, and sends them.
        click(d.findViewById(R.id.imgBtn_delete));
        d = buyDialog(a, R.id.tv_add_shopping_car);
        click(d.findViewById(R.id.tv_sure));
        idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // The line is the first goods line of the first store in the cart.
        JSONObject line = post(API + "cart/showCart").result.getJSONArray("storeList").getJSONObject(0)
                .getJSONArray("cartGoodsList").getJSONObject(0);
        // The spec and count are what the reopened dialog sent: the second value and the quantity
        // of 2.
        assertEquals("1012", line.getString("goodsSpecId"));
        assertEquals("2", line.getString("goodsNum"));
    }

    @Test
    public void buyNowOpensTheOrderToConfirm() throws Exception {
        member("13900000122");
        GoodsDetailActivity a = detail();
        View d = buyDialog(a, R.id.tv_buy);
        spec(d, 0);
        click(d.findViewById(R.id.tv_sure));
        VerifyGoodsOrderActivity verify = next(a);
        // The screen's full text is the failure message, so a failed check shows what the order
        // screen held.
        assertTrue(all(verify), all(verify).contains("每日坚果礼盒"));
        assertTrue(all(verify).contains("¥89.00"));
    }

    @Test
    public void specMissingStockShortAndLoggedOut() throws Exception {
        member("13900000123", "101", "12;", "20");
        GoodsDetailActivity a = detail();
        View d = buyDialog(a, R.id.tv_add_shopping_car);
        click(d.findViewById(R.id.tv_sure));
        // With no spec chosen the request is refused on the device, so the toast is there without
        // a wait.
        assertEquals("请选择  规格 ", ShadowToast.getTextOfLatestToast());
        spec(d, 1);
        click(d.findViewById(R.id.tv_sure));
        idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog stays open after logout, so the same button now asks the user to log in.
        ProjectApplication.getInstance().logout();
        click(d.findViewById(R.id.tv_sure));
        idleUntil(() -> "请登录示例商店".equals(ShadowToast.getTextOfLatestToast()));
    }
}
