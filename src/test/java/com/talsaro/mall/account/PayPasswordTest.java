/*
 * Covers the pay password from the account safety hub: setting it the first time, changing it
 * after entering the old one, and resetting a forgotten one after an SMS code, each proven by
 * asking the server to verify the new password. Every new password is entered on two screens in a
 * row, which twice does before checking that the second screen returns to the hub with CLEAR_TOP.
 * The hub's row label switches from set to change once a password exists, and the tests wait for
 * this after resuming the hub. The second test checks a mismatched repeat and a wrong old password
 * that the server refuses only at the end of the chain.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.activity.ChangePayPwdVerifyPhoneActivity;
import com.talsaro.mall.activity.EnterOldPayPwdActivity;
import com.talsaro.mall.activity.EnterPayPwdActivity;
import com.talsaro.mall.activity.EnterPayPwdAgainActivity;
import com.talsaro.mall.activity.PayPwdOptionActivity;
import com.talsaro.mall.util.ClickUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayPasswordTest extends AccountTestCase {

    @Test
    public void setThenChangeThenResetAForgottenOne() throws Exception {
        AccountSafetyActivity safety = safety("13900001309");
        // With no pay password yet the row offers to set one, and its label switches to change
        // afterwards.
        assertEquals("设置", text(safety, R.id.tv_pay_pass_amend));
        EnterPayPwdActivity first = open(safety, R.id.rl_pay_pass);
        twice(first, "123456");
        assertEquals("0", verify("123456"));

        comeBack(safety);
        idleUntil(() -> text(safety, R.id.tv_pay_pass_amend).equals("修改"));
        PayPwdOptionActivity option = open(safety, R.id.rl_pay_pass);
        EnterOldPayPwdActivity old = open(option, R.id.rl_change_payment_code);
        // The correct old password moves on to the new-password screen, whose started intent is
        // built into an activity by start.
        keys(old.findViewById(R.id.password), "123456");
        twice(start(shadowOf(old).getNextStartedActivity()), "654321");
        assertEquals("0", verify("654321"));

        ChangePayPwdVerifyPhoneActivity phone = open(option, R.id.rl_forget_pwd_payment_code);
        click(phone.findViewById(R.id.tv_acquire_verification));
        idleUntil(() -> !phone.findViewById(R.id.tv_acquire_verification).isEnabled());
        type(phone, R.id.cel_input_verify_phone_number, server.lastSmsCode("13900001309"));
        EnterPayPwdActivity forgot = openWhenAnswered(phone, R.id.tv_confirm);
        twice(forgot, "111111");
        assertEquals("0", verify("111111"));
    }

    @Test
    public void aDifferentRepeatAndAWrongOldPasswordAreRefused() throws Exception {
        // First-time set on a fresh account: a mismatched repeat is refused at once, and retyping
        // the same password on that screen succeeds.
        EnterPayPwdActivity first = open(safety("13900001310"), R.id.rl_pay_pass);
        keys(first.findViewById(R.id.password), "123456");
        EnterPayPwdAgainActivity again = start(shadowOf(first).getNextStartedActivity());
        keys(again.findViewById(R.id.password), "123457");
        assertEquals("两次输入的密码不同，请重新输入", ShadowToast.getTextOfLatestToast());
        keys(again.findViewById(R.id.password), "123456");
        idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        AccountSafetyActivity safety = safety("13900001311");
        // This second account gets its pay password on the server directly, so its hub offers the
        // change path.
        post("http://203.0.113.10:8200/mall-api/account/api/updatePaymentPassword", "newPassword", ClickUtil.encryptPassword("123456"));
        comeBack(safety);
        idleUntil(() -> text(safety, R.id.tv_pay_pass_amend).equals("修改"));
        EnterOldPayPwdActivity old = open(open(safety, R.id.rl_pay_pass), R.id.rl_change_payment_code);
        // The wrong old password still leads on to both new-password screens; the server refuses
        // it only when the final entry is sent.
        keys(old.findViewById(R.id.password), "999999");
        EnterPayPwdActivity next = start(shadowOf(old).getNextStartedActivity());
        keys(next.findViewById(R.id.password), "222222");
        again = start(shadowOf(next).getNextStartedActivity());
        keys(again.findViewById(R.id.password), "222222");
        idleUntil(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the second entry screen stays open.
        assertFalse(again.isFinishing());
    }

    /** Enters the new password, then again on the next screen, which returns to the account safety hub. */
    private static void twice(EnterPayPwdActivity first, String password) throws InterruptedException {
        keys(first.findViewById(R.id.password), password);
        EnterPayPwdAgainActivity again = start(shadowOf(first).getNextStartedActivity());
        keys(again.findViewById(R.id.password), password);
        // The second screen starts the hub only after the server has answered, so the test waits
        // for a started intent.
        idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent back = shadowOf(again).getNextStartedActivity();
        assertEquals(AccountSafetyActivity.class.getName(), back.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TOP is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private static String verify(String payPassword) throws InterruptedException {
        // Returns only the server's response code, where "0" means the pay password matched.
        return post("http://203.0.113.10:8200/shop-api/account/api/verifyPayment", "password", ClickUtil.encryptPassword(payPassword)).code;
    }
}
