/*
 * Takes the cart through settling to a submitted order. settle selects every store in the cart tab
 * and presses settle. When the cart spans two stores, it also picks one store from the store
 * dialog, then returns the order screen that opens. The tests change the address, delivery,
 * coupon, points and message there, and follow the payable amount each time. After submitting,
 * they read the order back from the server.
 */
package com.talsaro.mall.cart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.CouponActivity;
import com.talsaro.mall.activity.VerifyGoodsOrderActivity;
import com.talsaro.mall.dialog.DeliveryMethodDialogFragment;
import com.talsaro.mall.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "h1200dp")
public class PlaceOrderTest extends ShopTestCase {

    /** From the cart tab: select everything, settle, and pick the store in row `store` of the store dialog. */
    static VerifyGoodsOrderActivity settle(int rows, int store) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View cart = CartTest.cartTab(main, rows);
        for (int i = 0; i < rows; i++) {
            View group = CartTest.row(cart, i, R.id.cb_group_select);
            // Only store rows have the group checkbox; for goods rows row gives null, which is
            // skipped.
            if (group != null) click(group);
        }
        click(cart.findViewById(R.id.tv_settle_accounts));
        if (store >= 0) {
            View stores = dialog(main, "SelectSettleStoreDialog");
            RecyclerView list = stores.findViewById(R.id.ry_store);
            // The store dialog is expected to list two stores, so store must be 0 or 1.
            idleUntil(() -> list.getChildCount() == 2);
            click(list.getChildAt(store).findViewById(R.id.tv_settle));
        }
        return next(main);
    }

    @Test
    public void settleAStoreChooseDeliveryAndCouponAndSubmit() throws Exception {
        // Goods 101×2, 104×2 and 105×1 across two stores make five cart rows.
        member("13900000141", "101", "11;", "2", "104", "", "2", "105", "52;", "1");
        post(API + "account/api/myaddressSave", "trueName", "李四", "mobPhone", "13900000000", "address", "天河路2号",
                "areaInfo", "广东省 广州市 天河区");
        server.setBillingPaid(true);
        post(API + "payment/unifiedorder", "paymentCode", "KQ", "orderId",
                post(API + "payment/buyBeans", "amount", "500").result.getString("orderId"));
        server.setBillingPaid(false);
        // Settling the second store gives an order of that store's lines only, ¥107.70.
        VerifyGoodsOrderActivity verify = settle(5, 1);
        assertTrue(all(verify).contains("收货人：张三"));
        assertTrue(all(verify).contains("¥107.70"));
        click(verify.findViewById(R.id.ll_address));
        Activity addresses = next(verify);
        RecyclerView rows = addresses.findViewById(R.id.ry_address);
        idleUntil(() -> rows.getChildCount() == 2);
        // The second address is the one just saved, so the receiver changes to its name.
        click(rows.getChildAt(1));
        back(verify, addresses);
        idleUntil(() -> all(verify).contains("收货人：李四"));
        click(verify.findViewById(R.id.ll_delivery_method));
        RecyclerView methods = dialog(verify, DeliveryMethodDialogFragment.TAG).findViewById(R.id.ry_method);
        idleUntil(() -> methods.getChildCount() == 2);
        // The second delivery method adds ¥7.00: ¥107.70 becomes ¥114.70.
        click(methods.getChildAt(1));
        idleUntil(() -> all(verify).contains("¥114.70"));
        click(verify.findViewById(R.id.ll_coupon));
        CouponActivity coupons = next(verify);
        RecyclerView usable = coupons.findViewById(R.id.swipe_target);
        idleUntil(() -> usable.getChildCount() == 2);
        assertTrue(all(coupons).contains("店铺优惠券"));
        click(usable.getChildAt(1).findViewById(R.id.cb_coupon_check));
        back(verify, coupons);
        // The ¥5.00 store coupon brings ¥114.70 down to ¥109.70.
        idleUntil(() -> all(verify).contains("¥109.70"));
        assertTrue(all(verify).contains("-¥5.00"));
        assertTrue(all(verify).contains("可用500鹭豆抵扣5.00元"));
        click(verify.findViewById(R.id.ll_integral));
        // The 500 beans are worth ¥5.00, so turning points on gives ¥104.70.
        idleUntil(() -> all(verify).contains("¥104.70"));
        // Points turned off again: the order goes without them.
        click(verify.findViewById(R.id.ll_integral));
        idleUntil(() -> all(verify).contains("¥109.70"));
        ((TextView) verify.findViewById(R.id.edt_message)).setText("工作日送货");
        click(verify.findViewById(R.id.tv_submit_order));
        CashierDeskActivity desk = next(verify);
        assertTrue(all(desk).contains("应付金额：¥109.70"));
        JSONObject order = post(API + "order/orderList").result.getJSONArray("orderList").getJSONObject(0);
        assertEquals("109.70", order.getString("orderAmount"));
        assertEquals("李四", order.getString("trueName"));
        assertEquals("EMS", order.getString("transportName"));
        assertEquals("工作日送货", order.getString("leaveWord"));
        // The self-run store still leads the server cart after this order, since only the second
        // store was settled.
        assertEquals("塔尔萨自营店", CartTest.serverCart().getJSONObject(0).getString("storeName"));
    }

    @Test
    public void anAddressIsNeeded() throws Exception {
        signIn("13900000142", "abc123");
        // No member helper here, so this member has no address.
        post(API + "cart/addToCart", "goodsId", "106", "goodsNum", "3");
        VerifyGoodsOrderActivity verify = settle(2, -1);
        assertTrue(verify.findViewById(R.id.ll_has_no_address).isShown());
        click(verify.findViewById(R.id.tv_submit_order));
        // The empty-address check runs in the app before any request, so the toast is already
        // there without waiting.
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        click(verify.findViewById(R.id.tv_add_address));
        Activity add = next(verify);
        int[] fields = {R.id.et_input_consignee, R.id.et_input_contact_phone, R.id.et_input_district, R.id.et_input_detail_address};
        String[] values = {"王五", "13900000142", "北京市 北京市 东城区", "东单1号"};
        for (int i = 0; i < 4; i++) ((TextView) add.findViewById(fields[i])).setText(values[i]);
        click(add.findViewById(R.id.tv_affirm));
        // Saving the form closes it; its result goes back to the order screen only after it is
        // finishing.
        idleUntil(add::isFinishing);
        back(verify, add);
        assertTrue(all(verify).contains("收货人：王五"));
        click(verify.findViewById(R.id.tv_submit_order));
        assertTrue(next(verify) instanceof CashierDeskActivity);
        member("13900000143", "102", "21;", "1");
        verify = settle(2, -1);
        String id = post(API + "account/api/myaddressIndex").result.getJSONArray("list").getJSONObject(0).getString("addressId");
        // Deleting the address on the server after the order screen loaded makes the next check
        // run against the server's answer.
        post(API + "account/api/myaddressDelete", "addressId", id);
        click(verify.findViewById(R.id.tv_submit_order));
        idleUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // Without a valid address, no cashier desk is opened.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }
}
