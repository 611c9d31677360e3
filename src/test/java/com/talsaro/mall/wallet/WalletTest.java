/*
 * Checks the wallet's figures and its sub-screens against data built through the API. In the first
 * test a referrer has two referred members who each pay one goods order. The referrer then pays
 * two goods orders and two recharges, and the test reads the balance, the bean count and the cash
 * log with its detail screen. It goes on to the bean log, frozen beans and the income and
 * commission lists. The second test shows the empty-state messages a member with no activity sees.
 */
package com.talsaro.mall.wallet;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountRunningActivity;
import com.talsaro.mall.activity.AccountRunningDetailActivity;
import com.talsaro.mall.activity.FreezePeaActivity;
import com.talsaro.mall.activity.OrderCommissionActivity;
import com.talsaro.mall.activity.PackageActivity;

import org.junit.Test;

public class WalletTest extends WalletTestCase {

    @Test
    public void walletShowsBalanceRecordsFrozenBeansAndRewards() throws Exception {
        signIn("13810000001", "abc12345");
        // Each child joins under the referrer, logs in as itself and pays one goods order, which
        // later appears as a reward row under the referrer's income.
        for (String child : new String[]{"13810000002", "13810000003"}) {
            join(child, "13810000001");
            use(child);
            paid(true);
        }
        // Back as the referrer: two goods orders and two recharges of 100 each, so the balance
        // below is 200.00.
        use("13810000001");
        paid(true);
        paid(true);
        paid(false);
        paid(false);
        // fromPersonalTab starts a fresh main screen, so the wallet loads with every payment above
        // already made.
        PackageActivity wallet = fromPersonalTab(R.id.rl_my_package);
        idleUntil(() -> text(wallet, R.id.tv_account).equals("200.00"));
        assertEquals("208", text(wallet, R.id.tv_pea_num));

        AccountRunningActivity records = open(wallet, R.id.tv_account_detail);
        RecyclerView cash = records.findViewById(R.id.swipe_target);
        // The second row of the cash log is a recharge of +100.00, read once at least two rows are
        // laid out.
        assertEquals("账户充值", text(row(cash, 2, 1), R.id.tv_content));
        assertEquals("+100.00", text(row(cash, 2, 1), R.id.tv_amount));
        // tap sends a down/up pair through the list instead of performClick, so the row opens
        // through the list's own touch handling.
        tap(cash, row(cash, 2, 1));
        AccountRunningDetailActivity detail = next(records);
        idleUntil(() -> text(detail, R.id.tv_running_amount).equals("+100.00"));
        assertEquals("入账金额", text(detail, R.id.tv_running_hint));
        assertEquals("100.00", text(detail, R.id.tv_account_amount));
        // Switching to the bean log adds a second fragment; its list is looked up inside that
        // fragment's view, because the activity-wide lookup above already returned the cash list.
        records.findViewById(R.id.rb_beans_log).performClick();
        idleUntil(() -> records.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView beans = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.swipe_target);
        assertEquals("订单佣金", text(row(beans, 4, 0), R.id.tv_content));
        // Four bean rows are waited for; the first is an order commission and the fourth a +100
        // entry.
        assertEquals("+100", text(row(beans, 4, 3), R.id.tv_amount));

        FreezePeaActivity frozen = open(wallet, R.id.tv_freeze_pea);
        ExpandableListView orders = frozen.findViewById(R.id.swipe_target);
        // Waits until two children are laid out before reading the frozen count of 9 on the
        // second.
        idleUntil(() -> orders.getChildCount() == 2);
        assertEquals("冻结豆：9", text(orders.getChildAt(1), R.id.tv_pea_num));

        // tv_generalize opens the income list per referred member: two rows, the second for
        // 13810000002 with 100 beans.
        OrderCommissionActivity income = open(wallet, R.id.tv_generalize);
        RecyclerView rewards = income.findViewById(R.id.swipe_target);
        assertEquals("13810000002", text(row(rewards, 2, 1), R.id.tv_num));
        assertEquals(2, rewards.getAdapter().getItemCount());
        assertEquals("100", text(row(rewards, 2, 1), R.id.tv_pea_num));
        // The same activity class opened from tv_order lists commission per order; its second row
        // shows 4 beans.
        OrderCommissionActivity commission = open(wallet, R.id.tv_order);
        RecyclerView byOrder = commission.findViewById(R.id.swipe_target);
        assertEquals("4", text(row(byOrder, 2, 1), R.id.tv_pea_num));
    }

    @Test
    public void aNewMemberIsToldThereAreNoRecordsAndNoFrozenBeans() throws Exception {
        signIn("13810000009", "abc12345");
        PackageActivity wallet = fromPersonalTab(R.id.rl_my_package);
        // A member with no activity shows a balance of 0.00 once the wallet has loaded.
        idleUntil(() -> text(wallet, R.id.tv_account).equals("0.00"));
        View records = ((AccountRunningActivity) open(wallet, R.id.tv_account_detail)).getSupportFragmentManager().getFragments().get(0).getView();
        // The message view may only exist once the empty answer arrives, so both its presence and
        // its visibility are polled.
        idleUntil(() -> records.findViewById(R.id.tv_message) != null && records.findViewById(R.id.tv_message).isShown());
        assertEquals("暂无明细", text(records, R.id.tv_message));
        FreezePeaActivity frozen = open(wallet, R.id.tv_freeze_pea);
        idleUntil(() -> frozen.findViewById(R.id.tv_message) != null && frozen.findViewById(R.id.tv_message).isShown());
        assertEquals("暂无数据", text(frozen, R.id.tv_message));
    }
}
