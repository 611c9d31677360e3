/*
 * Robolectric tests that drive the wallet recharge screens using helpers inherited from
 * WalletTestCase, each starting with signIn on its own phone number. The first test follows an
 * amount from the recharge form to the cashier desk, the result screen and the wallet. The second
 * checks that empty and oversized amounts are refused, and the third closes the result screen
 * before its detail arrives.
 */
package com.talsaro.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.PackageActivity;
import com.talsaro.mall.activity.RechargeActivity;
import com.talsaro.mall.activity.RechargeSucceedActivity;
import com.talsaro.mall.entity.result.OrderResult;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeTest extends WalletTestCase {

    @Test
    public void rechargeGoesThroughTheCashierToItsResult() throws Exception {
        signIn("13820000001", "abc12345");
        RechargeActivity recharge = open(fromPersonalTab(R.id.rl_my_package), R.id.tv_recharge);
        type(recharge, R.id.et_recharge_number, "100");
        CashierDeskActivity cashier = open(recharge, R.id.tv_recharge);
        assertEquals("应付金额：¥100.00", text(cashier, R.id.tv_order_amount));
        RecyclerView payments = cashier.findViewById(R.id.ry_pay_platform);
        assertEquals("银行卡支付", text(row(payments, 2, 0), R.id.tv_platform_name));
        assertEquals("快钱支付", text(row(payments, 2, 1), R.id.tv_platform_name));
        // Tapping the second payment row before payByKuaiQian must only raise a toast and start no
        // activity.
        click(row(payments, 2, 1));
        assertEquals("支付服务未接入，订单未支付", toast());
        assertNull(shadowOf(cashier).getNextStartedActivity());

        // With payByKuaiQian for the same row, the payment goes on to the result screen.
        payByKuaiQian(cashier, 2, 1);
        RechargeSucceedActivity result = next(cashier);
        // The result fields fill in later, so the test waits until the amount appears instead of
        // reading it at once.
        idleUntil(() -> text(result, R.id.tv_recharge_entry_money).equals("+100.00"));
        assertEquals("账户充值", text(result, R.id.tv_recharge_details_type));
        assertEquals("100.00", text(result, R.id.tv_recharge_account_balance));
        PackageActivity wallet = open(result, R.id.title_right);
        idleUntil(() -> text(wallet, R.id.tv_account).equals("100.00"));
    }

    @Test
    public void emptyOrTooLargeAmountsAreRefused() throws Exception {
        signIn("13820000002", "abc12345");
        RechargeActivity recharge = open(fromPersonalTab(R.id.rl_my_package), R.id.tv_recharge);
        // The recharge button stays disabled while the amount field is empty.
        assertFalse(recharge.findViewById(R.id.tv_recharge).isEnabled());
        type(recharge, R.id.et_recharge_number, "60000");
        click(recharge.findViewById(R.id.tv_recharge));
        assertEquals("单笔充值不能超过50000元", toast());
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void leavingTheResultBeforeItsDetailArrivesIsSafe() throws Exception {
        signIn("13820000003", "abc12345");
        // Creates an order straight through the API to get the orderId the result screen's intent
        // needs.
        String order = post(API + "payment/recharge", "amount", "100").result.optString("orderId");
        Intent intent = new Intent().putExtra("OrderResult", new OrderResult("100.00", order));
        // The whole create-to-destroy lifecycle runs while holding the server's monitor.
        synchronized (server) {
            Robolectric.buildActivity(RechargeSucceedActivity.class, intent).setup().pause().stop().destroy();
        }
        // Sleeping, then idling, lets any late callbacks run after the activity is destroyed; the
        // test passes if nothing throws.
        Thread.sleep(1000);
        idleUntil(() -> true);
    }
}
