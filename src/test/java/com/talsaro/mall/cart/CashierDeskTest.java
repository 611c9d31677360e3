/*
 * Follows an order to the cashier desk and through each pay method. The test server's billing
 * switch, setBillingPaid, decides whether a payment attempt succeeds. While it is off, the desk
 * shows UNPAID and starts nothing. Once it is on, the desk moves to the success screen, and the
 * order state read back through orderState goes from "10" to "20". desk builds a one-line order of
 * goods 104 through PlaceOrderTest.settle. pay, typePassword and payOnPage then act on the desk
 * that desk returns.
 */
package com.talsaro.mall.cart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.OrderSubmissionSuccessfulActivity;
import com.talsaro.mall.activity.PackageActivity;
import com.talsaro.mall.activity.RechargeActivity;
import com.talsaro.mall.activity.RechargeSucceedActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.util.ClickUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "h1200dp")
public class CashierDeskTest extends ShopTestCase {
    /**
     * The toast the tests expect whenever billing is switched off.
     */
    static final String UNPAID = "支付服务未接入，订单未支付";

    /** A member's order of goods 104 (¥39.90) submitted from the cart tab, at the cashier desk with its pay methods. */
    static CashierDeskActivity desk(String phone) throws Exception {
        // One goods line in one store gives two cart rows, so settle needs no store dialog and is
        // passed -1.
        member(phone, "104", "", "1");
        com.talsaro.mall.activity.VerifyGoodsOrderActivity verify = PlaceOrderTest.settle(2, -1);
        click(verify.findViewById(R.id.tv_submit_order));
        CashierDeskActivity desk = next(verify);
        RecyclerView methods = desk.findViewById(R.id.ry_pay_platform);
        // The pay methods arrive in a later answer from the server. Waiting for more than one row
        // keeps the clicks below from missing them.
        idleUntil(() -> methods.getChildCount() > 1);
        return desk;
    }

    static void pay(CashierDeskActivity desk, String method) throws Exception {
        RecyclerView methods = desk.findViewById(R.id.ry_pay_platform);
        for (int i = 0; i < methods.getChildCount(); i++) {
            // This clicks every row whose texts contain the method. If no row matches, nothing is
            // clicked and nothing fails.
            if (texts(methods.getChildAt(i)).contains(method)) click(methods.getChildAt(i));
        }
    }

    /** Picks the balance, types these keys on the pay-password pad and gives back the pad. */
    static Dialog typePassword(CashierDeskActivity desk, int... keys) throws Exception {
        pay(desk, "余额支付");
        Dialog pad = ShadowDialog.getLatestDialog();
        GridView grid = pad.findViewById(R.id.key_input_grid);
        // Keys are cell positions in the pad's grid, not digits. The tests type the password
        // 135790 as positions 0, 2, 4, 6, 8, 10.
        for (int key : keys) grid.performItemClick(null, key, key);
        return pad;
    }

    /** The pay page the desk opened holds the provider's answer; its link to `result` is followed back to the desk. */
    static <T extends Activity> T payOnPage(CashierDeskActivity desk, String result) throws Exception {
        Activity page = next(desk);
        WebView web = page.findViewById(R.id.webView);
        // The page must have been loaded with HTML holding the expected result before its link is
        // followed.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(result));
        // This calls the page's WebViewClient the way a tap on a link ending in the result would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/" + result);
        back(desk, page);
        // Once the page's result is handed back, the desk opens the screen that follows, of
        // whatever type the caller expects.
        return next(desk);
    }

    static String orderState() throws Exception {
        // Reads the newest order, the first entry of the list, so it must run after the order
        // under test has been submitted.
        return post(API + "order/orderList").result.getJSONArray("orderList").getJSONObject(0).getString("orderState");
    }

