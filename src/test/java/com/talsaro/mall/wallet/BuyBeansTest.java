/*
 * Drives the bean-buying screen, reached from the wallet entry of the personal tab, through to
 * payment. The first test follows a purchase of 500 beans through the cashier. It is refused once
 * while billing is off, then paid by KuaiQian, and ends on the wallet showing 500 beans. The
 * second test checks that submit starts disabled and that malformed or oversized counts are
 * refused with a toast and open no screen.
 */
package com.talsaro.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.BuyPeaActivity;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.PackageActivity;

import org.junit.Test;

public class BuyBeansTest extends WalletTestCase {

    @Test
    public void buyingBeansGoesThroughTheCashierBackToTheWallet() throws Exception {
        signIn("13830000001", "abc12345");
        BuyPeaActivity buy = open(fromPersonalTab(R.id.rl_my_package), R.id.tv_buy);
        type(buy, R.id.edt_amount, "500");
        // 500 beans show as ¥5.00 due, so each bean costs one cent in the price traced here.
        assertEquals("应付金额：¥5.00", text(buy, R.id.tv_money));
        CashierDeskActivity cashier = open(buy, R.id.btn_submit);
        assertEquals("应付金额：¥5.00", text(cashier, R.id.tv_order_amount));
        RecyclerView payments = cashier.findViewById(R.id.ry_pay_platform);
        // The pay list must show three rows before it is read; row 0 is balance payment and row 2
        // is the one payByKuaiQian uses below.
        assertEquals("余额支付", text(row(payments, 3, 0), R.id.tv_platform_name));
        // Billing is still off, so this attempt fails with a toast and starts no screen, as the
        // null check proves.
        click(row(payments, 3, 2));
        assertEquals("支付服务未接入，订单未支付", toast());
        assertNull(shadowOf(cashier).getNextStartedActivity());

        payByKuaiQian(cashier, 3, 2);
        PackageActivity wallet = next(cashier);
        // The wallet fills its bean count from the network after it is drawn, so the count is
        // polled until it reads 500.
        idleUntil(() -> text(wallet, R.id.tv_pea_num).equals("500"));
    }

    @Test
    public void anEmptyZeroLeadingOrTooLargeNumberIsRefused() throws Exception {
        signIn("13830000002", "abc12345");
        BuyPeaActivity buy = open(fromPersonalTab(R.id.rl_my_package), R.id.tv_buy);
        // With the amount still empty the submit button is disabled, which covers the empty case
        // in the test's name.
        assertFalse(buy.findViewById(R.id.btn_submit).isEnabled());
        // A count with a leading zero is refused and the field is cleared, as the empty-text check
        // below shows.
        type(buy, R.id.edt_amount, "0500");
        click(buy.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的惠豆数量", toast());
        assertEquals("", text(buy, R.id.edt_amount));
        // Twenty million is over the limit the screen enforces; after both refusals no next screen
        // has been started.
        type(buy, R.id.edt_amount, "20000000");
        click(buy.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的鹭豆数量", toast());
        assertNull(shadowOf(buy).getNextStartedActivity());
    }
}
