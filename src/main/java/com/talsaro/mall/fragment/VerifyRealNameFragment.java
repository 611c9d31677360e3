/*
 * Collects a real name and an ID-card number and submits both with the real-name authentication
 * request, with VerifyRealNameCallback handling the reply. initData links the verify button to
 * both text fields. A click that passes the fast-click filter posts the trimmed values. Unlike the
 * other verification fragments, this one takes no host callback in onAttach.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.KeyboardUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/** 实名认证
 */
public class VerifyRealNameFragment extends BaseFragment {
    @Bind(R.id.edtTxt_name)
    ClearEditText edtTxtName;
    @Bind(R.id.edtTxt_card_num)
    ClearEditText edtTxtCardNum;
    @Bind(R.id.btn_verify)
    CheckEditTextEmptyButton btnVerify;

    public VerifyRealNameFragment() {
    }

    public static VerifyRealNameFragment newInstance() {
        return new VerifyRealNameFragment();
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_real_name, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override protected void initViews() {
    }

    @Override protected void initData() {
        // Both fields are handed to the button together as an array, so it tracks both inputs
        // rather than one.
        btnVerify.setEditText(new ClearEditText[]{edtTxtName, edtTxtCardNum});
    }

    @Override protected void initEvents() {
    }

    @OnClick({R.id.btn_verify}) public void onClick(View view) {
        // Taps inside ClickUtil's fast-click window are ignored, so a quick double tap sends a
        // single request.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_verify:// 验证
                submitRealName();
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before unbinding, while edtTxtCardNum is still set; after unbind
        // the field is null.
        KeyboardUtil.hideKeyboard(edtTxtCardNum);
        ButterKnife.unbind(this);
    }

    /** 提交真实信息
     */
    private void submitRealName() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // Both values are trimmed, so leading or trailing spaces never reach the server.
        params.a("idCard", edtTxtCardNum.getText().toString().trim());
        params.a("name", edtTxtName.getText().toString().trim());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/realNameAuthentication",
                "VerifyRealNameActivity", params, new VerifyRealNameCallback(this, hostActivity));
    }
}
