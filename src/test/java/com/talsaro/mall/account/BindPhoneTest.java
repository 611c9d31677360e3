/*
 * Drives the bind-phone screen from the account safety hub through both ways of proving identity,
 * first an SMS code sent to the current number and then the pay password, each ending with a new
 * number bound. The second test checks refusals: a wrong pay password keeps the new-number field
 * from appearing, and a number already used by another account leaves the screen open with the
 * server's message. The tests share state with the app only through the test server, which
 * supplies the SMS code, takes a pay password set directly, and reports the final number.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.activity.BindPhoneActivity;
import com.talsaro.mall.util.ClickUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BindPhoneTest extends AccountTestCase {

    @Test
    public void changeThePhoneBySmsThenByPayPassword() throws Exception {
        // The current number is the one the SMS code goes to and the one the verification hint
        // must show.
        AccountSafetyActivity safety = safety("13900001312");
        BindPhoneActivity bind = open(safety, R.id.rl_bind_phone);
        click(bind.findViewById(R.id.tv_receive_msg_yes));
        // Choosing the SMS path swaps in the code form, so the test waits for the code field
        // before reading the hint.
        idleUntil(() -> bind.findViewById(R.id.edtTxt_code) != null);
        assertTrue(text(bind, R.id.tv_verify_phone_hint).contains("13900001312"));
        View reGet = bind.findViewById(R.id.tv_reGet);
        // Resending is disabled right after the first code is sent, enabled again once the screen
        // has been left and resumed, and disabled again by a second send.
        assertFalse(reGet.isEnabled());
        comeBack(bind);
        assertTrue(reGet.isEnabled());
        Thread.sleep(500);
        click(reGet);
        assertFalse(reGet.isEnabled());
        // The code typed is the last one the server issued for this number, so the resent code is
        // the one checked.
        type(bind, R.id.edtTxt_code, server.lastSmsCode("13900001312"));
        Thread.sleep(500); // the code's fast-click guard
        click(bind.findViewById(R.id.btn_confirm));
        idleUntil(() -> bind.findViewById(R.id.edtTxt_phone_num) != null);
        type(bind, R.id.edtTxt_phone_num, "13900001313");
        click(bind.findViewById(R.id.btn_confirm));
        idleUntil(bind::isFinishing);
        // The hub shows the new number only after it resumes, so comeBack comes before the wait on
        // its label.
        comeBack(safety);
        idleUntil(() -> text(safety, R.id.tv_bind_phone).equals("13900001313"));

        // The pay-password path needs a pay password on the account, so one is set on the server,
        // encrypted the way the app encrypts it.
        post("http://203.0.113.10:8200/mall-api/account/api/updatePaymentPassword", "newPassword", ClickUtil.encryptPassword("123456"));
        BindPhoneActivity again = open(safety, R.id.rl_bind_phone);
        Thread.sleep(500);
        // Declining the SMS path leads to the pay-password keypad instead.
        click(again.findViewById(R.id.tv_receive_msg_no));
        keys(again.findViewById(R.id.layout_password), "123456");
        idleUntil(() -> again.findViewById(R.id.edtTxt_phone_num) != null);
        type(again, R.id.edtTxt_phone_num, "13900001314");
        click(again.findViewById(R.id.btn_confirm));
        idleUntil(again::isFinishing);
        // The bound number is confirmed from the server's account data, not from the screen.
        assertEquals("13900001314", post("http://203.0.113.10:8200/shop-api/account/api/securityIndex").result.getString("mobile"));
    }

    @Test
    public void aWrongPayPasswordAndAPhoneInUseAreRefused() throws Exception {
        // This account already uses the number offered later as the new one, so that bind must be
        // refused as in use.
        signIn("13900001315", "abc123");
        AccountSafetyActivity safety = safety("13900001316");
        post("http://203.0.113.10:8200/mall-api/account/api/updatePaymentPassword", "newPassword", ClickUtil.encryptPassword("123456"));
        BindPhoneActivity bind = open(safety, R.id.rl_bind_phone);
        Thread.sleep(500);
        click(bind.findViewById(R.id.tv_receive_msg_no));
        keys(bind.findViewById(R.id.layout_password), "654321");
        // The wrong password is refused with a toast, and the new-number field never appears.
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, bind.findViewById(R.id.edtTxt_phone_num));
        // Twelve keys are sent after the refusal, and the test only expects the new-number field
        // once they have all been typed.
        keys(bind.findViewById(R.id.layout_password), "xxxxxx123456");
        idleUntil(() -> bind.findViewById(R.id.edtTxt_phone_num) != null);
        type(bind, R.id.edtTxt_phone_num, "13900001315");
        click(bind.findViewById(R.id.btn_confirm));
        idleUntil(() -> "该手机号已被其他账号使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
    }
}
