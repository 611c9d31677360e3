/*
 * Logs out from account management through its confirm dialog. logOutDialog goes from the personal
 * tab to account management and taps log out, leaving the AlertDialogFragment shown. answer clicks
 * one of its buttons. Confirm clears the member and restarts main, after which login-only entries
 * ask for login. Cancel starts nothing and keeps the member.
 */
package com.talsaro.mall.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountManageActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.junit.Test;

public class LogoutTest extends AccountTestCase {

    /**
     * Returns with the log-out dialog shown, ready for answer.
     */
    static AccountManageActivity logOutDialog() throws InterruptedException {
        MainActivity main = personalTab().get();
        tap(main, R.id.tv_account_manager);
        AccountManageActivity account = next(main, AccountManageActivity.class);
        tap(account, R.id.tv_login_out);
        return account;
    }

    static void answer(AccountManageActivity account, int button) throws InterruptedException {
        DialogFragment dialog = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        dialog.getView().findViewById(button).performClick();
        idleUntil(() -> true);
    }

    @Test
    public void logOutFromAccountManagementThenALoginOnlyScreenAsksForLogin() throws Exception {
        signIn("13900000401", "abc123");
        AccountManageActivity account = logOutDialog();
        answer(account, R.id.tv_confirm);
        // Confirm restarts the main screen.
        idleUntil(() -> shadowOf(account).peekNextStartedActivity() != null);
        Intent restart = shadowOf(account).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(ProjectApplication.getInstance().isLoggedIn());
        assertNull(ProjectApplication.getInstance().getUserInfo());
        MainActivity main = personalTab().get();
        // The shopping entry needs a member, so after the log-out it opens login.
        tap(main, R.id.rl_my_shopping);
        next(main, LoginActivity.class);
    }

    @Test
    public void cancellingTheDialogKeepsTheMemberLoggedIn() throws Exception {
        signIn("13900000402", "abc123");
        AccountManageActivity account = logOutDialog();
        answer(account, R.id.tv_cancel);
        // Waits beyond the click and runs what is posted, so a late start would be seen before the
        // check for none.
        Thread.sleep(300);
        idleUntil(() -> true);
        assertNull(shadowOf(account).getNextStartedActivity());
        assertTrue(ProjectApplication.getInstance().isLoggedIn());
    }
}
