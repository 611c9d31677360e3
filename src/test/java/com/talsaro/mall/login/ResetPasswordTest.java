/*
 * Resets a forgotten password. The login screen leads to the phone form, which asks the server for
 * a code and opens the update screen. There the code and a new password are sent, and the test
 * then logs in with the new password. requestCode covers the first half. The second test checks
 * that an unknown phone or a wrong code starts nothing, and that the old password still works
 * against the server.
 */
package com.talsaro.mall.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.ForgetPwdActivity;
import com.talsaro.mall.activity.InputReferrerActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.UpdateLoginPwdActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResetPasswordTest extends AccountTestCase {

    /**
     * The update screen starts only after the server answers, so the test waits with peek before
     * next takes it.
     */
    static UpdateLoginPwdActivity requestCode(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.edt_phone, phone);
        tap(forget, R.id.tv_submit);
        idleUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        return next(forget, UpdateLoginPwdActivity.class);
    }

    @Test
    public void resetTheForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        // The account starts with this old password, and the test logs out so the reset begins
        // with no member.
        signIn("13900000301", "old111");
        ProjectApplication.getInstance().logout();
        UpdateLoginPwdActivity update = requestCode("13900000301");
        // The update screen names the phone that the code went to.
        assertTrue(text(update, R.id.tv_phone).contains("13900000301"));
        // The code the server recorded when requestCode asked for it.
        type(update, R.id.edt_code, server.lastSmsCode("13900000301"));
        type(update, R.id.edt_pwd, "new222");
        tap(update, R.id.tv_submit);
        idleUntil(() -> shadowOf(update).peekNextStartedActivity() != null);
        LoginActivity login = next(update, LoginActivity.class);
        type(login, R.id.cet_input_phone, "13900000301");
        type(login, R.id.cet_input_pwd, "new222");
        tap(login, R.id.tv_login);
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A member with no referrer is asked for one on top of the main screen.
        assertEquals(InputReferrerActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // After the referrer start, the next start is main.
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(ProjectApplication.getInstance().isLoggedIn());
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeChangesNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.edt_phone, "13900000399");
        tap(forget, R.id.tv_submit);
        // An unknown phone gets a toast and stays on the form.
        idleUntil(() -> "该手机号未注册".equals(toast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
        signIn("13900000302", "old111");
        ProjectApplication.getInstance().logout();
        UpdateLoginPwdActivity update = requestCode("13900000302");
        type(update, R.id.edt_pwd, "new222");
        // With no code typed, submit stays disabled.
        assertFalse(update.findViewById(R.id.tv_submit).isEnabled());
        type(update, R.id.edt_code, "1");
        tap(update, R.id.tv_submit);
        idleUntil(() -> "验证码错误或已失效".equals(toast()));
        assertNull(shadowOf(update).getNextStartedActivity());
        // A direct loginCheck with the old password, encrypted as the app does, must return "0":
        // the failed reset left the password as it was.
        assertEquals("0", post("http://203.0.113.10:8200/mall-api/loginCheck", "username", "13900000302",
                "password", com.talsaro.mall.util.ClickUtil.encryptPassword("old111")).code);
    }
}
