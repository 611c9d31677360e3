/*
 * Shows one shop order's details and lets the user act on it according to its status. onCreate
 * reads status, orderId and refundId from the launching intent and binds views; initEvents then
 * starts the detail and logistics requests, each tagged with TAG so onDestroy can cancel them
 * together. bindOrderDetail fills the views from a MyOrderDetail, recomputes orderStatus and sets
 * the labels of tvConfirm and tvDelete; onClick later reads those labels back to decide whether to
 * confirm, pay, evaluate, cancel or delete. Action requests reply to callback classes that hold
 * this activity, and notifyAndFinish broadcasts ActionKeys.orderDetailAction before closing the
 * screen.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.AllOrderItemAdapter;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.dialog.ApplyAfterDialog;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.OrderStatus;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.HashMap;

/**
 * 我的全部订单item的详情
 */

public class OrderDetailActivity extends BaseActivity {

    /**
     * Passed as the tag of every request in this class and to HttpHelper.cancel in onDestroy, so
     * both sides must keep using this same constant.
     */
    private static final String TAG = "OrderDetailActivity";

    @Bind(R.id.order_detail_tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.order_detail_tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.order_detail_tv_order_name_and_mobile)
    TextView tvOrderNameAndMobile;
    @Bind(R.id.order_detail_tv_order_address)
    TextView tvOrderAddress;
    @Bind(R.id.order_detail_tv_order_name)
    TextView tvOrderName;
    @Bind(R.id.order_detail_tv_disbursements)
    TextView tvDisbursements;
    @Bind(R.id.order_detail_tv_disbursements_money)
    TextView tvDisbursementsMoney;
    @Bind(R.id.order_detail_tv_confirm_time)
    TextView tvConfirmTime;
    @Bind(R.id.order_detail_tv_payment_time)
    TextView tvPaymentTime;
    @Bind(R.id.order_detail_tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.order_detail_tv_delete)
    TextView tvDelete;
    @Bind(R.id.order_detail_relative_logistics)
    RelativeLayout relativeLogistics;
    @Bind(R.id.order_detail_linear_bottom)
    LinearLayout orderDetailLinearBottom;
    @Bind(R.id.order_detail_tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.order_detail_tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.order_detail_tv_shipping_fee)
    TextView tvShippingFee;
    @Bind(R.id.order_detail_recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.order_detail_relative_user_info)
    RelativeLayout relativeUserInfo;
    @Bind(R.id.order_detail_tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.order_detail_relative_refund_info)
    RelativeLayout relativeRefundInfo;
    @Bind(R.id.tv_award_pea_num)
    TextView tvAwardPeaNum;
    @Bind(R.id.tv_award_pea_time)
    TextView tvAwardPeaTime;
    @Bind(R.id.tv_freeze_pea_num)
    TextView tvFreezePeaNum;
    @Bind(R.id.tv_freeze_pea_time)
    TextView tvFreezePeaTime;
    @Bind(R.id.tv_apply_after)
    TextView tv_apply_after;
    @Bind(R.id.tv_check_wuliu)
    TextView tv_check_wuliu;

    /**
     * Taken from the intent; onClick refuses to open OrderRefundActivity while it is empty.
     */
    private String refundId;
    /**
     * Taken from the intent; the load requests omit it when empty, while confirmReceipt,
     * cancelOrder and deleteOrder always send it as is.
     */
    private String orderId;
    String pendingText;
    String detailText;
    String cachedText;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * submitRefund sends its orderSn only while this is non-null.
     */
    MyOrderDetail orderDetail;
    /**
     * Replaced by each showRefundDialog call and read by submitRefund, so submitRefund needs
     * showRefundDialog to have run first.
     */
    private ApplyAfterDialog refundDialog;
    /**
     * Starts empty; while it stays empty the pay branch of onClick only shows a toast.
     */
    String payAmount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view, view binding and intent extras are all in place before super.onCreate
        // runs, so anything the base class does during its onCreate already sees them.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Missing extras leave the three fields null; the load methods tolerate a null orderId by
        // leaving it out.
        if (getIntent() != null) {
            orderStatus = getIntent().getStringExtra("status");
            orderId = getIntent().getStringExtra("orderId");
            refundId = getIntent().getStringExtra("refundId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels by the same TAG every request here was sent with.
        HttpHelper.cancel(TAG);
    }

    @Override
    protected void initViews() {
        setupTitleBar("");
    }

    @Override
    protected void initData() {
        // Gives the goods list a vertical LinearLayoutManager; bindOrderDetail only sets the
        // adapter later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initEvents() {
        // Both requests start here one after the other, each with its own callback class.
        loadOrderDetail();
        loadLogistics();
    }

    private void loadLogistics() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // orderId is added only when non-empty; without it the request is still sent.
        if (!TextUtils.isEmpty(orderId)) {
            params.a("orderId", orderId);
        }
        HttpHelper.request("http://203.0.113.1:8200/shop-api/logistics/kuaidi", TAG, params,
                new OrderLogisticsCallback(this, this));
    }

