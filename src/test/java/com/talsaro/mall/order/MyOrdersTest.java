/*
 * Walks the member's order lists from the personal tab: paying, cancelling and deleting unpaid
 * orders, confirming receipt of paid ones from the list and from the detail, and refusing to
 * cancel an order paid after the list was loaded. Each test uses its own member, places its orders
 * through OrderTestCase and checks both the screens and the server's order state.
 */
package com.talsaro.mall.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyOrdersTest extends OrderTestCase {

    @Test
    public void waitingForPaymentDetailCancelsAndPayAgainOpensTheCashier() throws Exception {
        member("13900001101");
        order(false);
        String second = order(false);
        RecyclerView orders = orders(R.id.tv_wait_pay, 2);
        View first = row(orders, 0);
        // An unpaid row reuses the logistics and receipt views as its cancel and pay buttons.
        assertEquals("待付款 取消订单 去支付 ￥405.00", text(first, R.id.order_item_tv_status) + " " + text(first, R.id.order_item_tv_check_logistics)
                + " " + text(first, R.id.order_item_tv_check_receipt) + " " + text(first, R.id.order_item_tv_money));
        CashierDeskActivity cashier = open((Activity) orders.getContext(), first.findViewById(R.id.order_item_tv_check_receipt));
        assertEquals("应付金额：¥405.00", text(cashier.getWindow().getDecorView(), R.id.tv_order_amount));

        // Tapping the second goods line of the first row opens that order's detail.
        OrderDetailActivity detail = detail(orders, 0, 1);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> text(screen, R.id.order_detail_tv_order_status).equals("待付款"));
        CashierDeskActivity again = open(detail, screen.findViewById(R.id.order_detail_tv_confirm));
        assertEquals("应付金额：¥405.00", text(again.getWindow().getDecorView(), R.id.tv_order_amount));
        // Cancelling from the detail closes it, and the waiting-for-payment list drops to one row.
        click(screen.findViewById(R.id.order_detail_tv_delete));
        idleUntil(detail::isFinishing);
        idleUntil(() -> orders.getAdapter().getItemCount() == 1);
        // The order placed second is untouched and still reports state "0".
        assertEquals("0", post(API + "order/orderDetail", "orderId", second).result.optString("orderState"));
    }

    @Test
    public void receiptConfirmedFromTheListAndFromTheDetail() throws Exception {
        member("13900001102");
        order(true);
        order(true);
        RecyclerView orders = orders(R.id.tv_wait_receive, 2);
        assertEquals("确认收货", text(row(orders, 1), R.id.order_item_tv_check_receipt));
        // Confirming receipt from the list removes that row from the waiting-for-receipt list.
        click(row(orders, 1).findViewById(R.id.order_item_tv_check_receipt));
        idleUntil(() -> orders.getAdapter().getItemCount() == 1);

        OrderDetailActivity detail = detail(orders, 0, 0);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> text(screen, R.id.order_detail_tv_confirm).equals("确认收货"));
        // Confirming from the detail closes it, empties the list and shows a toast.
        click(screen.findViewById(R.id.order_detail_tv_confirm));
        idleUntil(detail::isFinishing);
        idleUntil(() -> orders.getAdapter().getItemCount() == 0);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledOrderIsDeletedFromAllOrders() throws Exception {
        member("13900001103");
        order(false);
        order(false);
        RecyclerView orders = orders(R.id.rl_my_shopping, 2);
        // In the all-orders list a cancelled row stays, now with status "已取消", and its receipt
        // view turns into a delete button.
        click(row(orders, 0).findViewById(R.id.order_item_tv_check_logistics));
        idleUntil(() -> orders.getAdapter().getItemCount() == 2 && text(row(orders, 0), R.id.order_item_tv_status).equals("已取消"));
        assertEquals("删除订单", text(row(orders, 0), R.id.order_item_tv_check_receipt));
        click(row(orders, 0).findViewById(R.id.order_item_tv_check_receipt));
        // Deleting removes only the cancelled row, leaving the other unpaid order.
        idleUntil(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("待付款", text(row(orders, 0), R.id.order_item_tv_status));
    }

    @Test
    public void anOrderPaidMeanwhileIsNotCancelled() throws Exception {
        member("13900001104");
        String id = order(false);
        RecyclerView orders = orders(R.id.tv_wait_pay, 1);
        // Paid on the server after the list was loaded, so the row still offers cancel.
        pay(id);
        click(row(orders, 0).findViewById(R.id.order_item_tv_check_logistics));
        // The server refuses the cancellation, the row stays and the order keeps state "20".
        idleUntil(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("20", post(API + "order/orderDetail", "orderId", id).result.optString("orderState"));
    }
}
