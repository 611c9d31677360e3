/*
 * Shows a list of orders, one row each. Each row takes its status label, colour, button texts and
 * bottom panel from a status string, and nests a second RecyclerView with that order's goods.
 * addOrders and clearOrders change the list and redraw every row, and removeOrder drops one order
 * by id. The row buttons get listener objects holding this adapter, the holder and the order. The
 * cancel, delete and confirm requests send the order id to the server with a callback that
 * receives the adapter and the activity. showLoading and hideLoading share one LoadingDialog built
 * from the same context.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.MyAllOrderActivity;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.util.OrderStatus;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.ViewHolder> {
    /**
     * The context is used for inflating, colours, the dialog and the nested adapters. The request
     * methods cast it to Activity and removeOrder casts it to MyAllOrderActivity, so any other
     * context makes those calls throw ClassCastException.
     */
    Context context;
    private List<MyOrderDetail> orders = new ArrayList<>();
    /**
     * When non-empty, this text replaces each order's own status, so every row takes the same
     * branch in onBindViewHolder.
     */
    private String statusFilter;
    private LoadingDialog loadingDialog;

    public AllOrderAdapter(Context context, String statusFilter) {
        this.context = context;
        this.statusFilter = statusFilter;
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null entry returns early and leaves a recycled row showing whatever it last held.
        final MyOrderDetail order = orders.get(position);
        if (order == null) {
            return;
        }

        // str selects the branch below. With no filter, OrderStatus is asked once per goods entry
        // and each answer overwrites the last, so the last entry's refund state decides. An order
        // with a null goods list keeps the empty string and matches no branch.
        String str = "";
        if (!TextUtils.isEmpty(statusFilter)) {
            str = statusFilter;
        } else {
            if (order.getOrderGoodsList() != null) {
                for (int i = 0; i < order.getOrderGoodsList().size(); i++) {
                    str = OrderStatus.getOrderStatusText(order.getOrderState(), order.getEvaluationStatus(),
                            order.getOrderGoodsList().get(i).getRefundState(), order.getBeansState());
                }
            }
        }

        // 复用的条目可能被设为不可见，先恢复
        holder.tvCheckReceipt.setVisibility(View.VISIBLE);
        // Most tests use equals, but two use contains, so their order matters. Any text containing
        // "评价" is caught before the "返豆" test, so a text containing both lands in the "评价" branch.
        if (str.equals("待收货") || str.equals("待发货")) {
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("查看物流");
            holder.tvStatus.setText("待收货");
            holder.tvCheckReceipt.setText("确认收货");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_color));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.contains("评价")) {
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("给它评价");
            holder.tvStatus.setText("已返豆");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_green_color));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.equals("待付款")) {
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("取消订单");
            holder.tvCheckReceipt.setText("去支付");
            holder.tvStatus.setText("待付款");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.equals("已退款")) {
            holder.tvCheckLogistics.setVisibility(View.GONE);
            holder.tvStatus.setText("已退款");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.equals("交易完成")) {
            holder.tvCheckLogistics.setVisibility(View.GONE);
            holder.tvCheckLogistics.setText("给它评价");
            holder.tvStatus.setText("交易完成");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.equals("已取消")) {
            holder.tvCheckLogistics.setVisibility(View.GONE);
            holder.tvStatus.setText("已取消");
            holder.tvCheckReceipt.setText("删除订单");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.contains("返豆")) {
            // getBeansState is compared with equals, so a null beans state throws here. "1" hides
            // the normal buttons and shows the frozen-beans panel with the amount and the expected
            // arrival time. "2" shows the normal panel with the review and delete buttons.
            if (order.getBeansState().equals("1")) {
                holder.tvStatus.setText("待返豆");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                holder.rlNormalBottom.setVisibility(View.GONE);
                holder.rlFreezePeaBottom.setVisibility(View.VISIBLE);
                holder.tvPeaFreezeNum.setText(order.getFreezeBeans());
                holder.tvPeaFreezeTime.setText("预计到账：" + order.getUnfreezeTime());
            } else if (order.getBeansState().equals("2")) {
                holder.tvStatus.setText("已返豆");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                holder.rlNormalBottom.setVisibility(View.VISIBLE);
                holder.rlFreezePeaBottom.setVisibility(View.GONE);
                holder.tvCheckReceipt.setVisibility(View.VISIBLE);
                holder.tv_pea_freeze_hint.setVisibility(View.GONE);
                holder.tvCheckReceipt.setText("删除订单");
                holder.tvCheckLogistics.setVisibility(View.VISIBLE);
                holder.tvCheckLogistics.setText("给它评价");
            } else {
                holder.tvStatus.setText("交易完成");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_red_color));
                holder.rlNormalBottom.setVisibility(View.VISIBLE);
                holder.rlFreezePeaBottom.setVisibility(View.VISIBLE);
                holder.tvPeaFreezeNum.setText(order.getFreezeBeans());
                holder.tvPeaFreezeTime.setText("预计到账：" + order.getUnfreezeTime());
            }
        } else if (str.equals("申请售后中")) {
            holder.tvCheckLogistics.setVisibility(View.VISIBLE);
            holder.tvCheckLogistics.setText("查看物流");
            holder.tvStatus.setText("申请售后中");
            holder.tvCheckReceipt.setVisibility(View.INVISIBLE);
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            holder.rlNormalBottom.setVisibility(View.VISIBLE);
            holder.rlFreezePeaBottom.setVisibility(View.GONE);
        } else if (str.equals("退款/售后")) {
            holder.tvCheckLogistics.setVisibility(View.GONE);
            // The order state is passed in the third argument slot, the one the other calls fill
            // with a goods refund state, and every other argument is null.
            holder.tvStatus.setText(OrderStatus.getOrderStatusText(null, null, order.getOrderState(), null));
            holder.tvCheckReceipt.setText("钱款去向");
        }

        // An empty store name leaves a recycled row showing the previous order's name.
        if (!TextUtils.isEmpty(order.getStoreName())) {
            holder.tvName.setText(order.getStoreName());
        }
        // str2 only chooses the amount label. It stops at the first goods entry with an empty
        // refund state; otherwise it holds the text for the last entry. For example, with refund
        // states "" and "3", it stops at index 0 with the text for the unrefunded entry.
        String str2="";
        for (int i = 0; order.getOrderGoodsList() != null && i < order.getOrderGoodsList().size(); i++) {
            if (TextUtils.isEmpty(order.getOrderGoodsList().get(i).getRefundState())) {
                str2 = OrderStatus.getOrderStatusText(order.getOrderState(), order.getEvaluationStatus(),
                        order.getOrderGoodsList().get(i).getRefundState(), order.getBeansState());
                break;
            } else {
                str2 = OrderStatus.getOrderStatusText(order.getOrderState(), order.getEvaluationStatus(),
                        order.getOrderGoodsList().get(i).getRefundState(), order.getBeansState());
            }
        }

        // The order total is shown first. For "退款/售后" it is replaced by the first goods entry's
        // price, which reads index 0 and so needs at least one goods entry.
        holder.tvMoney.setText("￥" + order.getOrderTotalPrice());
        if (str.equals("退款/售后") && order.getOrderGoodsList() != null) {
            holder.tvMoney.setText("￥" + order.getOrderGoodsList().get(0).getGoodsPrice());
        }
        // str2 is tested before str, so an order whose goods text is "待付款" shows the payable label
        // even when str is "退款/售后".
        if (str2.equals("待付款")) {
            holder.tvDisbursements.setText("应付款：");
        } else if (str.equals("退款/售后")) {
            holder.tvDisbursements.setText("退款金额：");
        } else {
            holder.tvDisbursements.setText("实付款：");
        }


        // New listeners are made on every bind, so each one carries the order now in this row
        // rather than the one the holder showed before it was recycled.
        holder.tvCheckLogistics.setOnClickListener(new OrderButtonClickListener(this, holder, order));
        holder.tvCheckReceipt.setOnClickListener(new AllOrderButtonClickListener(this, holder, order));

        // Every bind gives the nested list a fresh layout manager and item adapter built from this
        // position's order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);

        AllOrderItemAdapter adapter = null;
        // position came from orders, so the list is not empty here and the order-taking
        // constructor is the one used; the item adapter reads its goods count at construction.
        if (orders.size() > 0) {
            adapter = new AllOrderItemAdapter(context, orders.get(position));
        } else {
            adapter = new AllOrderItemAdapter(context);
        }
        holder.recyclerView.setAdapter(adapter);
        // The item adapter checks its listener when it binds each goods row, so the listener has
        // to be set before those rows are bound. It receives this adapter, the order and the
        // chosen str.
        adapter.setOnItemClickListener(new AllOrderItemClickListener(this, order, str));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * 取消订单
     */
    final void cancelOrder(String orderId) {
        // Each request builds a com.lzy.a.f.b holding only orderId and passes it to
        // HttpHelper.request with the context and a callback. The three request methods differ
        // only in endpoint and callback class.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/order/cancelOrder", context, params,
                new OrderDeleteCallback(this, (Activity) context, orderId));
    }

    /**
     * 删除订单
     */
    final void deleteOrder(String orderId) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/order/deleteOrder", context, params,
                new OrderReceiptCallback(this, (Activity) context, orderId));
    }

    /**
     * 确认收货
     */
    final void confirmOrder(String orderId) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/order/confirmOrder", context, params,
                new OrderRefreshCallback(this, (Activity) context, orderId));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_my_all_order_list_item,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appends rather than replaces, so a full reload needs clearOrders first. notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void addOrders(List<MyOrderDetail> list) {
        orders.addAll(list);
        notifyDataSetChanged();
    }

    public void clearOrders() {
        orders.clear();
        notifyDataSetChanged();
    }

    /**
     * 移除指定订单并通知页面刷新
     */
    public void removeOrder(String orderId) {
        // Orders are matched with getOrderId().equals, so a stored order with a null id throws.
        // Each match is removed, announced at its index with notifyItemRemoved, and followed by
        // showRefreshing on the hosting activity.
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOrderId().equals(orderId)) {
                orders.remove(orders.get(i));
                notifyItemRemoved(i);
                ((MyAllOrderActivity) context).showRefreshing();
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_item_tv_name)
        TextView tvName;
        @Bind(R.id.order_item_tv_status)
        TextView tvStatus;
        @Bind(R.id.order_item_recycler_view)
        RecyclerView recyclerView;
        @Bind(R.id.order_item_tv_disbursements)
        TextView tvDisbursements;//应付款 实付款
        @Bind(R.id.order_item_tv_money)
        TextView tvMoney;//金额
        @Bind(R.id.tv_pea_freeze_hint)
        TextView tv_pea_freeze_hint;
        @Bind(R.id.order_item_tv_check_logistics)
        TextView tvCheckLogistics;
        @Bind(R.id.order_item_tv_check_receipt)
        TextView tvCheckReceipt;//确认收货 去支付 删除订单
        @Bind(R.id.rl_normal_bottom)
        RelativeLayout rlNormalBottom;
        @Bind(R.id.tv_pea_freeze_num)
        TextView tvPeaFreezeNum;
        @Bind(R.id.tv_pea_freeze_time)
        TextView tvPeaFreezeTime;
        @Bind(R.id.rl_freeze_pea_bottom)
        RelativeLayout rlFreezePeaBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The isShowing checks make repeated calls harmless: the dialog is shown only when hidden and
     * dismissed only when shown.
     */
    final void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
