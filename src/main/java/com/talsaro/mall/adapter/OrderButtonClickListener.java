/*
 * Acts on an order row's action button according to its current label text. The awaiting-receipt
 * label does nothing, and the cancel label asks the adapter to cancel by order id. The rate label
 * opens the evaluation screen with the order id, and the check-logistics label opens the logistics
 * screen with the order id and order number.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.OrderEvaluationActivity;
import com.talsaro.mall.activity.OrderForCheckLogisticsActivity;
import com.talsaro.mall.entity.MyOrderDetail;

class OrderButtonClickListener  implements View.OnClickListener {
    final AllOrderAdapter adapter;
    final AllOrderAdapter.ViewHolder holder;
    final MyOrderDetail order;

    OrderButtonClickListener(AllOrderAdapter adapter, AllOrderAdapter.ViewHolder holder, MyOrderDetail order) {
        this.adapter = adapter;
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Labels must exactly match the text set during row binding; any other text reaches the
        // final branch and starts nothing.
        if(holder.tvCheckLogistics.getText().toString().equals("待收货")){
            return;
        }else if(holder.tvCheckLogistics.getText().toString().equals("取消订单")){
            adapter.cancelOrder(order.getOrderId());
            return;
        }else if(holder.tvCheckLogistics.getText().toString().equals("给它评价")){
            intent.setClass(adapter.context, OrderEvaluationActivity.class);
            intent.putExtra("orderId",order.getOrderId());
        }else if(holder.tvCheckLogistics.getText().toString().equals("查看物流")){
            intent.setClass(adapter.context, OrderForCheckLogisticsActivity.class);
            intent.putExtra("orderId",order.getOrderId());
            intent.putExtra("orderNo",order.getOrderSn());
        }else{
            return;
        }
        adapter.context.startActivity(intent);
    }
}
