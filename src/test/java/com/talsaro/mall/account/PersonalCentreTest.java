/*
 * Checks the personal tab of the main screen, signed in and signed out. Signed in, the tab shows
 * the member's name and balance, opens the level rules in a web view with the member's points and
 * name in the url, dials the service number shown on the tab, and opens address management. A
 * nickname changed on the server appears only after a pull-to-refresh. Signed out, the login
 * prompt shows and a shortcut opens the login screen instead of its own page.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AddressManageActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import org.junit.Test;

public class PersonalCentreTest extends AccountTestCase {

    @Test
    public void memberCardLevelPageShortcutsServicePhoneAndRefresh() throws Exception {
        signIn("13900001301", "abc123");
        MainActivity main = personalTab();
        idleUntil(() -> text(main, R.id.tv_username).equals("13900001301"));
        assertEquals("余额：0.00元", text(main, R.id.tv_amount));
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());

        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_dengji).getVisibility());
        click(main.findViewById(R.id.iv_dengji));
        Intent level = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), level.getComponent().getClassName());
        // A new member has 0 rank points, and with no nickname the member name is the phone
        // number.
        assertTrue(level.getStringExtra("url").contains("levelRule?rankPoints=0&memberName=13900001301"));

        click(main.findViewById(R.id.ll_call));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial Uri is built from the number the tab shows, so both stay in step.
        assertEquals("tel:" + text(main, R.id.tv_service_phone), call.getDataString());

        click(main.findViewById(R.id.rl_address_manage));
        assertEquals(AddressManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The nickname is changed on the server behind the app's back, so the tab shows it only
        // after it reloads.
        post("http://203.0.113.10:8200/mall-api/account/api/saveNickName", "nickName", "小明");
        View personal = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        ((SwipeToLoadLayout) personal.findViewById(R.id.refresh)).setRefreshing(true);
        idleUntil(() -> text(main, R.id.tv_username).equals("小明"));
    }

    @Test
    public void loggedOutTheShortcutsOpenLogin() throws Exception {
        MainActivity main = personalTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        // Signed out, the safety shortcut opens login instead of its own page.
        click(main.findViewById(R.id.rl_safe_manage));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
