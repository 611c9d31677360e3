/*
 * Shows a confirmation screen for one store's cart items and submits the order. The screen data
 * arrives as a BalanceAccountResult in the "orderData" extra, and initEvents fills the views from
 * it and seeds addressId, couponId and the first transport. Toggling points, or picking a coupon,
 * address or delivery method, updates those shared fields. If a transport is selected, it then
 * asks the server to recalculate the price using the same cart ids. Submitting turns the same
 * fields into a GoodsOrderRequest with Gson. Every request is tagged "VerifyGoodsOrderActivity",
 * so onDestroy can cancel them all at once.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.DeliveryMethodDialogFragment;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.entity.CartGoodsEntity;
import com.talsaro.mall.entity.GoodsOrderRequest;
import com.talsaro.mall.entity.TransportEntity;
import com.talsaro.mall.entity.result.BalanceAccountResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.ClearEditText;
import com.talsaro.mall.view.OrderGoodsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the dialog listener so that a delivery method picked in DeliveryMethodDialogFragment
 * comes back through onMethodSelected.
 */
public class VerifyGoodsOrderActivity extends BaseActivity implements DeliveryMethodDialogFragment.OnMethodSelectedListener {

    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_goods_total_num)
    TextView tvGoodsTotalNum;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    /**
     * Declared as a TextView, not a checkbox. Its enabled state records whether points are used,
     * and onClick flips it.
     */
    @Bind(R.id.cb_integral)
    TextView cbIntegral;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.order_view)
    OrderGoodsView orderView;
    @Bind(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.edt_message)
    ClearEditText edtMessage;

    @Bind(R.id.ll_has_no_address)
    LinearLayout llHasNoAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_integral)
    LinearLayout llIntegral;
    @Bind(R.id.tv_pea_num)
    TextView tvPeaNum;
    /**
     * Read from the launching intent. It stays null when the extra is absent, and initEvents then
     * leaves every view unfilled.
     */
    private BalanceAccountResult orderResult;
    LoadingDialog orderLoadingDialog;
    /**
     * Positions reported by the delivery dialog are indexes into this list.
     */
    List<TransportEntity> transports;

    /**
     * Every price recalculation is skipped while this is null, which is the case when the result
     * carried no transports.
     */
    private TransportEntity selectedTransport;

    /**
     * Holds "Y" or "N" and is flipped by ll_integral clicks. It is sent with each price
     * calculation and also handed to that request's callback.
     */
    private String usePoint = "N";//积分
    private String couponId;
    private String addressId;

    /**
     * One request object is reused for every submit. buildOrderJson overwrites its fields each
     * time, but it sets the transport fields only when a transport is selected.
     */
    GoodsOrderRequest orderRequest = new GoodsOrderRequest();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set, the views are bound and orderResult is read, all before
        // super.onCreate. Whatever the base class does during onCreate therefore already sees the
        // bound views and the order data.
        setContentView(R.layout.activity_verify_goods_order);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            orderResult = getIntent().getParcelableExtra("orderData");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels every request tagged with the string that calculatePrice and submitOrder pass to
        // HttpHelper.request.
        HttpHelper.cancel("VerifyGoodsOrderActivity");
    }


    @Override
    protected void initViews() {
        setupTitleBar("确认订单");
    }

    @Override
    protected void initData() {
        // onStop dismisses this dialog if it is still showing.
        orderLoadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initEvents() {
        if (orderResult != null) {
            // A null area or street part becomes an empty string, so the text never contains
            // "null". If both parts are null, the combined string is empty and showAddress
            // switches to the no-address layout.
            String fullAddressInfo = (orderResult.getAreaInfo() == null ? "" : orderResult.getAreaInfo()) + (orderResult.getAddress() == null ? "" : orderResult.getAddress());
            showAddress(fullAddressInfo, orderResult.getTrueName(), orderResult.getMobPhone());
            tvCoupon.setText(String.format(getString(R.string.coupon_str), orderResult.getCouponPrice()));
            tvStoreName.setText(orderResult.getStoreName());
            tvTotalPrice.setText(String.format(getString(R.string.price_str), orderResult.getTotalPrice()));
            tvGoodsTotalNum.setText(String.format(getString(R.string.total_goods_num), orderResult.getGoodsNumCount()));
            orderView.setGoodsList(orderResult.getGoodsList());
            transports = orderResult.getTransport();
            // Preselects the first transport. No price request is sent here; the prices shown come
            // straight from orderResult.
            selectTransport(0);
            // Seeds the address and coupon ids from the server result, so later recalculations and
            // the submit send them unless the user changes them.
            addressId = orderResult.getAddressId();
            couponId = orderResult.getCouponId();
            showIntegral(orderResult.getIsPayPoint(), orderResult.getPointText());
            tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), orderResult.getBeansNumCount()));
        }
    }

    void showIntegral(String isPayPoint, String pointText) {
        // An empty value or "0" hides the points row. Any other value, for example "1", shows the
        // row with pointText.
        if (TextUtils.isEmpty(isPayPoint) || isPayPoint.equals("0")) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(pointText);
        }
    }

    @OnClick({R.id.tv_add_address, R.id.tv_submit_order, R.id.ll_coupon, R.id.ll_delivery_method, R.id.ll_address, R.id.ll_integral})
    public void onClick(View view) {
        // A click counted as a fast double click is ignored entirely, whichever view was tapped.
        if (!ClickUtil.isFastDoubleClick()) {
            Intent intent;
            switch (view.getId()) {
                case R.id.tv_submit_order:
                    submitOrder();
                    break;
                case R.id.ll_integral:
                    // Toggle example: if cbIntegral was disabled, it becomes enabled and usePoint
                    // becomes "Y". A second click disables it again and sets usePoint back to "N".
                    boolean enabled = cbIntegral.isEnabled();
                    cbIntegral.setEnabled(!enabled);
                    if (!enabled) {
                        usePoint = "Y";
                    } else {
                        usePoint = "N";
                    }
                    //重新计算价格
                    if (selectedTransport != null) {
                        calculatePrice(couponId, usePoint, addressId, selectedTransport.getTransportId());
                    }
                    break;
                case R.id.ll_coupon:
                    // Request code 3. onActivityResult treats any code other than 1 or 2 as the
                    // coupon result and reads "cpId" from it.
                    intent = new Intent(this, CouponActivity.class);
                    intent.putExtra("fromCode", "0");
                    intent.putExtra("storeId", orderResult.getStoreId());
                    intent.putExtra("goodsPrice", orderResult.getGoodsPrice());
                    startActivityForResult(intent, 3);
                    break;
                case R.id.tv_add_address:
                    intent = new Intent(this, AddressActivity.class);
                    // Request code 2. Its result is handled the same way as the address-selection
                    // result for code 1.
                    intent.putExtra("status", "2");
                    intent.putExtra("fromOrder", true);
                    startActivityForResult(intent, 2);
                    break;
                case R.id.ll_address:
                    intent = new Intent(this, SelectGoodsReceiptAddressActivity.class);
                    startActivityForResult(intent, 1);
                    break;
                case R.id.ll_delivery_method:
                    // The dialog is offered only when transports exist. The position it returns
                    // indexes into transports.
                    if (transports != null && transports.size() > 0) {
                        DeliveryMethodDialogFragment.newInstance((ArrayList) transports).setOnMethodSelectedListener(this)
                                .show(getSupportFragmentManager(), DeliveryMethodDialogFragment.TAG);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no data, leaves the address, the coupon and the price
        // unchanged.
        if (data != null && resultCode == RESULT_OK) {
            // 1: address chosen, 2: address added; anything else is the coupon result
            if (requestCode == 1 || requestCode == 2) {
                AddressListEntity address = data.getParcelableExtra("address");
                // If a result carries no "address" extra, the shown address and addressId are left
                // as they were, but the price is still recalculated below.
                if (address != null) {
                    String fullAddressInfo = address.getAreaInfo() + address.getAddress();
                    showAddress(fullAddressInfo, address.getTrueName(), address.getMobPhone());
                    addressId = address.getAddressId();
                }
            } else {
                // Replaces couponId with the returned "cpId" extra, which is null if the extra was
                // not set.
                couponId = data.getStringExtra("cpId");
            }
            //重新计算价格
            if (selectedTransport != null) {
                //重新计算价格
                calculatePrice(couponId, usePoint, addressId, selectedTransport.getTransportId());
            }
        }
    }


    @Override
    public void onMethodSelected(int position) {
        //发送更新请求
        selectTransport(position);
        // Sends the recalculation with the newly selected transport together with the current
        // coupon, points and address choices.
        if (selectedTransport != null) {
            calculatePrice(couponId, usePoint, addressId, selectedTransport.getTransportId());
        }
    }


    private void showAddress(String address, String trueName, String phone) {
        // With an empty address the no-address layout is shown, and trueName and phone are not
        // used.
        if (TextUtils.isEmpty(address)) {
            llHasNoAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llHasNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvUserName.setText(String.format(getString(R.string.goods_send_to), trueName));
            tvPhoneNum.setText(phone);
            tvAddress.setText(address);
        }
    }


    /**
     * position must be a valid index. Callers pass 0 from initEvents or a position from the
     * delivery dialog, which is shown only for a non-empty list.
     */
    void selectTransport(int position) {
        if (transports != null && transports.size() > 0) {
            TransportEntity transportEntity = transports.get(position);
            selectedTransport = transportEntity;
            //快递
            if (transportEntity.getTransportPrice().trim().equals("0") || transportEntity.getTransportPrice().trim().equals("0.00")) {
                tvDeliveryMethod.setText(transportEntity.getTransportName());
            } else {
                tvDeliveryMethod.setText(String.format(getString(R.string.goods_transport), transportEntity.getTransportName(), transportEntity.getTransportPrice()));
            }
        }
    }


    /**
     * 计算包含优惠或运费之后的价格
     *
     * @param couponId     优惠id
     * @param usePoint     是否使用积分
     * @param addressId    地址id
     * @param transportsId 配送方式id
     */
    private void calculatePrice(String couponId, String usePoint, String addressId, String transportsId) {
        // The five values go into the params object under fixed keys. The cart ids are one string:
        // ids 12 and 15 give "12;15;".
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("couponId", couponId);
        params.a("cartIds", buildCartIds());
        params.a("usePoint", usePoint);
        params.a("addressId", addressId);
        params.a("transportId", transportsId);

        Log.i("ordertest", "CALCULATE_PRICE ==  " + params.toString());
        // The response goes to CalculatePriceCallback, which receives the usePoint value this
        // request was sent with.
        HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/calculatePrice", "VerifyGoodsOrderActivity", params, new CalculatePriceCallback(this, this, usePoint));
    }


    /**
     * 请求提交订单
     */
    private void submitOrder() {
        // No request is sent without an address id. The user only sees a toast.
        if (TextUtils.isEmpty(addressId)) {
            Toast.makeText(this, "请先添加收货地址", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("ordertest", "提交订单：  " + new com.lzy.a.f.b("orderString", buildOrderJson()).toString());
            // buildOrderJson runs a second time here, so the JSON that is sent is rebuilt from the
            // current fields rather than taken from the log line.
            HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/submitOrder", "VerifyGoodsOrderActivity", new com.lzy.a.f.b("orderString", buildOrderJson()), new CreateOrderCallback(this, this));
        }
    }


    private String buildCartIds() {
        // Returns null when there is no result or no goods list. A null item also makes the whole
        // result null rather than a partial id string.
        if (orderResult == null || orderResult.getGoodsList() == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int size = orderResult.getGoodsList().size();
        for (int i = 0; i < size; i++) {
            CartGoodsEntity cartGoodsEntity = orderResult.getGoodsList().get(i);
            if (cartGoodsEntity == null) {
                return null;
            }
            sb.append(cartGoodsEntity.getCartId());
            sb.append(";");
        }
        return sb.toString();
    }


    /**
     * The same cart ids as buildCartIds, kept here as a list inside the request object. Returns ""
     * when orderResult is null and null when any item is null.
     */
    private String buildOrderJson() {
        if (orderResult != null) {
            List<String> cartIds = new ArrayList<>();
            int size = orderResult.getGoodsList().size();
            for (int i = 0; i < size; i++) {
                CartGoodsEntity cartGoodsEntity = orderResult.getGoodsList().get(i);
                if (cartGoodsEntity == null) {
                    return null;
                }
                cartIds.add(cartGoodsEntity.getCartId());
            }
            orderRequest.setStoreId(orderResult.getStoreId());
            orderRequest.setStoreName(orderResult.getStoreName());
            orderRequest.setCartIds(cartIds);
            // The buyer's message is trimmed before it goes into the request.
            orderRequest.setLeaveWord(edtMessage.getText().toString().trim());
            orderRequest.setCouponId(couponId);
            orderRequest.setAddressId(addressId);
            if (selectedTransport != null) {
                orderRequest.setTransportPrice(selectedTransport.getTransportPrice());
                orderRequest.setTransportId(selectedTransport.getTransportId());
                orderRequest.setTransportName(selectedTransport.getTransportName());
            }
            com.google.gson.Gson gson = new com.google.gson.Gson();
            return gson.toJson(orderRequest);
        }
        return "";
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the loading dialog, wherever it was shown from, so it does not stay up once
        // the screen is no longer visible.
        if (orderLoadingDialog != null && orderLoadingDialog.isShowing()) {
            orderLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
