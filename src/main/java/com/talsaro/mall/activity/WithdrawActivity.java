/*
 * Balance withdrawal screen. It loads the fee on start, lets the user pick a bank card from
 * BankCardListActivity, and checks the typed amount against minAmount and the chosen card. It then
 * opens a payment password dialog whose listener leads to submitWithdraw. Fields such as
 * commission, minAmount, balance and confirmDialog have package access so the callbacks and
 * watcher in this package can read and set them. Every request uses the tag "WithdrawActivity",
 * and onDestroy cancels them by that tag.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.PaymentPasswordDialog;
import com.talsaro.mall.entity.BankIndexEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class WithdrawActivity extends BaseActivity {
    @Bind(R.id.et_withdraw_number)
    ClearEditText etWithdrawNumber;
    @Bind(R.id.tv_withdraw)
    CheckEditTextEmptyButton tvWithdraw;
    @Bind(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @Bind(R.id.bank_card_name)
    TextView tvBankCardName;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.tv_poundage)
    TextView tvPoundage;
    @Bind(R.id.tv_bank_hint)
    TextView tvBankHint;

    /**
     * Set only from the result of BankCardListActivity; it stays null until a card is picked,
     * which blocks the confirm dialog.
     */
    private BankIndexEntity bankEntity;
    /**
     * The fee amount, starting at "0.00" so showPoundage has a value before the fee request
     * returns.
     */
    String commission = "0.00";
    /**
     * The lowest allowed amount. An empty value turns the minimum check off.
     */
    String minAmount = "0.00";
    Double balance = 0.0;
    PaymentPasswordDialog confirmDialog;

    /**
     * The watcher gets this activity so it can read and update the shared amount fields as the
     * text changes.
     */
    private TextWatcher amountWatcher = new WithdrawAmountWatcher(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before super.onCreate, so the initViews, initData and
        // initEvents hooks can use the bound fields.
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected void initViews() {
        setupTitleBar("余额提现");
    }

    @Override protected void initData() {
        // The withdraw button is tied to the amount field, so its enabled state can follow whether
        // the field is empty.
        tvWithdraw.setEditText(etWithdrawNumber);
        etWithdrawNumber.addTextChangedListener(amountWatcher);
        setBankInfoVisible(false);
        // This shows the "0.00" default fee until loadCommission returns.
        showPoundage(commission);
    }

    @Override protected void initEvents() {loadCommission();}

    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // This cancels any fee or withdraw request still running, so its callback does not touch
        // views that have already been unbound.
        HttpHelper.cancel("WithdrawActivity");
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK with data is taken as a card pick, because requestCode is not checked. A
        // result with no "bankEntity" extra leaves bankEntity null and the card views hidden.
        if(data != null && resultCode == Activity.RESULT_OK) {
            bankEntity = data.getParcelableExtra("bankEntity");
            if(bankEntity != null) {
                setBankInfoVisible(true);
                tvBankNum.setText(bankEntity.getBankCode());
                tvBankCardName.setText(bankEntity.getBankName());
                GlideImageLoader
                        .loadCroppedImage(this, bankEntity.getImageUrl(), R.drawable.image_default_gray_bg,
                                ivBankLogo);
            }
        }
    }

    @OnClick({ R.id.ll_banks, R.id.tv_withdraw }) public void onClick(View v) {
        switch(v.getId()) {
            case R.id.ll_banks:
                Intent intent = new Intent(this, BankCardListActivity.class);
                // These extras ask BankCardListActivity to list cards of type "1" and to return
                // the tapped card instead of only showing it.
                intent.putExtra("bankType", "1");
                intent.putExtra("needOnItemClick", true);
                startActivityForResult(intent, 1);
                break;

            case R.id.tv_withdraw:
                // This local holds the typed amount, not the fee, and hides the commission field
                // inside this case.
                String commission = etWithdrawNumber.getText().toString();
                try {
                    // Example: with minAmount "100.00", typing "50" shows the below-minimum toast;
                    // typing "150" with no card shows the choose-card toast. An empty or
                    // non-numeric amount makes Double.valueOf throw, which leads to the catch
                    // toast.
                    if(!TextUtils.isEmpty(minAmount) && Double.valueOf(commission) < Double
                            .valueOf(minAmount))
                        Toast.makeText(this, "提现金额不能低于最低额度", Toast.LENGTH_SHORT).show();
                    else if(bankEntity == null)
                        Toast.makeText(this, "请选择银行卡", Toast.LENGTH_SHORT).show();
                    else confirmDialog = new PaymentPasswordDialog(this, "提现", etWithdrawNumber.getText().toString(),
                            new WithdrawDialogListener(this));
                } catch(NumberFormatException e) {
                    Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The hint and the card details are mutually exclusive: the hint shows only while no card is
     * selected.
     */
    private void setBankInfoVisible(boolean visible) {
        tvBankHint.setVisibility(visible ? View.GONE : View.VISIBLE);
        ivBankLogo.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvBankNum.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvBankCardName.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void showPoundage(String commission) {
        // The amount goes through ClickUtil.formatAmount before it is placed into the poundage
        // string resource.
        commission = ClickUtil.formatAmount(commission);
        String text = String.format(getString(R.string.poundage), commission);
        int end = text.length();
        // Colour the amount that follows the fixed label prefix
        SpanUtil.setColorSpan(tvPoundage, text, 7, end, R.color.goods_price_red);
    }

    /**
     * Sends the withdrawal using the selected card id, the text currently in the amount field and
     * the password after ClickUtil.encryptPassword. It relies on bankEntity being set, which
     * onClick checks before the password dialog is created.
     */
    final void submitWithdraw(String password) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("bankCardId", bankEntity.getBankCardId());
        params.a("amount", etWithdrawNumber.getText().toString());
        params.a("memberTradepasswd", ClickUtil.encryptPassword(password));

        // The tag matches the one cancelled in onDestroy; WithdrawCallback receives this activity
        // as both the target and the context.
        HttpHelper.request("http://203.0.113.1:8200/mall-api/withdrawAction/beforWithdraw", "WithdrawActivity",
                params, new WithdrawCallback(this, this));
    }

    /**
     * No parameters are sent. CommissionLoadCallback receives the activity so it can set the fee
     * and minimum fields and redraw the fee line.
     */
    private void loadCommission() {
        HttpHelper.request("http://203.0.113.1:8200/mall-api/withdrawAction/getCommission", "WithdrawActivity",
                null, new CommissionLoadCallback(this, this));
    }
}