    /**
     * 加载详情数据
     */
    final void loadOrderDetail() {
        // Same guard as loadLogistics: orderId is added only when non-empty, and the reply goes to
        // OrderDetailLoadCallback.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        if (!TextUtils.isEmpty(orderId)) {
            params.a("orderId", orderId);
        }
        HttpHelper.request("http://203.0.113.1:8200/shop-api/order/orderDetail", TAG, params,
                new OrderDetailLoadCallback(this, this));
    }

    /**
     * 绑定详情的数据
     *
     * @param detail
     */
    void bindOrderDetail(MyOrderDetail detail) {
        // A null detail leaves every view and orderStatus unchanged.
        if (detail != null) {

            tvOrderNo.setText("订单号：" + detail.getOrderSn());
            // orderStatus is recomputed once per goods item, and the loop stops at the first item
            // whose refund state is empty, so the shown status comes from that item, or from the
            // last item when every item has a refund state. Example: refund states 'x', '', 'y'
            // stop at the second item. With a null list, orderStatus keeps the value taken from
            // the intent.
            if (detail.getOrderGoodsList() != null) {
                for (int i = 0; i < detail.getOrderGoodsList().size(); i++) {
                    if (!TextUtils.isEmpty(detail.getOrderGoodsList().get(i).getRefundState())) {
                        orderStatus = OrderStatus.getOrderStatusText(detail.getOrderState(), detail.getEvaluationStatus(), detail.getOrderGoodsList().get(i).getRefundState(), detail.getBeansState());
                    } else {
                        orderStatus = OrderStatus.getOrderStatusText(detail.getOrderState(), detail.getEvaluationStatus(), detail.getOrderGoodsList().get(i).getRefundState(), detail.getBeansState());
                        break;
                    }
                }
            }

            tvConfirmTime.setText("下单时间：" + detail.getCreateTime());
            String orderName = detail.getTrueName();
            // Null or empty name and phone become empty strings, so the label never shows the word
            // null from string concatenation.
            if (TextUtils.isEmpty(orderName)) {
                orderName = "";
            }
            String orderMobile = detail.getTelPhone();
            if (TextUtils.isEmpty(orderMobile)) {
                orderMobile = "";
            }
            tvOrderNameAndMobile.setText("送至：" + orderName + "  " + orderMobile);

            String areaInfo = detail.getAreaInfo();
            String detailAddress = detail.getAddress();
            // Area and street address are joined with no separator, each replaced by an empty
            // string when missing.
            if (TextUtils.isEmpty(areaInfo)) {
                areaInfo = "";
            }
            if (TextUtils.isEmpty(detailAddress)) {
                detailAddress = "";
            }
            tvOrderAddress.setText(areaInfo + detailAddress);
            tvOrderName.setText(detail.getStoreName());

            // The adapter receives the whole detail; its item click listener is attached further
            // down, after orderStatus handling.
            AllOrderItemAdapter adapter = new AllOrderItemAdapter(this, detail);
            adapter.setPosition(1);
            recyclerView.setAdapter(adapter);

            // All four amounts go through the price_str format resource, so each getter's value
            // must match that format's placeholder.
            tvTotalMoney.setText(String.format(getString(R.string.price_str), detail.getOrderTotalPrice()));
            tvCoupon.setText(String.format(getString(R.string.price_str), detail.getCouponPrice()));
            tvShippingFee.setText(String.format(getString(R.string.price_str), detail.getShippingFee()));
            tvDisbursementsMoney.setText(String.format(getString(R.string.price_str), detail.getOrderAmount()));

            tvAwardPeaNum.setText(detail.getBeansCount());
            tvFreezePeaNum.setText(detail.getFreezeBeans());

            // Time labels depend on the status: '待返豆' prefixes both times with an expected-time
            // label, '待评价' and '交易完成' use arrival and unfreeze labels, and other statuses leave
            // the two time views untouched. Each time is written only when non-empty.
            switch (orderStatus) {
                case "待返豆":
                    if (!TextUtils.isEmpty(detail.getReachTime())) {
                        tvAwardPeaTime.setText("预期时间：" + detail.getReachTime());
                    }
                    if (!TextUtils.isEmpty(detail.getFreezeTime())) {
                        tvFreezePeaTime.setText("预期时间：" + detail.getFreezeTime());
                    }
                    break;
                case "待评价":
                case "交易完成":
                    if (!TextUtils.isEmpty(detail.getReachTime())) {
                        tvAwardPeaTime.setText("到账时间：" + detail.getReachTime());
                    }
                    if (!TextUtils.isEmpty(detail.getFreezeTime())) {
                        tvFreezePeaTime.setText("解冻时间：" + detail.getFreezeTime());
                    }
                    break;
            }
            tvPaymentTime.setText("支付时间：" + detail.getBalanceTime());

            adapter.setOnItemClickListener(new OrderGoodsItemClickListener(this, detail));

            // Each case sets colours, visibility and button labels; views a case does not mention
            // keep their layout or earlier state, so '已评价', for example, never touches
            // tvPaymentTime or the bean time views. A status with no case still shows its text but
            // changes no buttons.
            if (!TextUtils.isEmpty(orderStatus)) {
                tvOrderStatus.setText(orderStatus);
                switch (orderStatus) {
                    // Both statuses share one layout. tvConfirm reads '确认收货', which onClick maps
                    // to confirmReceipt, and only this case and '申请售后中' give the two extra buttons
                    // listeners.
                    case "待收货":
                    case "待发货":
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.order_status_color));
                        tvDelete.setVisibility(View.GONE);
                        tvConfirm.setText("确认收货");
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        tvAwardPeaTime.setVisibility(View.GONE);
                        tvFreezePeaTime.setVisibility(View.GONE);
                        tv_apply_after.setVisibility(View.VISIBLE);
                        tv_apply_after.setOnClickListener(new OrderDetailClickListener(this));
                        tv_check_wuliu.setVisibility(View.VISIBLE);
                        // tv_check_wuliu gets OrderDetailCancelClickListener here but
                        // OrderDetailDeleteClickListener in the '申请售后中' case.
                        tv_check_wuliu.setOnClickListener(new OrderDetailCancelClickListener(this, detail));
                        break;
                    case "待评价":
                        tv_check_wuliu.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.order_green_color));
                        tvDelete.setVisibility(View.GONE);
                        tvConfirm.setText("给它评价");
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        tvAwardPeaTime.setVisibility(View.VISIBLE);
                        tvFreezePeaTime.setVisibility(View.VISIBLE);
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    // '前去支付' on tvConfirm and '取消订单' on tvDelete make onClick open
                    // CashierDeskActivity and call cancelOrder respectively.
                    case "待付款":
                        tv_check_wuliu.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.GONE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.order_red_color));
                        tvDelete.setVisibility(View.VISIBLE);
                        tvConfirm.setText("前去支付");
                        tvDelete.setText("取消订单");
                        tvPaymentTime.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.GONE);
                        tvAwardPeaTime.setVisibility(View.GONE);
                        tvFreezePeaTime.setVisibility(View.GONE);
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    // '删除订单' on tvDelete makes onClick call deleteOrder; tvConfirm is hidden, so
                    // no confirm action is reachable.
                    case "交易完成":
                        tv_check_wuliu.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.VISIBLE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        tvAwardPeaTime.setVisibility(View.VISIBLE);
                        tvFreezePeaTime.setVisibility(View.VISIBLE);
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    case "已评价":
                        tv_check_wuliu.setVisibility(View.GONE);
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.VISIBLE);
                        tvDelete.setText("删除订单");
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    // tvDelete receives the '删除订单' label but stays hidden, so deletion is not
                    // reachable in this status.
                    case "待返豆":
                        tv_check_wuliu.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.VISIBLE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.GONE);
                        tvPaymentTime.setVisibility(View.VISIBLE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.order_red_color));
                        tvAwardPeaTime.setVisibility(View.VISIBLE);
                        tvFreezePeaTime.setVisibility(View.VISIBLE);
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    // tvConfirm is shown again with '给它评价', which onClick maps to
                    // OrderEvaluationActivity.
                    case "已返豆":
                        tv_check_wuliu.setVisibility(View.GONE);
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setText("给它评价");
                        tvDelete.setVisibility(View.VISIBLE);
                        tvDelete.setText("删除订单");
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    case "已退款":
                        tv_check_wuliu.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.VISIBLE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    case "已取消":
                        tv_check_wuliu.setVisibility(View.GONE);
                        relativeLogistics.setVisibility(View.GONE);
                        relativeUserInfo.setVisibility(View.VISIBLE);
                        relativeRefundInfo.setVisibility(View.GONE);
                        tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.black_3));
                        tvConfirm.setVisibility(View.GONE);
                        tvDelete.setText("删除订单");
                        tvDelete.setVisibility(View.VISIBLE);
                        tvAwardPeaTime.setVisibility(View.GONE);
                        tvFreezePeaTime.setVisibility(View.GONE);
                        tv_apply_after.setVisibility(View.GONE);
                        break;
                    // Only hides tvConfirm and tv_apply_after and shows tv_check_wuliu; tvDelete
                    // keeps whatever label and visibility it already had.
                    case "申请售后中":
                        tvConfirm.setVisibility(View.GONE);
                        tv_apply_after.setVisibility(View.GONE);
                        tv_check_wuliu.setVisibility(View.VISIBLE);
                        tv_check_wuliu.setOnClickListener(new OrderDetailDeleteClickListener(this, detail));
                        break;
                }
            }
        }
    }

    /**
     * 打开物流详情
     *
     * @param orderDetail
     */
    void openLogisticsActivity(MyOrderDetail orderDetail) {
        // Does nothing for a null detail; unlike the logistics branch of onClick, it also passes
        // the order number.
        if (orderDetail != null) {
            Intent intent = new Intent();
            intent.setClass(this, OrderForCheckLogisticsActivity.class);
            intent.putExtra("orderId", orderDetail.getOrderId());
            intent.putExtra("orderNo", orderDetail.getOrderSn());
            startActivity(intent);
        }
    }

    @OnClick({R.id.order_detail_relative_logistics, R.id.order_detail_tv_confirm, R.id.order_detail_tv_delete, R.id.order_detail_relative_refund_info})
    public void onClick(View view) {
        // Returns before any action when ClickUtil reports a fast double click.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // One intent is filled by the matching branch and started at the end; branches that send a
        // request or fail a check return early, so nothing is started.
        Intent intent = new Intent();
        // Views are matched against the bound fields, relying on the binder forwarding the tapped
        // view itself.
        if (view.equals(relativeLogistics)) {
            intent.setClass(this, OrderForCheckLogisticsActivity.class);
            intent.putExtra("orderId", orderId);
        } else if (view.equals(tvConfirm)) {
            // The action is chosen from the label bindOrderDetail put on the button, not from
            // orderStatus, so a label changed there must also change here. Unknown labels return
            // without starting anything.
            String text = tvConfirm.getText().toString();
            if (!TextUtils.isEmpty(orderId)) {
                intent.putExtra("orderId", orderId);
            }
            switch (text) {
                case "确认收货":
                    confirmReceipt(orderId);
                    return;
                case "前去支付":
                    if (TextUtils.isEmpty(payAmount)) {
                        Toast.makeText(this, "未获取支付金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // CashierDeskActivity gets payAmount and orderId in an OrderResult, plus a map
                    // under 'gotoActivity' naming MyAllOrderActivity.
                    OrderResult result = new OrderResult(payAmount, orderId);
                    intent.setClass(this, CashierDeskActivity.class);
                    intent.putExtra("OrderResult", result);
                    intent.putExtra("paymentType", "1");
                    intent.putExtra("orderType", "SC");
                    HashMap<String, Class> map = new HashMap<>();
                    map.put("gotoActivity", MyAllOrderActivity.class);
                    intent.putExtra("gotoActivity", map);
                    break;
                case "给它评价":
                    // orderId was added above when non-empty, so OrderEvaluationActivity receives
                    // it.
                    intent.setClass(this, OrderEvaluationActivity.class);
                    break;
                default:
                    return;
            }
        } else if (view.equals(tvDelete)) {
            // Same label-driven choice: '取消订单' cancels, '删除订单' deletes, any other label does
            // nothing.
            String text = tvDelete.getText().toString();
            if ("取消订单".equals(text)) {
                cancelOrder(orderId);
                return;
            } else if ("删除订单".equals(text)) {
                deleteOrder(orderId);
                return;
            }
            return;
        } else if (view.equals(relativeRefundInfo)) {
            // The class is set first, but when refundId is empty the intent is dropped and only a
            // toast appears.
            intent.setClass(this, OrderRefundActivity.class);
            if (TextUtils.isEmpty(refundId)) {
                Toast.makeText(OrderDetailActivity.this, "未获取订单ID", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("refundId", refundId);
        }
        startActivity(intent);
    }

    /**
     * 点击---申请---按钮
     */
    final void showRefundDialog() {
        // A fresh dialog replaces the reference submitRefund reads; its confirm listener is
        // attached after show.
        refundDialog = new ApplyAfterDialog(this, 0);
        refundDialog.getWindow().getAttributes();
        refundDialog.setCanceledOnTouchOutside(true);
        refundDialog.show();
        refundDialog.setListener(new OrderDetailDialogConfirmListener(this));
    }

    /**
     * 提交---申请---信息
     */
    final void submitRefund() {
        // Needs refundDialog from showRefundDialog. The dialog is dismissed before its text is
        // read; empty text shows a toast and sends nothing, otherwise the text goes out as
        // buyerMessage, with orderSn only when orderDetail is set.
        refundDialog.dismiss();
        String text = refundDialog.getContent();
        if (!TextUtils.isEmpty(text)) {
            com.lzy.a.f.b params = new com.lzy.a.f.b();
            if (orderDetail != null) {
                params.a("orderSn", orderDetail.getOrderSn());
            }
            params.a("buyerMessage", text);
            HttpHelper.request("http://203.0.113.1:8200/shop-api/customer/refund", TAG, params,
                    new OrderDetailCancelCallback(this, this));
        } else {
            Toast.makeText(OrderDetailActivity.this, "请填写退货退款理由", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(String orderId) {
        // orderId is added even when null or empty, unlike the load requests; the reply goes to
        // OrderDetailReloadCallback.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        HttpHelper.request("http://203.0.113.1:8200/shop-api/order/confirmOrder", TAG, params,
                new OrderDetailReloadCallback(this, this));
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        // Sends orderId unchecked, as confirmReceipt does, but replies to
        // OrderDetailActionCallback.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        HttpHelper.request("http://203.0.113.1:8200/shop-api/order/cancelOrder", TAG, params,
                new OrderDetailActionCallback(this, this));
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String orderId) {
        // Sends orderId unchecked and replies to OrderDetailRetryCallback, so each order action
        // has its own callback class.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        HttpHelper.request("http://203.0.113.1:8200/shop-api/order/deleteOrder", TAG, params,
                new OrderDetailRetryCallback(this, this));
    }

    /**
     * The broadcast goes out before finish, so receivers registered for
     * ActionKeys.orderDetailAction learn of the change while this screen closes.
     */
    final void notifyAndFinish() {
        Intent intent = new Intent(ActionKeys.orderDetailAction);
        sendBroadcast(intent);
        finish();
    }
}
