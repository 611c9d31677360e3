/*
 * Checks the logistics tracking screen for a paid order, opened from the waiting-for-receipt list
 * and from both entry points on the order detail, and checks that an unpaid order's detail shows
 * no logistics. Each test uses its own member and order.
 */
package com.talsaro.mall.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.OrderDetailActivity;
import com.talsaro.mall.activity.OrderForCheckLogisticsActivity;

import org.junit.Test;

public class LogisticsTest extends OrderTestCase {

    @Test
    public void trackedFromTheListAndFromTheDetail() throws Exception {
        member("13900001201");
        String id = order(true);
        RecyclerView orders = orders(R.id.tv_wait_receive, 1);
        // In this list the row's logistics view opens the tracking screen for that order.
        OrderForCheckLogisticsActivity track = open((Activity) orders.getContext(), row(orders, 0).findViewById(R.id.order_item_tv_check_logistics));
        RecyclerView follow = track.findViewById(R.id.order_logistics_recycler_view);
        // The tracking list loads asynchronously; its three rows are a company row followed by two
        // status entries.
        idleUntil(() -> follow.getAdapter().getItemCount() == 3);
        assertEquals("塔尔萨物流", text(row(follow, 0), R.id.order_logistics_tv_company_name));
        assertEquals("订单已提交，等待付款", text(row(follow, 1), R.id.order_logistics_item_tv_details));
        assertEquals("订单已支付，等待商家发货", text(row(follow, 2), R.id.order_logistics_item_tv_details));

        OrderDetailActivity detail = detail(orders, 0, 0);
        View screen = detail.getWindow().getDecorView();
        // The logistics summary and the order, whose status shows "查看物流", come in two answers.
        idleUntil(() -> text(screen, R.id.order_detail_tv_logistics).equals("订单已支付，等待商家发货")
                && screen.findViewById(R.id.tv_check_wuliu).getVisibility() == View.VISIBLE);
        // Both the status button and the logistics summary area open tracking; each must carry the
        // same order id and load the same three rows.
        for (int view : new int[]{R.id.tv_check_wuliu, R.id.order_detail_relative_logistics}) {
            OrderForCheckLogisticsActivity again = open(detail, screen.findViewById(view));
            assertEquals(id, again.getIntent().getStringExtra("orderId"));
            idleUntil(() -> ((RecyclerView) again.findViewById(R.id.order_logistics_recycler_view)).getAdapter().getItemCount() == 3);
        }
    }

    @Test
    public void anUnpaidOrderHasNoLogistics() throws Exception {
        member("13900001202");
        order(false);
        // An unpaid order appears under the waiting-for-payment entry.
        OrderDetailActivity detail = detail(orders(R.id.tv_wait_pay, 1), 0, 0);
        // The logistics summary and the order itself come in two answers.
        idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.order_detail_tv_logistics).equals("暂无物流信息")
                && detail.findViewById(R.id.order_detail_relative_logistics).getVisibility() == View.GONE);
    }
}
