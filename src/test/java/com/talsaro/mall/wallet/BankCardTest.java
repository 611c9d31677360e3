/*
 * Checks binding and unbinding bank cards from the personal tab. fillForm types the six card
 * fields into the form fragment shown last and picks a bank from the bank chooser. The debit form
 * is fragment 0, and the credit form, added when the credit radio is chosen, is fragment 1; the
 * two show different fields. The second test binds a card with bindCard first. It then checks that
 * confirm needs every field and that a malformed or already bound number is refused.
 */
package com.talsaro.mall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.BankCardListActivity;
import com.talsaro.mall.activity.BindBankCardActivity;
import com.talsaro.mall.activity.ChooseBankCardActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;

import java.util.List;

import org.junit.Test;

public class BankCardTest extends WalletTestCase {

    /** Fills the card form shown last, with the bank at this position of the bank list. */
    static void fillForm(BindBankCardActivity bind, int bank, String number) throws Exception {
        // The last fragment is the form in use: the debit form until the credit form is added
        // after it.
        List<Fragment> forms = bind.getSupportFragmentManager().getFragments();
        View form = forms.get(forms.size() - 1).getView();
        // ids and values are parallel arrays, so the i-th value goes into the i-th field,
        // including fields the current form hides.
        int[] ids = {R.id.edt_card_user_name, R.id.et_id_card_num, R.id.et_bank_card_num, R.id.et_open_bank, R.id.et_bank_safety_num, R.id.et_phone_num};
        String[] values = {"张三", "110101199001011234", number, "北京分行", "123", "13800000000"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) form.findViewById(ids[i])).setText(values[i]);
        }
        click(form.findViewById(R.id.ll_select_bank_name));
        ChooseBankCardActivity banks = next(bind);
        // Waits for three banks and clicks the one at position bank, which therefore must be 0 to
        // 2.
        row(banks.findViewById(R.id.choose_bank_recycler), 3, bank).performClick();
        returnResult(bind, banks);
    }

    @Test
    public void bindDebitAndCreditCardsThenRemoveOne() throws Exception {
        signIn("13880000001", "abc12345");
        BankCardListActivity cards = fromPersonalTab(R.id.rl_bank_manage);
        // With no card bound yet, the list screen starts the bind screen by itself, so no click
        // comes before next.
        BindBankCardActivity bind = next(cards);
        fillForm(bind, 1, "6217000010002222");
        View debit = bind.getSupportFragmentManager().getFragments().get(0).getView();
        // The bank picked at position 1 is named on the debit form.
        assertEquals("中国建设银行", text(debit, R.id.tv_bank_name));
        assertTrue(debit.findViewById(R.id.et_open_bank).isShown());
        // The debit form shows the opening bank field, but neither the validity date nor the
        // security code.
        assertFalse(debit.findViewById(R.id.tv_bank_limit_time).isShown() || debit.findViewById(R.id.et_bank_safety_num).isShown());
        click(debit.findViewById(R.id.tv_confirm));
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing());

        // Once a card exists, further cards are added through title_right.
        bind = open(cards, R.id.title_right);
        click(bind.findViewById(R.id.rb_credit));
        fillForm(bind, 2, "4392250000003333");
        View credit = bind.getSupportFragmentManager().getFragments().get(1).getView();
        assertFalse(credit.findViewById(R.id.et_open_bank).isShown());
        click(credit.findViewById(R.id.ll_limit_time));
        // Confirming the validity dialog with its right button sets a date of the form 01/
        // followed by two digits.
        click(dialog(bind, "BankLimitTimeDialogFragment").findViewById(R.id.tv_right_btn));
        assertTrue(text(credit, R.id.tv_bank_limit_time).matches("01/\\d\\d"));
        click(credit.findViewById(R.id.tv_confirm));
        assertEquals("绑定成功", toast());

        // After coming back, the list shows the debit card first and the credit card second, with
        // the credit card's full number.
        comeBack(cards);
        RecyclerView list = cards.findViewById(R.id.swipe_target);
        assertEquals("中国建设银行储蓄卡", text(row(list, 2, 0), R.id.tv_bank_name));
        assertEquals("招商银行信用卡", text(row(list, 2, 1), R.id.tv_bank_name));
        assertEquals("4392250000003333", text(row(list, 2, 1), R.id.tv_card_num));
        // Deleting goes through a confirmation dialog; afterwards one card remains, and it is the
        // credit card.
        click(row(list, 2, 0).findViewById(R.id.btn_del));
        click(dialog(cards, AlertDialogFragment.TAG).findViewById(R.id.tv_confirm));
        assertEquals("解绑成功", toast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("招商银行信用卡", text(row(list, 1, 0), R.id.tv_bank_name));
    }

    @Test
    public void anEmptyFieldKeepsConfirmOffAndABadOrBoundNumberIsRefused() throws Exception {
        signIn("13880000002", "abc12345");
        bindCard("1", "6222020200001111", "1");
        BankCardListActivity cards = fromPersonalTab(R.id.rl_bank_manage);
        // Clicking a bound card in this list leaves the list screen open.
        click(row(cards.findViewById(R.id.swipe_target), 1, 0));
        assertFalse(cards.isFinishing());
        BindBankCardActivity bind = open(cards, R.id.title_right);
        View form = bind.getSupportFragmentManager().getFragments().get(0).getView();
        // Confirm is enabled with every field filled, even with the short number 123; clearing the
        // opening bank turns it off, and refilling turns it back on.
        fillForm(bind, 0, "123");
        ((TextView) form.findViewById(R.id.et_open_bank)).setText("");
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());
        ((TextView) form.findViewById(R.id.et_open_bank)).setText("北京分行");
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的银行卡号", toast());
        ((TextView) form.findViewById(R.id.et_bank_card_num)).setText("6222020200001111");
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("该银行卡已绑定", toast());
        assertFalse(bind.isFinishing());
    }
}
