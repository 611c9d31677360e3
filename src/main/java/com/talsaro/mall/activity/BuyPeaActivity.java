/*
 * Lets the user enter a number of peas and posts it to the buy endpoint, with BuyPeaCallback
 * receiving the reply. initData links the submit button to the amount field and sets
 * BuyPeaInputListener on the field. onDestroy cancels requests tagged BuyPeaActivity before
 * unbinding the views.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/**
 * 惠豆购买
 */
public class BuyPeaActivity extends BaseActivity {

    @Bind(R.id.edt_amount)
    ClearEditText edtAmount;
    @Bind(R.id.btn_submit)
    CheckEditTextEmptyButton btnSubmit;

    @Bind(R.id.tv_money)
    TextView tv_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_pea);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.cancel("BuyPeaActivity");
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        setupTitleBar("惠豆购买");
    }

    @Override
    protected void initData() {
        btnSubmit.setEditText(edtAmount);
        edtAmount.setOnTextChangeListenr(new BuyPeaInputListener(this));
    }

    @Override
    protected void initEvents() {

    }


    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Taps that ClickUtil reports as too soon after the previous one are ignored.
        if (ClickUtil.isFastDoubleClick())
            return;

        String s = edtAmount.getText().toString();

        // A leading zero rejects the input and clears the field: 0 and 05 both fail, while 15 goes
        // through. An empty string passes this check, and the text is sent exactly as typed.
        if (s.startsWith("0")) {
            Toast.makeText(this, "请输入正确的惠豆数量", Toast.LENGTH_SHORT).show();
            edtAmount.setText("");
            return;
        }

        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("amount", s);

        HttpHelper.request("http://203.0.113.10:8200/mall-api/payment/buyBeans", "BuyPeaActivity", params, new BuyPeaCallback(this, this));

    }

}
