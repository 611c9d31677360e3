/*
 * Drives three screens that phone a store or customer service, and checks the intent each one
 * starts. Each test builds its screen with Robolectric, waits for the data it loads, clicks the
 * call view and reads the started intent through started. Two things decide the outcome: whether
 * CALL_PHONE is granted and whether the order is paid. The result is a direct call, a dial screen
 * or no intent at all. Each test signs in with its own phone number, so the members and orders of
 * one test never show in another.
 */
package com.talsaro.mall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.activity.OrderDetailActivity;
import com.talsaro.mall.activity.VerifyRealNameActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CallStoreTest extends ServiceTestCase {

    /**
     * Turns the next intent the activity started into action and data joined by a space, e.g.
     * ACTION_CALL followed by its tel: URI, or null when nothing was started.
     * getNextStartedActivity removes the intent it returns, so each call reads a newer one.
     */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void goodsDetailAndAPaidOrderCallTheirStore() throws Exception {
        // A direct ACTION_CALL from the goods screen is expected only with CALL_PHONE granted; the
        // third test leaves it ungranted and sees no intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        GoodsDetailActivity detail = goods("105");
        click(detail.findViewById(R.id.tv_linked_store));
        assertEquals(Intent.ACTION_CALL + " tel:020-88886666", started(detail));

        String order = memberWithOrder("13900001421", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", order);
        OrderDetailActivity orderDetail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The contact button is shown only once the order has loaded, so the test waits for
        // VISIBLE before reading its label and clicking it.
        idleUntil(() -> orderDetail.findViewById(R.id.title_right).getVisibility() == View.VISIBLE);
        assertEquals("联系商家", text(orderDetail.findViewById(R.id.title), R.id.title_right));
        click(orderDetail.findViewById(R.id.title_right));
        // The paid order offers the dial screen rather than a direct call, even though the
        // permission is granted in this test.
        assertEquals(Intent.ACTION_DIAL + " tel:400-820-8820", started(orderDetail));
    }

    @Test
    public void theRealNameScreenCallsCustomerService() throws Exception {
        signIn("13900001422", "abc12345");
        // Real-name authentication is posted through the API first, so the safety screen shows the
        // member as verified before its certification row is clicked.
        post(API + "account/api/realNameAuthentication", "name", "张三", "idCard", "110101199001011234");
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        idleUntil(() -> text(safety.getWindow().getDecorView(), R.id.tv_realname_type).equals("已认证"));
        click(safety.findViewById(R.id.rl_certification));
        VerifyRealNameActivity realName = next(safety);
        // The service phone text arrives after the screen starts, so the click waits until it is
        // filled in.
        idleUntil(() -> !text(realName.getWindow().getDecorView(), R.id.tv_service_phone).isEmpty());
        click(realName.findViewById(R.id.tv_service_phone));
        // The confirmation dialog belongs to the fragment in fl_container, so it is found through
        // that fragment's child fragment manager and not the activity's.
        Fragment check = realName.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        DialogFragment dialog = (DialogFragment) check.getChildFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        click(dialog.getView().findViewById(R.id.tv_confirm));
        assertEquals(Intent.ACTION_DIAL + " tel:400-820-8820", started(realName));
    }

    @Test
    public void noCallWithoutThePhonePermissionNorForAnUnpaidOrder() throws Exception {
        GoodsDetailActivity detail = goods("105");
        click(detail.findViewById(R.id.tv_linked_store));
        // Without the CALL_PHONE grant, the store view starts nothing.
        assertNull(started(detail));

        String order = memberWithOrder("13900001423", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", order);
        OrderDetailActivity orderDetail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waiting for the order number makes sure the order has loaded, so the GONE checked next
        // is the state chosen for an unpaid order.
        idleUntil(() -> !text(orderDetail.getWindow().getDecorView(), R.id.order_detail_tv_order_no).isEmpty());
        assertEquals(View.GONE, orderDetail.findViewById(R.id.title_right).getVisibility());
    }
}
