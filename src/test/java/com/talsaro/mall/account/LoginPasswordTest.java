/*
 * Walks both ways to change the login password from the account safety hub: with the old password,
 * and by an SMS code to the bound phone, which leads to a reset screen. Each change is proven by
 * logging in on the server with the new password, where a code of "0" counts as success. The
 * second test checks that a mismatched repeat is refused on the device at once, while a wrong old
 * password and a wrong SMS code are refused by the server and leave their screens open. submit
 * fills id and text pairs and presses a button, and login posts encrypted credentials.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.activity.ChangeLoginPasswordActivity;
import com.talsaro.mall.activity.ChangeLoginPwdOnVerifyPhoneActivity;
import com.talsaro.mall.activity.ChangePwdVerifyPhoneActivity;
import com.talsaro.mall.activity.LoginPasswordActivity;
import com.talsaro.mall.util.ClickUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginPasswordTest extends AccountTestCase {

    @Test
    public void changeWithTheOldPasswordThenByPhoneVerification() throws Exception {
        AccountSafetyActivity safety = safety("13900001306");
        LoginPasswordActivity options = open(safety, R.id.rl_login_pass);
        ChangeLoginPasswordActivity change = open(options, R.id.rl_old_passwords_change);
        // The change succeeds with abc123 as the old password, so the account starts with that
        // password.
        submit(change, R.id.tv_update_acknowledge, R.id.cet_input_old_password, "abc123", R.id.cet_input_new_pwd, "new456", R.id.cet_affirm_input_new_pwd, "new456");
        idleUntil(change::isFinishing);
        // A login code of "0" means the server accepted the new password.
        assertEquals("0", login("13900001306", "new456"));

        ChangePwdVerifyPhoneActivity verify = open(options, R.id.rl_phone_code_change);
        click(verify.findViewById(R.id.tv_acquire_verification));
        // The get-code button turning disabled shows the send went through before the code is read
        // back from the server.
        idleUntil(() -> !verify.findViewById(R.id.tv_acquire_verification).isEnabled());
        type(verify, R.id.cel_input_verify_phone_number, server.lastSmsCode("13900001306"));
        // The reset screen opens only once the server has accepted the SMS code.
        ChangeLoginPwdOnVerifyPhoneActivity reset = openWhenAnswered(verify, R.id.tv_confirm);
        submit(reset, R.id.tv_update_acknowledge, R.id.cet_input_new_password, "sms789", R.id.cet_input_affirm_new_pwd, "sms789");
        idleUntil(reset::isFinishing);
        assertEquals("0", login("13900001306", "sms789"));
    }

    @Test
    public void aWrongOldPasswordAndTwoDifferentNewOnesAreRefused() throws Exception {
        ChangeLoginPasswordActivity change = open(open(safety("13900001307"), R.id.rl_login_pass), R.id.rl_old_passwords_change);
        submit(change, R.id.tv_update_acknowledge, R.id.cet_input_old_password, "abc123", R.id.cet_input_new_pwd, "new456", R.id.cet_affirm_input_new_pwd, "new457");
        // No wait here: the mismatch is caught before any request, so the toast is already
        // showing.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        submit(change, R.id.tv_update_acknowledge, R.id.cet_input_old_password, "wrong1", R.id.cet_input_new_pwd, "new456", R.id.cet_affirm_input_new_pwd, "new456");
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        ChangePwdVerifyPhoneActivity verify = open(open(safety("13900001308"), R.id.rl_login_pass), R.id.rl_phone_code_change);
        // No code was requested for this account, so any code entered is refused.
        type(verify, R.id.cel_input_verify_phone_number, "000000");
        click(verify.findViewById(R.id.tv_confirm));
        idleUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
    }

    /** Fills the fields (id, text, ...) and clicks the button. */
    static void submit(Activity form, int button, Object... fields) {
        // Fields come in pairs, id then text; an odd count throws ArrayIndexOutOfBoundsException
        // on the missing text, and a non-Integer id throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            type(form, (Integer) fields[i], (String) fields[i + 1]);
        }
        click(form.findViewById(button));
    }

    static String login(String phone, String password) throws InterruptedException {
        // Only the response code is returned, and "0" is what the tests take as a successful
        // login.
        return post("http://203.0.113.10:8200/mall-api/loginCheck", "username", phone, "password", ClickUtil.encryptPassword(password)).code;
    }
}
