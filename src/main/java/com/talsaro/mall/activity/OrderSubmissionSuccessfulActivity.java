/*
 * Confirmation screen shown after an order is placed. It displays the order amount and offers two
 * ways to move on. The extras "OrderResult" (a Parcelable) and "gotoActivity" (a map holding a
 * class under that same key) are read in onCreate before super.onCreate, so they are set when the
 * base class's onCreate runs. onClick, guarded by ClickUtil's fast-double-click check, either
 * opens the order detail for that order or starts the class taken from the map.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.view.TitleView;

import java.util.HashMap;

public class OrderSubmissionSuccessfulActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.tv_installment_money)
    TextView tvInstallmentMoney;
    @Bind(R.id.tv_order_submission_view_order)
    TextView tvOrderSubmissionViewOrder;
    @Bind(R.id.tv_order_submission_back_home)
    TextView tvOrderSubmissionBackHome;

    private OrderResult orderResult;
    /**
     * A raw map cast from the serializable extra. Only the entry under "gotoActivity" is read, and
     * its value becomes the class of the Intent started by the back-home text.
     */
    HashMap<String, Class> gotoActivityMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_submission_successful);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderResult = intent.getParcelableExtra("OrderResult");
            gotoActivityMap = (HashMap) intent.getSerializableExtra("gotoActivity");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        title.setTitle("订单提交成功");
        title.setLeftImageButton(R.mipmap.back);
        title.setLeftClickListener(new SubmissionSuccessCloseListener(this));
        title.setRightTextButton("完成");
        title.setRightClickListener(new SubmissionSuccessGotoClickListener(this));

    }

    @Override
    protected void initData() {
        if (orderResult != null) {
            // Prefixes the amount with the yuan sign. Without an OrderResult the text stays as
            // laid out.
            tvInstallmentMoney.setText("¥" + orderResult.getOrderAmount());
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_order_submission_view_order, R.id.tv_order_submission_back_home})
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_order_submission_view_order:
                intent = new Intent(this, OrderDetailActivity.class);
                if (orderResult != null && !TextUtils.isEmpty(orderResult.getOrderId())) {
                    intent.putExtra("orderId", orderResult.getOrderId());
                    // SINGLE_TOP with CLEAR_TOP reuses an instance of the target already in the
                    // back stack and removes the activities above it, instead of stacking a new
                    // copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "未获取到商品id", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_order_submission_back_home:  // 返回首页
                // If the map or its entry is missing, the tap does nothing and no message is
                // shown.
                if (gotoActivityMap != null && gotoActivityMap.get("gotoActivity") != null) {
                    intent = new Intent(this, gotoActivityMap.get("gotoActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
        }
    }
}
