/*
 * Tests after-sale refund applications made from an order's detail: a reason must be given, one
 * application is accepted and a second refused. The refund then appears in the refund list with
 * its amount and return account. lit calls the refund screen's private display method with a
 * chosen state to check which progress steps turn green. Each test uses its own member and paid
 * order.
 */
package com.talsaro.mall.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.OrderDetailActivity;
import com.talsaro.mall.activity.OrderRefundActivity;
import com.talsaro.mall.entity.RefundDetail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RefundTest extends OrderTestCase {

    /** Opens the detail of the only order waiting for receipt and applies for after-sale with the reason. */
    static OrderDetailActivity apply(String reason) throws InterruptedException {
        // The apply-after button shows only once the detail has loaded the order, so its
        // visibility is polled.
        OrderDetailActivity detail = detail(orders(R.id.tv_wait_receive, 1), 0, 0);
        idleUntil(() -> detail.findViewById(R.id.tv_apply_after).getVisibility() == View.VISIBLE);
        return submit(detail, reason);
    }

    static OrderDetailActivity submit(OrderDetailActivity detail, String reason) throws InterruptedException {
        click(detail.findViewById(R.id.tv_apply_after));
        // The button opens a dialog for the reason; the latest dialog shown is taken as that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_content)).setText(reason);
        click(dialog.findViewById(R.id.apply_true));
        // Returns the same detail so a test can submit again on the same screen.
        return detail;
    }

    @Test
    public void appliedFromTheDetailThenFollowedInTheRefundList() throws Exception {
        member("13900001301");
        String id = order(true);
        OrderDetailActivity detail = apply("尺码不合适");
        idleUntil(() -> "售后申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.order_detail_tv_order_status).equals("处理中"));
        // The server now records the order in state "90".
        assertEquals("90", post(API + "order/orderDetail", "orderId", id).result.optString("orderState"));

        // The refund list is another personal-tab entry, opened with the same list helper.
        RecyclerView refunds = orders(R.id.tv_refund, 2);
        View first = row(refunds, 0);
        // Only the label of the refund amount is shown on the row; the amount itself is read on
        // the refund screen.
        assertEquals("处理中 退款金额： 钱款去向", text(first, R.id.order_item_tv_status) + " " + text(first, R.id.order_item_tv_disbursements)
                + " " + text(first, R.id.order_item_tv_check_receipt));
        // The row's receipt view opens the refund screen for that refund.
        OrderRefundActivity money = open((Activity) refunds.getContext(), first.findViewById(R.id.order_item_tv_check_receipt));
        View screen = money.getWindow().getDecorView();
        idleUntil(() -> text(screen, R.id.order_refund_tv_money).equals("405.00"));
        assertEquals("原支付账户", text(screen, R.id.order_refund_tv_return_account));

        OrderDetailActivity again = detail(refunds, 1, 0);
        // The refund info area on the detail also opens the refund screen.
        OrderRefundActivity fromDetail = open(again, again.findViewById(R.id.order_detail_relative_refund_info));
        idleUntil(() -> text(fromDetail.getWindow().getDecorView(), R.id.order_refund_tv_money).equals("405.00"));
        // State "2" lights the first two steps, state "4" all four.
        assertEquals(List.of(true, true, false, false), lit(money, "2"));
        assertEquals(List.of(true, true, true, true), lit(fromDetail, "4"));
    }

    /** Which of the four steps the refund screen lights for this refund state (1 to 4) from the server. */
    static List<Boolean> lit(OrderRefundActivity screen, String state) throws Exception {
        // The state goes into the refund id of a new RefundDetail, and the private
        // showRefundDetail is called directly, without the server.
        RefundDetail refund = new RefundDetail();
        refund.setRefundId(state);
        Method show = OrderRefundActivity.class.getDeclaredMethod("showRefundDetail", RefundDetail.class);
        show.setAccessible(true);
        show.invoke(screen, refund);
        List<Boolean> lit = new ArrayList<>();
        for (int id : new int[]{R.id.order_refund_tv_first, R.id.order_refund_tv_second, R.id.order_refund_tv_three, R.id.order_refund_tv_four}) {
            // A step counts as lit when its text uses order_green_color.
            lit.add(((TextView) screen.findViewById(id)).getCurrentTextColor() == ContextCompat.getColor(screen, R.color.order_green_color));
        }
        return lit;
    }

    @Test
    public void aReasonIsRequiredAndAnOrderIsAppliedForOnce() throws Exception {
        member("13900001302");
        String id = order(true);
        OrderDetailActivity detail = apply("");
        // An empty reason is refused with a toast, and the order's state stays "20".
        assertEquals("请填写退货退款理由", ShadowToast.getTextOfLatestToast());
        assertEquals("20", post(API + "order/orderDetail", "orderId", id).result.optString("orderState"));
        submit(detail, "不想要了");
        idleUntil(() -> "售后申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // A second application for the same order is refused by the server with a toast.
        submit(detail, "不想要了");
        idleUntil(() -> "该订单不能申请售后".equals(ShadowToast.getTextOfLatestToast()));
    }
}
