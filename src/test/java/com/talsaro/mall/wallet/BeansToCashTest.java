/*
 * Checks turning beans into wallet cash. beansToCash signs in a member and signs up two members it
 * referred. It opens the cash screen from the wallet and waits until 200 beans show. The test
 * server's billing switch decides whether an exchange goes through. The second test checks the
 * input rules for the bean count.
 */
package com.talsaro.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.PackageActivity;
import com.talsaro.mall.activity.PeaToCashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BeansToCashTest extends WalletTestCase {

    /** A member with 200 beans from two members it referred. */
    static PeaToCashActivity beansToCash(String phone) throws Exception {
        signIn(phone, "abc12345");
        // The referred phones reuse the member's number after its first four digits, e.g.
        // 13850000001 gives 13860000001 and 13870000001.
        join("1386" + phone.substring(4), phone);
        join("1387" + phone.substring(4), phone);
        PeaToCashActivity cash = open(fromPersonalTab(R.id.rl_my_package), R.id.tv_cash);
        idleUntil(() -> text(cash, R.id.tv_pea_hint).startsWith("可兑换豆：200"));
        return cash;
    }

    @Test
    public void beansTurnIntoCash() throws Exception {
        PeaToCashActivity cash = beansToCash("13850000001");
        assertEquals("可兑换豆：200，可兑换2.00元（1鹭豆=0.01元）", text(cash, R.id.tv_pea_hint));
        type(cash, R.id.edt_pea, "150");
        click(cash.findViewById(R.id.btn_submit));
        // With billing unpaid, the exchange is refused and the screen stays open.
        assertEquals("兑换服务未接入，鹭豆未兑换", toast());
        assertFalse(cash.isFinishing());

        // The same 150 is submitted again, this time with billing switched on, and switched back
        // off afterwards.
        server.setBillingPaid(true);
        click(cash.findViewById(R.id.btn_submit));
        assertEquals("兑换成功", toast());
        server.setBillingPaid(false);
        assertTrue(cash.isFinishing());
        PackageActivity wallet = Robolectric.buildActivity(PackageActivity.class).setup().get();
        // 150 beans at 0.01 each give 1.50 in the account and leave 200 - 150 = 50 beans.
        idleUntil(() -> text(wallet, R.id.tv_account).equals("1.50"));
        assertEquals("50", text(wallet, R.id.tv_pea_num));
    }

    @Test
    public void anEmptyZeroLeadingOrTooLargeNumberIsRefused() throws Exception {
        PeaToCashActivity cash = beansToCash("13850000002");
        assertFalse(cash.findViewById(R.id.btn_submit).isEnabled());
        // 050 is refused for its leading zero and the field is cleared, even though 50 is below
        // the balance.
        type(cash, R.id.edt_pea, "050");
        click(cash.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的惠豆数量", toast());
        assertEquals("", text(cash, R.id.edt_pea));
        // 201 is one over the balance; 99999999999 is beyond the int range, yet it gets the same
        // not-enough message.
        for (String tooMany : new String[]{"201", "99999999999"}) {
            type(cash, R.id.edt_pea, tooMany);
            click(cash.findViewById(R.id.btn_submit));
            assertEquals("可兑换惠豆不足", toast());
        }
    }
}
