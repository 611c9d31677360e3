/*
 * Handles taps on the action button of one order row in the all-orders list, and picks the action
 * from the button's text at the moment of the tap. Depending on that text it does one of four
 * things: it opens the refund page with the order's refund id, asks AllOrderAdapter to delete or
 * confirm the order, or opens the cashier desk with an OrderResult built from the order's total
 * and id. Any other label does nothing.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.MyAllOrderActivity;
import com.talsaro.mall.activity.OrderRefundActivity;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.util.ClickUtil;

import java.util.HashMap;

class AllOrderButtonClickListener implements View.OnClickListener {

    final AllOrderAdapter adapter;
    final AllOrderAdapter.ViewHolder holder;
    final MyOrderDetail detail;

    AllOrderButtonClickListener(AllOrderAdapter adapter, AllOrderAdapter.ViewHolder holder, MyOrderDetail detail) {
        this.adapter = adapter;
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {

        // Repeat taps reported by ClickUtil.isFastDoubleClick are dropped before any action runs.
        if (ClickUtil.isFastDoubleClick())
            return;

        // The button's label decides which action it performs
        Intent intent = new Intent();
        // The label is read at tap time, not when the listener is built, so changing the button's
        // text changes what the next tap does. Each branch needs an exact, whole-string match.
        String buttonText = holder.tvCheckReceipt.getText().toString();
        if (buttonText.equals("钱款去向")) {
            intent.setClass(adapter.context, OrderRefundActivity.class);
            intent.putExtra("refundId", detail.getRefundId());
        } else if ("删除订单".equals(holder.tvCheckReceipt.getText().toString())) {
            // Deletion goes through the adapter's deleteOrder, and the early return skips
            // startActivity because no page opens for this branch.
            adapter.deleteOrder(detail.getOrderId());
            return;
        } else if ("去支付".equals(holder.tvCheckReceipt.getText().toString())) {
            OrderResult orderResult = new OrderResult(detail.getOrderTotalPrice(), detail.getOrderId());
            intent.setClass(adapter.context, CashierDeskActivity.class);

            intent.putExtra("orderType", "SC");
            intent.putExtra("OrderResult", orderResult);
            intent.putExtra("paymentType", "1");
            intent.putExtra(ActionKeys.orderPaymentTypeAction, "com.meixi.shopping.order");
            HashMap<String, Object> objectHashMap = new HashMap<>();
            // The gotoActivity extra is a HashMap whose value is the MyAllOrderActivity class.
            // HashMap and Class are both Serializable, so the map travels as a serializable extra.
            objectHashMap.put("gotoActivity", MyAllOrderActivity.class);
            intent.putExtra("gotoActivity", objectHashMap);
        } else {
            // Labels that match none of the checks fall here. Only the confirm label triggers
            // confirmOrder, and every path through this branch returns before startActivity.
            if ("确认收货".equals(holder.tvCheckReceipt.getText().toString())) {
                adapter.confirmOrder(detail.getOrderId());
            }
            return;
        }
        adapter.context.startActivity(intent);
    }
}
