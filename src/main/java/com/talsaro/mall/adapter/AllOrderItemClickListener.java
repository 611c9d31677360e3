/*
 * Opens OrderDetailActivity when any product line inside an order row is tapped. It passes the
 * order id, the refund id and the status string that were captured when this listener was
 * constructed.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.OrderDetailActivity;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.util.ClickUtil;

class AllOrderItemClickListener implements AllOrderItemAdapter.OnItemClickListener {

    final AllOrderAdapter adapter;
    final MyOrderDetail detail;
    final String status;

    AllOrderItemClickListener(AllOrderAdapter adapter, MyOrderDetail detail, String status) {
        this.adapter = adapter;
        this.detail = detail;
        this.status = status;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (ClickUtil.isFastDoubleClick())
            return;

        // The tapped position is ignored, because only fields of detail are sent. Every product
        // line in the same order therefore opens the same detail page.
        Intent intent = new Intent(adapter.context, OrderDetailActivity.class);
        intent.putExtra("orderId", detail.getOrderId());
        intent.putExtra("refundId", detail.getRefundId());
        intent.putExtra("status", status);
        adapter.context.startActivity(intent);

    }
}
