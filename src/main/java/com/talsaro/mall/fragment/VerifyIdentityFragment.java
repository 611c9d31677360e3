/*
 * Asks for the payment password on a PaymentKeyLayout and sends it for verification. initData
 * registers the fragment as the layout's input-finish listener. onInputFinish then posts the
 * password to the verifyPayment request, and VerifyIdentityCallback handles the reply. The host
 * must implement VerifyCallback, which onAttach stores as nextListener.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.PaymentKeyLayout;

/** 安全认证
 */
public class VerifyIdentityFragment extends BaseFragment implements PaymentKeyLayout.InputFinishListener {
    @Bind(R.id.layout_password)
    PaymentKeyLayout layoutPassword;
    VerifyCallback nextListener;

    public VerifyIdentityFragment() {
    }

    public static VerifyIdentityFragment newInstance() {
        return new VerifyIdentityFragment();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a VerifyCallback throws at once, so nextListener is set
        // whenever onAttach returns.
        if (context instanceof VerifyCallback) {
            nextListener = (VerifyCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IVerifyIdentityFragmentToNext");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_identity, container, false);
        // Views are bound before super.onCreateView, so the bound fields are already set when the
        // base class continues.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override protected void initViews() {
    }

    @Override protected void initData() {
        layoutPassword.setKeyTitle(R.string.verify_pay_off_password);
        layoutPassword.setInputFinishListener(this);
    }

    @Override protected void initEvents() {
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears layoutPassword, so nothing may use it after this point.
        ButterKnife.unbind(this);
    }

    private void verifyPayment(String password) {
        // The password is sent as the result of ClickUtil.encryptPassword, not as the raw input.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/verifyPayment", "BindPhoneActivity",
                new com.lzy.a.f.b("password", ClickUtil.encryptPassword(password)),
                new VerifyIdentityCallback(this, hostActivity));
    }

    @Override public void onInputFinish(String payPassword) {
        verifyPayment(payPassword);
    }
}
