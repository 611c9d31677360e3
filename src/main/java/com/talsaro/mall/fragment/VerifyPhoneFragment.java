/*
 * Phone-code verification screen. It shows which number the code was sent to and runs a resend
 * countdown. It lets the user request a new SMS through BindPhoneActivity and submits the typed
 * code with the verifyMobileCode request. The number arrives through the newInstance arguments,
 * and the host must implement VerifyCallback. Pausing stops the countdown and clears the code.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.BindPhoneActivity;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.KeyboardUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/** 验证手机号
 */
public class VerifyPhoneFragment extends BaseFragment {
    @Bind(R.id.tv_verify_phone_hint)
    TextView     tvVerifyPhoneHint;
    @Bind(R.id.edtTxt_code)
    ClearEditText edtTxtCode;
    @Bind(R.id.tv_reGet)
    TextView     tvReGet;
    @Bind(R.id.btn_confirm)
    CheckEditTextEmptyButton btnConfirm;
    /**
     * A sixty-second countdown that ticks every second; it is created with the fragment and
     * restarted on each resend.
     */
    CountDownTimer countDownTimer = new VerifyPhoneCountDownTimer(this, 60000, 1000);
    private String phoneNum;
    VerifyCallback nextListener;

    public VerifyPhoneFragment() {
    }

    public static VerifyPhoneFragment newInstance(String phoneNum) {
        VerifyPhoneFragment fragment = new VerifyPhoneFragment();
        Bundle bundle = new Bundle();
        // Passing the number through the arguments Bundle keeps it when the system re-creates the
        // fragment, which a constructor parameter would not.
        bundle.putString("phoneNum", phoneNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VerifyCallback) {
            nextListener = (VerifyCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IVerifyPhoneFragmentToNext");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is created without newInstance, there are no arguments and phoneNum
        // stays null.
        if (getArguments() != null) {
            phoneNum = getArguments().getString("phoneNum");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_phone, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        // cancel does not invoke onFinish, so onFinish is called by hand to run the timer's finish
        // handling before the code field is cleared.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        edtTxtCode.setText("");
        KeyboardUtil.hideKeyboard(edtTxtCode);
    }

    @Override protected void initViews() {
    }

    @Override protected void initData() {
        // Resend starts disabled, in step with the countdown that initEvents starts.
        tvReGet.setEnabled(false);
        btnConfirm.setEditText(edtTxtCode);
    }

    @Override protected void initEvents() {
        countDownTimer.start();
        tvVerifyPhoneHint.setText(String.format(getString(R.string.bind_verify_phone_hint), phoneNum));

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_reGet, R.id.btn_confirm}) public void onClick(View view) {
        // Fast repeated taps are dropped before any SMS or verification request is made.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // The host is cast to BindPhoneActivity to send a new SMS, so this fragment works only
            // inside that activity. Resend is then disabled again and the countdown restarts.
            case R.id.tv_reGet:
                ((BindPhoneActivity) hostActivity).sendSms(true);
                tvReGet.setEnabled(false);
                countDownTimer.start();
                break;
            case R.id.btn_confirm:
                requestVerifyCode();
                break;
        }
    }

    private void requestVerifyCode() {
        // The code is trimmed before it is sent, and VerifyPhoneCallback handles the reply.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/verifyMobileCode", "BindPhoneActivity",
         new com.lzy.a.f.b("code", edtTxtCode.getText().toString().trim()),
         new VerifyPhoneCallback(this, hostActivity));
    }
}
