/*
 * Collects bank card details in a form whose rows depend on the type argument: type 0 shows the
 * opening-bank row, while any other value shows the valid-date and security-code rows. initData
 * picks the visible rows and passes the inputs for that type to tvConfirm.setEditText. onClick
 * routes the three clickable areas, and onActivityResult fills in the bank name and id chosen in
 * ChooseBankCardActivity. bindBankCard gathers the fields and sends them with
 * BindBankCardResultCallback. formatMonth and formatYear turn picker text into two-digit strings.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.ChooseBankCardActivity;
import com.talsaro.mall.dialog.BankLimitTimeDialogFragment;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class BindBankCardFragment extends BaseFragment {

    @Bind(R.id.edt_card_user_name)
    ClearEditText etCardUserName;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.et_bank_card_num)
    ClearEditText etBankCardNum;
    @Bind(R.id.et_open_bank)
    ClearEditText etOpenBank;
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton tvConfirm;
    @Bind(R.id.et_id_card_num)
    ClearEditText etIdCardNum;
    @Bind(R.id.ll_open_bank)
    LinearLayout llOpenBank;
    @Bind(R.id.line_limit_time)
    FrameLayout lineLimitTime;
    @Bind(R.id.tv_bank_limit_time)
    TextView tvBankLimitTime;
    @Bind(R.id.ll_limit_time)
    LinearLayout llLimitTime;
    @Bind(R.id.line_safety_num)
    FrameLayout lineSafetyNum;
    @Bind(R.id.et_bank_safety_num)
    ClearEditText etBankSafetyNum;
    @Bind(R.id.ll_safety_num)
    LinearLayout llSafetyNum;
    @Bind(R.id.line_open_bank)
    FrameLayout lineOpenBank;
    @Bind(R.id.et_phone_num)
    ClearEditText etPhoneNum;
    /**
     * Read from the arguments in onCreate; it decides row visibility, the inputs given to
     * tvConfirm, bankType and the fields sent in the request.
     */
    private int type = 0;
    /**
     * Set only when the bank chooser returns RESULT_OK; until then it is null when bindBankCard
     * runs.
     */
    private String bankId;
    /**
     * 1 for type 0 and 2 otherwise; set in initData and passed to the bank chooser.
     */
    private int bankType;

    public BindBankCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_bind_bank_card, container, false);
        ButterKnife.bind(this, contentView);
        super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static BindBankCardFragment newInstance(int type) {
        BindBankCardFragment fragment = new BindBankCardFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Each row switches together with its separator line, so type 0 shows two views and hides
        // four, and other types do the reverse.
        llOpenBank.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        lineOpenBank.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        lineLimitTime.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llLimitTime.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        lineSafetyNum.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llSafetyNum.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The two input lists differ only in the type-specific inputs: etOpenBank for type 0, and
        // tvBankLimitTime plus etBankSafetyNum otherwise.
        if (type == 0) {
            tvConfirm.setEditText(etCardUserName, etIdCardNum, tvBankName,
                    etBankCardNum, etOpenBank, etPhoneNum);
            bankType = 1;
        } else {
            bankType = 2;
            tvConfirm.setEditText(etCardUserName, etIdCardNum, tvBankName, etBankCardNum,
                    tvBankLimitTime, etBankSafetyNum, etPhoneNum);
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.ll_select_bank_name, R.id.tv_confirm, R.id.ll_limit_time})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_confirm:
                bindBankCard();
                break;
            case R.id.ll_select_bank_name:
                Intent intent = new Intent(hostActivity, ChooseBankCardActivity.class);
                // The concatenation sends bankType as a String extra such as "2", not as an int.
                intent.putExtra("bankType", "" + bankType);
                // onActivityResult ignores this request code 100 and checks only the result code.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_limit_time:
                // A new dialog is created on every tap and shown under the tag
                // BankLimitTimeDialogFragment.
                BankLimitTimeDialogFragment timeFragment = new BankLimitTimeDialogFragment();
                timeFragment.show(getFragmentManager(), "BankLimitTimeDialogFragment");
                timeFragment.setListener(new BankLimitTimeSelectedHandler(this));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result fills in the bank name and id, whatever the request code; a null
        // data Intent would throw here.
        if (resultCode == Activity.RESULT_OK) {
            tvBankName.setText(data.getStringExtra("bankName"));
            bankId = data.getStringExtra("bankId");
        }
    }

    /**
     * Removes 月 and surrounding spaces, then zero-pads to two digits: " 3月" gives "03" and "12月"
     * gives "12". Null or empty input gives "", and text that is not a number makes parseInt throw
     * NumberFormatException.
     */
    String formatMonth(String month) {
        if (TextUtils.isEmpty(month)) {
            return "";
        }
        int m = Integer.parseInt(month.replace("月", "").trim());
        return String.format("%02d", m);
    }

    /**
     * Removes 年 and keeps the last two digits only when four characters remain, so a four-digit
     * year followed by 年 yields its final two digits. Any other length, null or empty gives "".
     */
    final String formatYear(String year) {
        if (TextUtils.isEmpty(year)) {
            return "";
        } else {
            year = year.replace("年", "");
            if (year.length() == 4) {
                return year.substring(2, 4);
            } else {
                return "";
            }
        }
    }

    /**
     * bankType is recomputed from type rather than read from the field, using the same mapping of
     * 0 to "1" and anything else to "2". Type 0 adds depositBank; other types send the valid-date
     * text as shown plus the security code. All text is sent as typed, with no checks here.
     */
    private void bindBankCard() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("bankCode", etBankCardNum.getText().toString());
        params.a("bankId", bankId);
        params.a("realName", etCardUserName.getText().toString());
        params.a("idCard", etIdCardNum.getText().toString());
        params.a("bankType", type == 0 ? "1" : "2");
        params.a("memberMobile", etPhoneNum.getText().toString());
        if (type == 0) {
            params.a("depositBank", etOpenBank.getText().toString());
        } else {
            params.a("validDate", tvBankLimitTime.getText().toString());
            params.a("safeCode", etBankSafetyNum.getText().toString());
        }
        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/bankBind", "BindBankCardActivity", params,
                new BindBankCardResultCallback(this, hostActivity));
    }
}
