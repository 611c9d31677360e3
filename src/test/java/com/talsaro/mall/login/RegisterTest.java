/*
 * Registers through the login screen's title button with the SMS code that the test server
 * records, then logs in with the new account. The other test takes the rejections in order: no
 * phone before the code request, unequal passwords, a wrong code and a phone already taken. Each
 * rejection shows a toast and starts no screen.
 */
package com.talsaro.mall.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.InputReferrerActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.RegisterActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterTest extends AccountTestCase {

    /**
     * The login title's right button opens registration.
     */
    static RegisterActivity openRegister() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.title_right);
        return next(login, RegisterActivity.class);
    }

    /**
     * again is the confirming password, the one compared with pwd.
     */
    static void fill(RegisterActivity register, String phone, String code, String pwd, String again) {
        type(register, R.id.cet_input_phone, phone);
        type(register, R.id.cet_verification_code, code);
        type(register, R.id.cet_input_pwd, pwd);
        type(register, R.id.true_password, again);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.cet_input_phone, "13900000201");
        tap(register, R.id.tv_verification);
        // The server records each code it sends; the test waits for the code and for the toast.
        idleUntil(() -> server.lastSmsCode("13900000201") != null && "验证码已发送".equals(toast()));
        fill(register, "13900000201", server.lastSmsCode("13900000201"), "pass01", "pass01");
        tap(register, R.id.tv_register);
        idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        // The success toast shows as the screen moves on to login.
        assertEquals("注册成功", toast());
        LoginActivity login = next(register, LoginActivity.class);
        type(login, R.id.cet_input_phone, "13900000201");
        type(login, R.id.cet_input_pwd, "pass01");
        tap(login, R.id.tv_login);
        // This login screen began its own task, so it goes on to the main screen.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A member with no referrer is asked for one on top of the main screen.
        assertEquals(InputReferrerActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Starts are taken in the order made: the referrer screen first, then main.
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13900000201", ProjectApplication.getInstance().getUserInfo().getMemberName());
    }

    @Test
    public void missingPhoneUnequalPasswordsWrongCodeAndATakenPhoneRegisterNothing() throws Exception {
        RegisterActivity register = openRegister();
        // Without a phone the refusal is immediate, with no server call.
        tap(register, R.id.tv_verification);
        assertEquals("请先输入手机号", toast());
        // Unequal passwords are refused before the empty code matters.
        fill(register, "13900000202", "", "pass01", "pass02");
        tap(register, R.id.tv_register);
        assertEquals("两次输入密码不一致", toast());
        tap(register, R.id.tv_verification);
        idleUntil(() -> server.lastSmsCode("13900000202") != null);
        // The server rejects code "1".
        fill(register, "13900000202", "1", "pass01", "pass01");
        tap(register, R.id.tv_register);
        idleUntil(() -> "验证码错误或已失效".equals(toast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        // signIn leaves this phone registered, so asking for a code reports it as taken.
        signIn("13900000203", "abc123");
        RegisterActivity again = openRegister();
        fill(again, "13900000203", "", "pass01", "pass01");
        tap(again, R.id.tv_verification);
        idleUntil(() -> "该手机号已注册".equals(toast()));
    }
}
