/*
 * Drives withdrawals from the wallet. Each test builds a member with 100.00 on the account, three
 * bound cards and a pay password, types 50 and waits for the fee from the server. pickCard chooses
 * a debit card on the list screen and hands the choice back. The first test withdraws to the
 * second card, failing with billing off and succeeding with it on. The second test walks the
 * refusals in the order the screen checks them: low amount, malformed amount, no card and wrong
 * password. It ends at the forgot-password reset.
 */
package com.talsaro.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.BankCardListActivity;
import com.talsaro.mall.activity.ChangePayPwdVerifyPhoneActivity;
import com.talsaro.mall.activity.PackageActivity;
import com.talsaro.mall.activity.WithdrawActivity;
import com.talsaro.mall.util.ClickUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawTest extends WalletTestCase {

    /** A member with 100.00 on the account, two debit cards and a credit card, and pay password 123456. */
    static PackageActivity walletWithCards(String phone) throws Exception {
        signIn(phone, "abc12345");
        // A recharge of 100 gives the 100.00 balance to withdraw from.
        paid(false);
        bindCard("1", "6222020200001111", "1");
        bindCard("2", "6217000010002222", "1");
        bindCard("3", "4392250000003333", "2");
        // Sets the pay password through the API, so no dialog is needed before the wallet opens.
        post(API + "account/api/updatePaymentPassword", "newPassword", ClickUtil.encryptPassword("123456"));
        return fromPersonalTab(R.id.rl_my_package);
    }

    /** The withdraw screen with 50 typed, once the fee rate and the lowest amount have come from the server (typed again until then). */
    static WithdrawActivity withdrawFifty(String phone) throws Exception {
        WithdrawActivity withdraw = open(walletWithCards(phone), R.id.tv_withdraw);
        // Typing is repeated inside the poll because the fee only changes on a text change made
        // after the rate has arrived; 50 yields a fee of ¥0.30.
        idleUntil(() -> {
            type(withdraw, R.id.et_withdraw_number, "50");
            return text(withdraw, R.id.tv_poundage).equals("提现手续费：¥0.30");
        });
        return withdraw;
    }

    /** Picks the debit card at this position on the card list the withdraw screen opens. */
    static void pickCard(WithdrawActivity withdraw, int position) throws Exception {
        BankCardListActivity cards = open(withdraw, R.id.ll_banks);
        RecyclerView list = cards.findViewById(R.id.swipe_target);
        row(list, 2, position).performClick();
        // Only the two debit cards are listed; the card bound with type 2 is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking a row finishes the list screen at once, so its result is handed back by
        // returnResult.
        assertTrue(cards.isFinishing());
        returnResult(withdraw, cards);
    }

    @Test
    public void withdrawToAPickedCardWithThePayPassword() throws Exception {
        WithdrawActivity withdraw = withdrawFifty("13840000001");
        pickCard(withdraw, 1);
        // Position 1 is the second debit card, bank 2, shown with its full number.
        assertEquals("中国建设银行", text(withdraw, R.id.bank_card_name));
        assertEquals("6217000010002222", text(withdraw, R.id.tv_bank_num));
        click(withdraw.findViewById(R.id.tv_withdraw));
        enterPayPassword("123456");
        // Billing is off, so the withdrawal fails after the password and the screen stays open.
        assertEquals("提现服务未接入，提现未到账", toast());
        assertFalse(withdraw.isFinishing());

        // With billing on for the second attempt the request is accepted and the screen finishes;
        // billing goes off before the finishing check.
        server.setBillingPaid(true);
        click(withdraw.findViewById(R.id.tv_withdraw));
        enterPayPassword("123456");
        assertEquals("提现申请已提交", toast());
        server.setBillingPaid(false);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void lowAmountNoCardAndWrongPasswordAreRefusedAndForgottenLeadsToReset() throws Exception {
        WithdrawActivity withdraw = withdrawFifty("13840000002");
        // 5 is below the lowest amount that came from the server.
        type(withdraw, R.id.et_withdraw_number, "5");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("提现金额不能低于最低额度", toast());
        // A lone dot is not a number and is refused with its own message.
        type(withdraw, R.id.et_withdraw_number, ".");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("请输入正确的提现金额", toast());
        // With a valid amount but no card picked, the card check is the next one to fail.
        type(withdraw, R.id.et_withdraw_number, "50");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("请选择银行卡", toast());
        pickCard(withdraw, 0);
        click(withdraw.findViewById(R.id.tv_withdraw));
        // A wrong pay password leaves the screen open with its own toast, so the dialog can be
        // opened again below.
        enterPayPassword("654321");
        assertEquals("支付密码错误", toast());
        click(withdraw.findViewById(R.id.tv_withdraw));
        // The forgot-password link in the password dialog opens the phone check for a pay password
        // reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget_pasword).performClick();
        ChangePayPwdVerifyPhoneActivity reset = next(withdraw);
        // The default 0 means a missing extra fails this check as well.
        assertEquals(2, reset.getIntent().getIntExtra("forgetPwdAddress", 0));
    }
}
