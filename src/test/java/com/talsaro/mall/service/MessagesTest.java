/*
 * Checks the message centre reached from the personal tab: its summary list of message classes,
 * the list of a single class, reloading by pull-down, and the redirect to login once signed out.
 * Messages follow what the member did. Every member has the welcome class, and a paid order adds
 * the payment class, which is listed above it.
 */
package com.talsaro.mall.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.MessageClassifyActivity;
import com.talsaro.mall.activity.MessageListActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import org.junit.Test;

public class MessagesTest extends ServiceTestCase {

    @Test
    public void personalTabShowsTheMessagesAndATapOpensTheList() throws Exception {
        // A paid order gives the member two message classes, with payment success above the
        // welcome.
        memberWithOrder("13900001401", true);
        MainActivity main = tab(3, R.id.tv_msg);
        click(main.findViewById(R.id.tv_msg));
        MessageClassifyActivity classify = next(main);
        RecyclerView list = classify.findViewById(R.id.swipe_target);
        assertEquals("订单支付成功", text(row(list, 2, 0), R.id.tv_msg_title));
        assertEquals("欢迎加入塔尔萨商城", text(row(list, 2, 1), R.id.tv_msg_title));
        // Row 1 is opened with a plain click; the class screen's title repeats that class name.
        click(row(list, 2, 1));
        MessageListActivity messages = next(classify);
        assertEquals("欢迎加入塔尔萨商城", text(messages.titleView, R.id.title_text));
        RecyclerView ofClass = messages.findViewById(R.id.swipe_target);
        View message = row(ofClass, 1, 0);
        assertEquals(1, ofClass.getAdapter().getItemCount());
        assertEquals("欢迎加入塔尔萨商城", text(message, R.id.tv_msg_title));
        // The single message in the class must show the same content and time as its summary row
        // in the class list.
        assertEquals(text(row(list, 2, 1), R.id.tv_msg_content), text(message, R.id.tv_msg_content));
        assertEquals(text(row(list, 2, 1), R.id.tv_msg_time), text(message, R.id.tv_msg_time));
    }

    @Test
    public void pullingDownLoadsNewMessagesAndLoggedOutGoesToLogin() throws Exception {
        String order = memberWithOrder("13900001402", false);
        MainActivity main = tab(3, R.id.tv_msg);
        click(main.findViewById(R.id.tv_msg));
        MessageClassifyActivity classify = next(main);
        RecyclerView list = classify.findViewById(R.id.swipe_target);
        // Waits for the first load, which with the order still unpaid shows only one row.
        row(list, 1, 0);
        // Billing is switched on only around the payment request, the same pattern memberWithOrder
        // uses, so the payment message exists on the server before the reload.
        server.setBillingPaid(true);
        post(API + "payment/unifiedorder", "orderId", order, "paymentCode", "KQ");
        server.setBillingPaid(false);
        ((SwipeToLoadLayout) classify.findViewById(R.id.refresh)).setRefreshing(true);
        assertEquals("订单支付成功", text(row(list, 2, 0), R.id.tv_msg_title));

        // After logout, the same message entry starts the login screen instead of the message
        // centre.
        ProjectApplication.getInstance().logout();
        click(main.findViewById(R.id.tv_msg));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
