/*
 * Binds a referrer to a member by phone number, from the profile screen and from the prompt shown
 * on login after registering, and checks that an unknown number is refused. Each test signs in two
 * accounts: the first is the referrer, and the second, signed in last, binds it.
 * loginAfterRegistering logs the second account in on a login screen started with NEW_TASK and
 * CLEAR_TASK, then returns the referrer prompt or checks that none was started. Once a referrer is
 * bound, the profile hides its referrer marker and the referrer screen only shows the number.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountManageActivity;
import com.talsaro.mall.activity.InputReferrerActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.ReferrerActivity;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ReferrerTest extends AccountTestCase {

    @Test
    public void bindAReferrerThenSeeIt() throws Exception {
        signIn("13900001319", "abc123");
        // The second sign-in is the account that binds the first one as its referrer.
        signIn("13900001320", "abc123");
        AccountManageActivity account = open(personalTab(), R.id.tv_account_manager);
        // The marker shows only while no referrer is bound.
        idleUntil(() -> account.findViewById(R.id.iv_referrer).getVisibility() == View.VISIBLE);
        ReferrerActivity bind = open(account, R.id.ll_referrer);
        type(bind, R.id.edt_phone, "13900001319");
        click(bind.findViewById(R.id.tv_submit));
        idleUntil(() -> bind.findViewById(R.id.tv_phone) != null && text(bind, R.id.tv_phone).equals("13900001319"));
        // After binding, the same screen switches to showing the referrer's number and hides the
        // entry field.
        assertFalse(bind.findViewById(R.id.edt_phone).isShown());

        comeBack(account);
        idleUntil(() -> account.findViewById(R.id.iv_referrer).getVisibility() == View.GONE);
        ReferrerActivity show = open(account, R.id.ll_referrer);
        // Reopened after binding, the screen has no entry field at all.
        assertEquals(null, show.findViewById(R.id.edt_phone));
        idleUntil(() -> text(show, R.id.tv_phone).equals("13900001319"));
    }

    @Test
    public void theLoginAfterRegisteringAsksForAReferrerUntilOneIsBound() throws Exception {
        signIn("13900001322", "abc123");
        signIn("13900001323", "abc123");
        InputReferrerActivity skip = start(loginAfterRegistering(true));
        // The title's right button skips the prompt, which closes without binding.
        click(skip.findViewById(R.id.title_right));
        assertTrue(skip.isFinishing());

        InputReferrerActivity input = start(loginAfterRegistering(true));
        type(input, R.id.edt_phone, "13900001322");
        click(input.findViewById(R.id.tv_submit));
        idleUntil(input::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Once a referrer is bound, the login no longer starts the prompt and only the main screen
        // opens.
        loginAfterRegistering(false);
    }

    /**
     * Logs 13900001323 in on the login screen the way RegisterSuccessCallback opens it; the main screen
     * opens, and gives the screen started on top of it.
     */
    private static Intent loginAfterRegistering(boolean asked) throws InterruptedException {
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        type(login, R.id.cet_input_phone, "13900001323");
        type(login, R.id.cet_input_pwd, "abc123");
        Thread.sleep(500); // the code's fast-click guard
        click(login.findViewById(R.id.tv_login));
        // Nothing starts until the login answer arrives, so the test waits for a started intent.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // When a prompt is expected, its intent is read off first, then the main screen's, and a
        // third started intent fails the test.
        Intent onTop = asked ? shadowOf(login).getNextStartedActivity() : null;
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());
        return onTop;
    }

    @Test
    public void anUnknownReferrerIsRefused() throws Exception {
        signIn("13900001321", "abc123");
        ReferrerActivity bind = open(open(personalTab(), R.id.tv_account_manager), R.id.ll_referrer);
        // A number never signed in, so it matches no member.
        type(bind, R.id.edt_phone, "13900009999");
        click(bind.findViewById(R.id.tv_submit));
        idleUntil(() -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
    }
}
