/*
 * Turns one page of the order-list response into MyOrderDetail rows for MyAllOrderActivity's
 * adapter. The activity's status text picks the format: the refund/after-sales tab reads
 * "refundList" and maps each refund onto an order, while every other tab reads "orderList"
 * straight through Gson. It stores totalPage, which MyAllOrderLoadMoreListener compares with
 * pageNo. It uses isRefresh, set by the refresh and load-more listeners, to decide between
 * clearing and appending. A failure shows a toast and an error view.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.entity.RefundList;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class MyAllOrderCallback extends JsonCallback {
    final MyAllOrderActivity activity;

    MyAllOrderCallback(MyAllOrderActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        // The spinners are stopped before parsing, so they end even when the result turns out
        // empty.
        activity.statusView.showContent();
        activity.finishLoading();
        if (resultInfo != null) {
            JSONArray jsonArray;
            List<MyOrderDetail> orderContent = new ArrayList<>();
            if ("退款/售后".equals(activity.status)) {
                jsonArray = resultInfo.optJSONArray("refundList");
                // Each refund becomes one order: refundSn fills orderSn, refundState fills
                // orderState and refundAmount fills orderAmount. The adapter can then draw refunds
                // with the same row as orders; for example, three refunds give three orders.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    RefundList refundList = new Gson().fromJson(jsonObject.toString(), RefundList.class);
                    MyOrderDetail orderDetail = new MyOrderDetail();
                    orderDetail.setRefundId(refundList.getRefundId());
                    orderDetail.setOrderId(refundList.getOrderId());
                    orderDetail.setOrderSn(refundList.getRefundSn());
                    orderDetail.setOrderState(refundList.getRefundState());
                    orderDetail.setOrderAmount(refundList.getRefundAmount());
                    orderDetail.setStoreName(refundList.getStoreName());
                    orderDetail.setStoreId(refundList.getStoreId());
                    // Each refund order gets exactly one goods line, which also carries
                    // refundState.
                    List<MyOrderDetail.OrderGoodsListBean> orderGoodsList = new ArrayList<>();
                    MyOrderDetail.OrderGoodsListBean orderGoodsListBean = new MyOrderDetail.OrderGoodsListBean();
                    orderGoodsListBean.setGoodsImage(refundList.getGoodsImage());
                    orderGoodsListBean.setGoodsPrice(refundList.getGoodsPrice());
                    orderGoodsListBean.setGoodsName(refundList.getGoodsName());
                    orderGoodsListBean.setGoodsId(refundList.getGoodsId());
                    orderGoodsListBean.setGoodsNum(refundList.getGoodsNum());
                    orderGoodsListBean.setSpecInfo(refundList.getSpecInfo());
                    orderGoodsListBean.setSpecId(refundList.getSpecId());
                    orderGoodsListBean.setRefundState(refundList.getRefundState());
                    orderGoodsList.add(orderGoodsListBean);
                    orderDetail.setOrderGoodsList(orderGoodsList);
                    orderContent.add(orderDetail);
                }
            } else {
                jsonArray = resultInfo.optJSONArray("orderList");
                // The TypeToken subclass keeps the List<MyOrderDetail> type argument, so Gson
                // builds MyOrderDetail items instead of plain maps.
                orderContent = (List<MyOrderDetail>) new Gson().fromJson(jsonArray.toString(),
                        new MyOrderListTypeToken(MyAllOrderCallback.this).getType());
            }
            // optInt gives 0 when totalPage is missing, which leads to the empty view below.
            activity.totalPage = resultInfo.optInt("totalPage");
            // The empty view is shown here, but the adding step below still runs with whatever
            // orderContent holds.
            if (activity.totalPage == 0) {
                activity.statusView.showEmpty(activity.swipeRefresh, "您还没有相关的订单");
            }
            if (!TextUtils.isEmpty(jsonArray.toString())) {
                // isRefresh is true after a pull-to-refresh, so the old orders are cleared first;
                // load-more sets it false, so pages are appended.
                if (activity.isRefresh) {
                    activity.adapter.clearOrders();
                }
                activity.adapter.addOrders(orderContent);
            }
        } else {
            activity.statusView.showEmpty(activity.swipeRefresh, "您还没有相关的订单");
        }
    }

    @Override
    public void onFailure(String code, String info) {
        activity.statusView.showContent();
        activity.finishLoading();
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        // The error view's retry button only switches swipeRefresh's refreshing indicator on.
        activity.statusView.showError(activity.swipeRefresh, new MyAllOrderRetryListener(MyAllOrderCallback.this));
    }
}
