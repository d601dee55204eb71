/*
 * One Robolectric test of the withdrawal records list. It seeds twelve withdrawals in State,
 * approves one and rejects another, and then drives the list with drags. The list loads ten rows
 * first. A drag up at the end appends the rest, and a second drag up at the true end asks for no
 * further page. A drag down at the top refreshes back to page one with ten rows. row() reads one
 * text view from a row that is laid out on screen.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.State;

import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.opened;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.pull;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.state;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WalletDepositRecordActivityTest {

    @Test
    public void listsTenAtATimeLoadsMoreAndRefreshes() throws Exception {
        WalletScreens.driver("13740000001", "500.00");
        State.BankCard card = state().addBankCard("13740000001", "测试司机", "6222020000000000021", "工行杭州分行", "1");
        List<State.Withdrawal> made = new ArrayList<>();
        // Amounts are "1" to "12", so withdrawal i is i yuan. made.get(11) is the newest, 12, and
        // made.get(10) is 11.
        for (int i = 1; i <= 12; i++) {
            made.add(state().addWithdrawal("13740000001", card.code, String.valueOf(i)));
        }
        state().approveWithdrawal(made.get(11).code);
        state().rejectWithdrawal(made.get(10).code, "卡号有误");

        tap(WalletScreens.openWallet().findViewById(R.id.wallet_withdraw));
        tap(opened().findViewById(R.id.record));
        WalletDepositRecordActivity records = (WalletDepositRecordActivity) opened();
        assertEquals("提现记录", records.aty_title.getText().toString());
        Screen.waitFor(() -> records.recordAdapter.getData().size() == 10);
        // Newest first: the approved 12 and the refused 11.
        assertEquals("通过", row(records, 0, R.id.user_bank_address));
        // The row shows two decimals plus the 元 suffix; the adapter's getAmount value carries no
        // suffix, as "1.00" below shows.
        assertEquals("12.00元", row(records, 0, R.id.amount));
        assertEquals("驳回", row(records, 1, R.id.user_bank_address));
        assertEquals("驳回原因:卡号有误", row(records, 1, R.id.reason));
        assertEquals("待审", row(records, 2, R.id.user_bank_address));

        // Scrolling to the last loaded row and idling before the drag puts the list at its end.
        // The negative distance moves the finger upward.
        records.recordView.scrollToPosition(9);
        Screen.idle();
        pull(records.recordRefresh, -200);
        Screen.waitFor(() -> records.recordAdapter.getData().size() == 12);
        // Row eleven is the oldest withdrawal, 1.00, so the second page was appended after the
        // first ten.
        assertEquals("1.00", records.recordAdapter.getData().get(11).getAmount());
        // All twelve are here: pulling up again asks for no further page.
        records.recordView.scrollToPosition(11);
        Screen.idle();
        pull(records.recordRefresh, -200);
        assertEquals(2, records.page);

        records.recordView.scrollToPosition(0);
        Screen.idle();
        // A positive distance drags down from the top, which refreshes. The list returns to ten
        // rows and page 1.
        pull(records.recordRefresh, 200);
        Screen.waitFor(() -> records.recordAdapter.getData().size() == 10);
        assertEquals(1, records.page);
    }

    private static String row(WalletDepositRecordActivity records, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // pass only positions on screen.
        View item = records.recordView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
