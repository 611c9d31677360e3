/*
 * Screen for turning beans (惠豆) into cash. After layout and binding, initEvents sends a balance
 * request tagged with the activity name. The submit handler checks the typed amount against
 * beansBalance before sending a cash-out request. Both requests share that tag, so onDestroy
 * cancels whichever is still pending. beansBalance starts empty, and until it holds only digits a
 * valid-looking amount sends nothing.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;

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
 * 惠豆兑现
 */
public class PeaToCashActivity extends BaseActivity {
    @Bind(R.id.tv_pea_hint)
    TextView tvPeaHint;
    @Bind(R.id.edt_pea)
    ClearEditText edtPea;
    @Bind(R.id.btn_submit)
    CheckEditTextEmptyButton btnSubmit;
    String beansBalance = "";
    String unusedText = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding happen before super.onCreate, so the bound views already exist when
        // the base class runs.
        setContentView(R.layout.activity_pea_to_cash);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.cancel("PeaToCashActivity");
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        setupTitleBar("惠豆兑现");
    }

    @Override
    protected void initData() {
        // Links the submit button to the amount field it watches.
        btnSubmit.setEditText(edtPea);
    }

    @Override
    protected void initEvents() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("type", "1");
        HttpHelper.request("http://203.0.113.10:8200/mall-api/myWallet/beansCash", "PeaToCashActivity", params, new PeaToCashInfoCallback(this, this));
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Drops a tap that arrives too soon after the previous one, so a double tap cannot send
        // two cash-out requests.
        if(ClickUtil.isFastDoubleClick()){
            return;
        }
        String beansNum = edtPea.getText().toString();
        if(TextUtils.isEmpty(beansNum)){
            Toast.makeText(this, "请输入要兑换的惠豆个数",Toast.LENGTH_SHORT).show();
            return;
        }
        // Any leading zero is rejected and the field is cleared, e.g. "0" or "05".
        if(beansNum.startsWith("0")){
            Toast.makeText(this, "请输入正确的惠豆数量",Toast.LENGTH_SHORT).show();
            edtPea.setText("");
        }else if(!TextUtils.isEmpty(beansBalance)&& TextUtils.isDigitsOnly(beansBalance)&& TextUtils.isDigitsOnly(beansNum)){
            if(new BigInteger(beansBalance).compareTo(new BigInteger(beansNum))<0){
                Toast.makeText(this, "可兑换惠豆不足",Toast.LENGTH_SHORT).show();
            }else{
                com.lzy.a.f.b params = new com.lzy.a.f.b();
                params.a("beansNum", beansNum);
                HttpHelper.request("http://203.0.113.10:8200/mall-api/myWallet/submitCash", "PeaToCashActivity", params, new PeaToCashSubmitCallback(this, this));
            }
        }
    }
}
