/*
 * Checks login from the personal tab and the ways a member stays out. Each test first signs in and
 * logs out, so the server knows the phone but the app holds no session. The login screen, on
 * success, finishes itself and stores the member, and the main screen shows the name on resume.
 * Empty or wrong input keeps the screen open, and a stored session the server rejects is cleared
 * and leads back to login.
 */
package com.talsaro.mall.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountManageActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginTest extends AccountTestCase {

    @Test
    public void logInFromThePersonalTabShowsTheMember() throws Exception {
        signIn("13900000101", "abc123");
        ProjectApplication.getInstance().logout();
        ActivityController<MainActivity> main = personalTab();
        tap(main.get(), R.id.tv_login);
        LoginActivity login = next(main.get(), LoginActivity.class);
        // Pausing now and resuming later mirrors main going behind the login screen and coming
        // back; the name shows only after the resume.
        main.pause();
        type(login, R.id.cet_input_phone, "13900000101");
        type(login, R.id.cet_input_pwd, "abc123");
        tap(login, R.id.tv_login);
        // A successful login finishes its own screen.
        idleUntil(login::isFinishing);
        assertTrue(ProjectApplication.getInstance().isLoggedIn());
        assertEquals("13900000101", ProjectApplication.getInstance().getUserInfo().getMemberName());
        main.resume();
        idleUntil(() -> text(main.get(), R.id.tv_username).equals("13900000101"));
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void emptyFieldsWrongPasswordAndAnEndedSessionKeepTheMemberOut() throws Exception {
        signIn("13900000102", "abc123");
        ProjectApplication.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.cet_input_phone, "13900000102");
        // With the password empty, the login button stays disabled.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.cet_input_pwd, "wrong1");
        tap(login, R.id.tv_login);
        idleUntil(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(ProjectApplication.getInstance().isLoggedIn());
        // A session the server no longer knows: the first login-only request (HTTP 401) clears it and asks for login.
        ProjectApplication.getInstance().putStoredValue(ProjectApplication.sessionKey, "ended");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // Account management makes a login-only request on start; its 401 leads to a login start.
        idleUntil(() -> shadowOf(account).peekNextStartedActivity() != null);
        next(account, LoginActivity.class);
        assertFalse(ProjectApplication.getInstance().isLoggedIn());
    }
}
