/*
 * Cashier screen that shows the amount due, lists payment methods from the server and submits the
 * one the user taps. The amount and order arrive either as an OrderResult extra, handled in
 * initEvents, or as "type" and "amount" extras, handled in onCreate; both paths colour the amount
 * and call loadPaymentList. A tap routes by payment code to a password dialog, a bank-card picker
 * (request code 1) or an immediate submitPayment. Replies on request codes 2 and 3, like direct
 * calls to openResultPage, pick the follow-up screen from paymentType.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.PayPlatformAdapter;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.dialog.PaymentPasswordDialog;
import com.talsaro.mall.entity.BankIndexEntity;
import com.talsaro.mall.entity.PaymentEntity;
import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.listener.OnItemClickListener;
import com.lzy.a.a_2;

import java.util.HashMap;
import java.util.List;

/**
 * 收银台
 */
public class CashierDeskActivity extends BaseActivity implements OnItemClickListener {

    @Bind(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @Bind(R.id.ry_pay_platform)
    RecyclerView ryPayPlatform;
    /**
     * 跳转标识
     */
    private HashMap<String, Class> gotoActivity;

    PayPlatformAdapter payPlatformAdapter;
    /**
     * Read by index in onItemClick, so its order must match the rows of payPlatformAdapter.
     */
    List<PaymentEntity> paymentList;
    /**
     * 订单数据
     */
    private OrderResult orderResult;
    LoadingDialog paymentLoadingDialog;
    /**
     * Holds the last password dialog built in onItemClick so onPause can dismiss it if it is still
     * showing.
     */
    PaymentPasswordDialog payPasswordDialog;
    @Override
    protected void initViews() {
        setupTitleBar("星选优品收银台");
    }


    @Override
    protected void initData() {
        paymentLoadingDialog = new LoadingDialog(this);
        payPlatformAdapter = new PayPlatformAdapter(this);
        ryPayPlatform.setAdapter(payPlatformAdapter);
        ryPayPlatform.setLayoutManager(new LinearLayoutManager(this));
        // Taps on any platform row come back to this activity's onItemClick.
        payPlatformAdapter.setPlatformListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding come first because the "type" branch below writes into
        // tvOrderAmount.
        setContentView(R.layout.activity_cashier_desk);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderResult = intent.getParcelableExtra("OrderResult");
            paymentType = intent.getStringExtra("paymentType");
            gotoActivity = (HashMap<String, Class>) intent.getSerializableExtra("gotoActivity");
        }
        // A "type" extra replaces the paymentType read from "paymentType" just above: with
        // paymentType "1" and type "2", the list request and result page use "2".
        if (intent != null && intent.hasExtra("type")){
            paymentType = intent.getStringExtra("type");
            amount = intent.getStringExtra("amount");
            String payableAmount = String.format(getString(R.string.order_amount), amount);
            // Colours the formatted string from character index 4 to its end with the price
            // colour, leaving the first four characters as they are.
            SpanUtil.setColorSpan(tvOrderAmount, payableAmount, 4,
                    payableAmount.length(), R.color.goods_price_red);
            loadPaymentList();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        a_2.a().a(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A password dialog still showing is dismissed whenever the screen pauses, and only
        // another tap on the balance option builds a new one.
        if (payPasswordDialog != null && payPasswordDialog.isShowing()) {
            payPasswordDialog.dismiss();
        }
    }

    /**
     * 请求网络等附加数据
     */
    @Override
    protected void initEvents() {
        if (orderResult != null) {
            String payableAmount = String.format(getString(R.string.order_amount), orderResult.getOrderAmount());
            SpanUtil.setColorSpan(tvOrderAmount, payableAmount, 4,
                    payableAmount.length(), R.color.goods_price_red);
            loadPaymentList();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // trim lets codes with surrounding spaces still match the cases below.
        switch (paymentList.get(position).getPaymentCode().trim()) {
            // The dialog gets the order amount when an OrderResult exists, otherwise the "amount"
            // extra, and its CashierPwdListener receives this activity.
            case "YE":
                /** 支付密码 */
                payPasswordDialog = new PaymentPasswordDialog(this, "余额支付",
                        orderResult != null ? orderResult.getOrderAmount() : amount,
                        new CashierPwdListener(this));
                break;
            // The chosen card comes back in onActivityResult under request code 1 and is submitted
            // there as an FY payment.
            case "FY":
                Intent intent = new Intent(this, BankCardListActivity.class);
                intent.putExtra("bankType", "1");
                intent.putExtra("needOnItemClick", true);
                startActivityForResult(intent, 1);
                break;
            // No password and an empty card id, so submitPayment adds neither of those fields.
            case "KQ":
                submitPayment("KQ", null,"");
                break;
            default:
                Toast.makeText(this, "此支付方式暂未开放", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 请求code
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            BankIndexEntity bankEntity;
            switch (requestCode) {
                case 1:
                    bankEntity = (BankIndexEntity) data.getParcelableExtra("bankEntity");
                    if (bankEntity != null) {
                        submitPayment("FY", null,bankEntity.getBankCardId());
                    }
                    break;
                case 2:
                    // payResult defaults to 0 when absent; only 1 counts as paid and opens the
                    // result page.
                    int payResult = data.getIntExtra("payResult", 0);
                    if (payResult == 1) {
                        openResultPage("FY");
                    }
                    break;
                case 3:
                    bankEntity = (BankIndexEntity) data.getParcelableExtra("bankEntity");
                     // Same check as request code 2, but the result page is opened with the KQ
                     // code.
                     payResult = data.getIntExtra("payResult", 0);
                    if (payResult == 1) {
                        openResultPage("KQ");
                    }
                    break;
            }
        }
    }

    private String paymentType = "";//支付类型
    private String amount = "";//金额

    /**
     * 支付方式列表
     */
    private void loadPaymentList() {
        // Builds the list request from paymentType, amount and orderId; orderId is an empty string
        // when no OrderResult came in, and CashierCallback is constructed with this activity.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("paymentType", paymentType);
        params.a("amount", amount);
        if (orderResult != null) {
            params.a("orderId", orderResult.getOrderId());
        }else{
            params.a("orderId", "");
        }
        HttpHelper.request("http://203.0.113.10:8200/shop-api/payment/list", "CashierDeskActivity", params,
                new CashierCallback(this, this));
    }

    /**
     * When set, this id takes precedence over the OrderResult's id in submitPayment; it is
     * package-private and not assigned in this class.
     */
    String orderId=null;


    /**
     * 提交支付
     *
     * @param payCode    支付方式code
     * @param tradePsswd 交易密码
     */
    void submitPayment(String payCode, String tradePsswd,String bankCardId) {
        // One of orderId or orderResult must be present, because the fallback reads
        // orderResult.getOrderId() directly.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        if (orderId!=null){
            params.a("orderId", orderId);
        }else{
            params.a("orderId", orderResult.getOrderId());
        }
        params.a("paymentCode", payCode);
        params.a("paymentType", paymentType);
        // A password, when given, goes through ClickUtil.encryptPassword before being added; empty
        // or null passwords and card ids are left out entirely.
        if (!TextUtils.isEmpty(tradePsswd)) {
            params.a("tradePasswd", ClickUtil.encryptPassword(tradePsswd));
        }
        if (!TextUtils.isEmpty(bankCardId)) {
            params.a("bankCardId", bankCardId);
        }
        Log.i("paytest", "支付： " + payCode);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/payment/unifiedorder", "CashierDeskActivity", params,
                new CashierPayCallback(this, this, payCode));
    }

    /**
     * Picks the follow-up screen from paymentType, not from payCode: "1" goods-order success, "2"
     * recharge success, "3" package screen, "4" main screen; payCode only travels as an extra on
     * the goods-order page.
     */
    void openResultPage(String payCode) {
        Intent intent = new Intent();
        switch (paymentType) {
            case "1":
                //商品订单
                intent.setClass(this, OrderSubmissionSuccessfulActivity.class);
                // When the caller tagged the payment with that order action, orderDetailAction is
                // broadcast and this screen finishes, yet the success page is still built and
                // started below.
                if (!TextUtils.isEmpty(getIntent().getStringExtra(ActionKeys.orderPaymentTypeAction))) {
                    if ("com.meixi.shopping.order".equals(getIntent().getStringExtra(ActionKeys.orderPaymentTypeAction))) {
                        finishWithBroadcast();
                    }
                }
                intent.putExtra("payCode", payCode);
                intent.putExtra("orderType", getIntent().getStringExtra("orderType"));
                intent.putExtra("OrderResult", orderResult);
                intent.putExtra("gotoActivity", gotoActivity);
                break;
            case "2":
                //充值
                intent.setClass(this, RechargeSucceedActivity.class);
                /** 提交订单跳转数据 */
                intent.putExtra("OrderResult", orderResult);
                intent.putExtra("gotoActivity", gotoActivity);
                break;
            case "3":
                //通用券包
                intent = new Intent(this, PackageActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing PackageActivity in the task,
                // closing the screens above it, instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
            case "4":
                intent = new Intent(this, MainActivity.class);
                break;
            case "KQ":
                intent = new Intent(this, MainActivity.class);
                break;
        }
        startActivity(intent);
    }

    private void finishWithBroadcast() {
        sendBroadcast(new Intent(ActionKeys.orderDetailAction));
        finish();
    }
}
