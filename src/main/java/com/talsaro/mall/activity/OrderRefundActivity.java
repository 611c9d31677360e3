/*
 * Shows a refund's amount, account, times and a four-step progress track. initData reads the
 * refundId extra and collects the step views into lists. initEvents then sends the refund-detail
 * request tagged "OrderRefundActivity" and hands RefundDetailCallback this activity.
 * showRefundDetail fills the texts and colours the steps from a step number. The lists must exist
 * before showRefundDetail runs, because it indexes into them.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.RefundDetail;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情
 */
public class OrderRefundActivity extends BaseActivity {

    @Bind(R.id.order_refund_tv_money)
    TextView tvMoney;
    @Bind(R.id.order_refund_tv_return_account)
    TextView tvReturnAccount;
    @Bind(R.id.order_refund_tv_apply_time)
    TextView tvApplyTime;
    @Bind(R.id.order_refund_tv_account_time)
    TextView tvAccountTime;
    @Bind(R.id.order_refund_tv_first)
    TextView tvFirst;
    @Bind(R.id.order_refund_tv_second)
    TextView tvSecond;
    @Bind(R.id.order_refund_tv_three)
    TextView tvThree;
    @Bind(R.id.order_refund_tv_four)
    TextView tvFour;

    @Bind(R.id.order_refund_iv_first)
    ImageView ivFirst;
    @Bind(R.id.order_refund_view_first)
    View viewFirst;
    @Bind(R.id.order_refund_iv_second)
    ImageView ivSecond;
    @Bind(R.id.order_refund_view_second)
    View viewSecond;
    @Bind(R.id.order_refund_iv_three)
    ImageView ivThree;
    @Bind(R.id.order_refund_view_three)
    View viewThree;
    @Bind(R.id.order_refund_iv_four)
    ImageView ivFour;

    /**
     * Read from the "refundId" intent extra in initData and sent as the request's refundId
     * parameter; it is null if the extra is absent.
     */
    private String refundId;

    /**
     * Indexed by step: entry i of the texts and icons is step i+1, and stepLines entry i-1 is the
     * line leading into entry i, so four steps have three lines.
     */
    private List<TextView> stepTexts;
    private List<ImageView> stepIcons;
    private List<View> stepLines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields
        // already exist when the base class's onCreate runs.
        setContentView(R.layout.activity_order_refund);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The tag must match the one given to HttpHelper.request in requestRefundDetail.
        HttpHelper.cancel("OrderRefundActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("退款详情");
    }

    @Override
    protected void initData() {
        refundId = getIntent().getStringExtra("refundId");

        stepTexts = new ArrayList<>();
        stepIcons = new ArrayList<>();
        stepLines = new ArrayList<>();

        stepTexts.add(tvFirst);
        stepTexts.add(tvSecond);
        stepTexts.add(tvThree);
        stepTexts.add(tvFour);

        stepIcons.add(ivFirst);
        stepIcons.add(ivSecond);
        stepIcons.add(ivThree);
        stepIcons.add(ivFour);

        stepLines.add(viewFirst);
        stepLines.add(viewSecond);
        stepLines.add(viewThree);
    }

    @Override
    protected void initEvents() {
        requestRefundDetail();
    }

    /**
     * 请求退款详情
     */
    private void requestRefundDetail() {
        com.lzy.a.f.b requestParams = new com.lzy.a.f.b();
        requestParams.a("refundId", refundId);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/refund/refundMoneyDetial", "OrderRefundActivity", requestParams, new RefundDetailCallback(this, this));
    }

    /**
     * 显示退款详情
     */
    void showRefundDetail(RefundDetail refundDetail) {
        tvMoney.setText(refundDetail.getRefundAmount());
        tvReturnAccount.setText(refundDetail.getRefundAccount());
        tvAccountTime.setText(refundDetail.getTransferTime());
        tvApplyTime.setText(refundDetail.getApplyTime());

        // The progress step comes from the response's refundId field, parsed as an integer. A null
        // or empty value leaves every step as laid out, and a non-numeric value makes parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(refundDetail.getRefundId())) {
            int step = Integer.parseInt(refundDetail.getRefundId());
            if (step != 1) {
                for (int i = 1; i < step; i++) {
                    stepTexts.get(i).setTextColor(ContextCompat.getColor(this, R.color.order_green_color));
                    stepIcons.get(i).setImageResource(R.mipmap.ic_order_refund_now);
                    if (i > 0) {
                        stepLines.get(i - 1).setBackgroundColor(ContextCompat.getColor(this, R.color.order_green_color));
                    }
                }
            }
        }
    }

}