    @Test
    public void balanceWithThePayPassword() throws Exception {
        server.setBillingPaid(false);
        CashierDeskActivity desk = desk("13900000151");
        assertTrue(all(desk).contains("应付金额：¥39.90"));
        assertTrue(all(desk).contains("余额支付") && all(desk).contains("银行卡支付") && all(desk).contains("快钱支付"));
        // The pay password is set on the server in the app's own encrypted form, as if set from
        // the app.
        post(API + "account/api/updatePaymentPassword", "newPassword", ClickUtil.encryptPassword("135790"));
        String recharge = post(API + "payment/recharge", "amount", "100").result.getString("orderId");
        server.setBillingPaid(true);
        // With billing switched on for just this call, paying the recharge order puts ¥100.00 into
        // the balance. Billing is switched off again so that the order's first balance payment
        // still fails.
        post(API + "payment/unifiedorder", "orderId", recharge, "paymentCode", "KQ");
        server.setBillingPaid(false);
        Dialog pad = typePassword(desk, 0, 2, 4, 6, 8, 10);
        assertTrue(texts(pad.getWindow().getDecorView()).contains("¥ 39.90"));
        idleUntil(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(desk).getNextStartedActivity());
        // The failed attempt leaves the order in state "10".
        assertEquals("10", orderState());
        server.setBillingPaid(true);
        ((GridView) pad.findViewById(R.id.key_input_grid)).performItemClick(null, 0, 0);
        OrderSubmissionSuccessfulActivity done = next(desk);
        assertTrue(all(done).contains("¥39.90"));
        assertEquals("20", orderState());
        // The balance drops from ¥100.00 by the order's ¥39.90, leaving 60.10.
        assertEquals("60.10", post(API + "myWallet/wallet").result.getString("availablePredeposit"));
        click(done.findViewById(R.id.title_right));
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardPickedFromTheListThenTheFuYouPage() throws Exception {
        server.setBillingPaid(false);
        CashierDeskActivity desk = desk("13900000152");
        for (String card : new String[]{"6221880000001234", "6221880000005678"}) {
            post(API + "account/api/bankBind", "bankId", "4", "bankCode", card, "realName", "张三",
                    "idCard", "110101199001011234", "memberMobile", "13900000152", "bankType", "1");
        }
        // The first round, with billing off, shows UNPAID. The second, with billing on, opens the
        // card provider's page, which payOnPage checks.
        for (boolean paid : new boolean[]{false, true}) {
            server.setBillingPaid(paid);
            pay(desk, "银行卡支付");
            Activity cards = next(desk);
            RecyclerView list = cards.findViewById(R.id.swipe_target);
            idleUntil(() -> list.getChildCount() == 2);
            // Picks the second of the two bound cards; going back to the desk with that choice
            // starts the payment.
            click(list.getChildAt(1));
            back(desk, cards);
            if (!paid) idleUntil(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        }
        OrderSubmissionSuccessfulActivity done = payOnPage(desk, "fuyoupaysuccess");
        assertTrue(all(done).contains("¥39.90"));
        assertEquals("20", orderState());
    }

    @Test
    public void rechargeByKuaiQian() throws Exception {
        server.setBillingPaid(false);
        signIn("13900000153", "abc123");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((TextView) recharge.findViewById(R.id.et_recharge_number)).setText("100");
        click(recharge.findViewById(R.id.tv_recharge));
        CashierDeskActivity desk = next(recharge);
        RecyclerView methods = desk.findViewById(R.id.ry_pay_platform);
        // A recharge desk lists exactly two methods, because the balance cannot pay for its own
        // top-up.
        idleUntil(() -> methods.getChildCount() == 2);
        assertFalse(all(desk).contains("余额支付"));
        pay(desk, "快钱支付");
        idleUntil(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(desk).getNextStartedActivity());
        server.setBillingPaid(true);
        pay(desk, "快钱支付");
        RechargeSucceedActivity done = payOnPage(desk, "kqpaysuccess");
        idleUntil(() -> all(done).contains("+100.00"));
        assertTrue(all(done).contains("账户充值"));
        assertEquals("100.00", post(API + "myWallet/wallet").result.getString("availablePredeposit"));
        click(done.findViewById(R.id.title_right));
        assertEquals(PackageActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPasswordWrongPasswordAndTooLittleBalanceFailEvenWhenBillingPays() throws Exception {
        // Billing is on for the whole test, so each failure below comes from the balance checks
        // and not from billing.
        server.setBillingPaid(true);
        CashierDeskActivity desk = desk("13900000154");
        Dialog pad = typePassword(desk, 0, 0, 0, 0, 0, 0);
        // With no pay password set yet, the attempt fails with a prompt to set one first.
        idleUntil(() -> "请先设置支付密码".equals(ShadowToast.getTextOfLatestToast()));
        post(API + "account/api/updatePaymentPassword", "newPassword", ClickUtil.encryptPassword("135790"));
        click(pad.findViewById(R.id.iv_close));
        // The last key differs from the password that was just set.
        pad = typePassword(desk, 0, 2, 4, 6, 8, 8);
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(pad.findViewById(R.id.iv_close));
        typePassword(desk, 0, 2, 4, 6, 8, 10);
        // The right password now fails on balance, because this member never recharged.
        idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(desk).getNextStartedActivity());
        assertEquals("10", orderState());
    }
}
