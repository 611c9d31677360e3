/*
 * Collects a mobile number and submits it to one of two server endpoints, chosen by the payVerify
 * flag given to newInstance. The flag travels in the arguments Bundle and is read back in
 * onCreate. onAttach requires the host to implement VerifyCallback. The confirm button is linked
 * to the input, and the input is cleared at start and again whenever the screen is paused.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.KeyboardUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class ConfirmPhoneFragment extends BaseFragment {

    VerifyCallback listener;
    private boolean payVerify;

    public static ConfirmPhoneFragment newInstance(boolean payVerify) {
        Bundle args = new Bundle();
        // Keeping the flag in the arguments rather than only in a field means a fragment recreated
        // by the system gets the same value.
        args.putBoolean("payVerify", payVerify);
        ConfirmPhoneFragment fragment = new ConfirmPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ConfirmPhoneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VerifyCallback) {
            listener = (VerifyCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IConfirmPhoneFragmentToNext");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, payVerify keeps its default of false, which selects the
        // updateMobileBySms endpoint in submitMobile.
        if (getArguments() != null) {
            payVerify = getArguments().getBoolean("payVerify");
        }
    }

    @Bind(R.id.edtTxt_phone_num)
    ClearEditText edtTxtPhoneNum;
    @Bind(R.id.btn_confirm)
    CheckEditTextEmptyButton btnConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_phone, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The button is linked to the phone input before any text is entered.
        btnConfirm.setEditText(edtTxtPhoneNum);
    }

    @Override
    protected void initEvents() {
        edtTxtPhoneNum.setText("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the field and hiding the keyboard on every pause means a return to this screen
        // starts with an empty field.
        edtTxtPhoneNum.setText("");
        KeyboardUtil.hideKeyboard(edtTxtPhoneNum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        submitMobile();
    }

    private void submitMobile() {
        // With payVerify true the updateMobile endpoint is used, and with false the
        // updateMobileBySms one. The number is sent as the mobile parameter after trim, so leading
        // and trailing spaces are removed before sending.
        HttpHelper.request(payVerify ? "http://203.0.113.10:8200/shop-api/account/api/updateMobile"
                        : "http://203.0.113.10:8200/shop-api/account/api/updateMobileBySms", "BindPhoneActivity",
                new com.lzy.a.f.b("mobile", edtTxtPhoneNum.getText().toString().trim()),
                new ConfirmPhoneLoadCallback(this, hostActivity));
    }
}
