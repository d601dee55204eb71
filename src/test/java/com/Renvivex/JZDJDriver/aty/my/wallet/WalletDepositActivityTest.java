/*
 * Robolectric tests for the withdrawal screen, reached from the wallet's withdraw entry. Picking a
 * card crosses two activities. Tapping the card field opens MyBankActivity, tapping a row there
 * finishes it with a result, and the test hands that result back with receiveResult, because
 * Robolectric does not deliver results between started activities on its own. The tests cover the
 * amount and card checks, the refusal of an amount above the balance, the withdrawal stored in
 * State, the wallet figures afterwards, and the bind screen shown when no card exists.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.content.Intent;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.my.bank.MyBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.State;

import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.opened;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.state;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.tap;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletDepositActivityTest {

    /**
     * opened() waits for the screen the withdraw tap asks for and starts it; the cast fails if any
     * other screen was asked for.
     */
    private static WalletDepositActivity openDeposit(WalletActivity wallet) throws InterruptedException {
        tap(wallet.findViewById(R.id.wallet_withdraw));
        return (WalletDepositActivity) opened();
    }

    @Test
    public void withdrawsToAPickedCardAndTheWalletFollows() throws Exception {
        // The credited 300.00 is what the deposit screen shows as available.
        WalletScreens.driver("13730000001", "300.00");
        State.BankCard card = state().addBankCard("13730000001", "测试司机", "6222020000000000011", "工行杭州分行", "1");
        WalletActivity wallet = WalletScreens.openWallet();
        WalletDepositActivity deposit = openDeposit(wallet);
        assertEquals("提现", deposit.aty_title.getText().toString());
        assertEquals("300.00", deposit.myDeposit.getText().toString());

        tap(deposit.choseBank);
        // The request intent is kept because receiveResult must be given the intent that asked for
        // the result. asked() only peeks, so opened() can still start the list.
        Intent asked = WalletScreens.asked();
        MyBankActivity cards = (MyBankActivity) opened();
        Screen.waitFor(() -> cards.bankAdapter.getData().size() == 1);
        tap(cards.bankView.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(cards.isFinishing());
        // The picker's result code and intent are passed back by hand. The card field then shows
        // the picked card's masked number.
        shadowOf(deposit).receiveResult(asked, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("6222 **** **** 0011", deposit.choseBank.getText().toString());

        deposit.myDepositEdit.setText("120");
        tap(deposit.findViewById(R.id.ok_deposit));
        assertEquals("提现成功，请等待审核", toast());
        assertTrue(deposit.isFinishing());
        List<State.Withdrawal> made = state().withdrawals("13730000001");
        assertEquals(1, made.size());
        assertEquals(card.code, made.get(0).cardCode);
        // 300.00 − 120 leaves 180.00 as the balance, and the withdrawn 120.00 shows in the second
        // figure. The wait covers the wallet reloading after the deposit screen closes.
        Screen.waitFor(() -> "180.00".equals(wallet.walletValue.getText().toString()));
        assertEquals("120.00", wallet.walletCloseValue.getText().toString());

        // Reopening withdrawal and its record entry lists the new withdrawal as the only record,
        // with the awaiting-review status.
        tap(openDeposit(wallet).findViewById(R.id.record));
        WalletDepositRecordActivity records = (WalletDepositRecordActivity) opened();
        Screen.waitFor(() -> records.recordAdapter.getData().size() == 1);
        assertEquals("120.00", records.recordAdapter.getData().get(0).getAmount());
        assertEquals("待审", records.recordAdapter.getData().get(0).getStatus().getAlias());
    }

    @Test
    public void amountAndCardAreCheckedBeforeAndByTheServer() throws Exception {
        WalletScreens.driver("13730000002", "50.00");
        state().addBankCard("13730000002", "测试司机", "6222020000000000012", "工行杭州分行", "0");
        // The first card is seeded with status "0" and the second with "1". Only the second can be
        // picked; the first gets the under-review toast.
        State.BankCard approved = state().addBankCard("13730000002", "测试司机", "6228480000000000012", "农行杭州分行", "1");
        WalletDepositActivity deposit = openDeposit(WalletScreens.openWallet());

        // Local checks come first and in order: an empty amount, then, once an amount is typed, a
        // missing card.
        tap(deposit.findViewById(R.id.ok_deposit));
        assertEquals("提现金额不能为空", toast());
        // 60 is more than the 50.00 balance, yet no balance error appears at this point. The
        // refusal comes only at the submit after a card is picked.
        deposit.myDepositEdit.setText("60");
        tap(deposit.findViewById(R.id.ok_deposit));
        assertEquals("银行卡不能为空", toast());

        // A card under review cannot be picked; the list stays open.
        tap(deposit.choseBank);
        Intent asked = WalletScreens.asked();
        MyBankActivity cards = (MyBankActivity) opened();
        Screen.waitFor(() -> cards.bankAdapter.getData().size() == 2);
        tap(cards.bankView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("不能选择未通过审核的银行卡", toast());
        assertFalse(cards.isFinishing());
        tap(cards.bankView.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(deposit).receiveResult(asked, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // The returned result sets driver_bank_card_code to the approved card's code.
        assertEquals(approved.code, deposit.driver_bank_card_code);

        tap(deposit.findViewById(R.id.ok_deposit));
        // 60 > 50.00 is refused. No withdrawal is recorded and the balance is unchanged.
        assertEquals("提现金额不能大于余额", toast());
        assertFalse(deposit.isFinishing());
        assertTrue(state().withdrawals("13730000002").isEmpty());
        assertEquals("50.00", state().balance("13730000002"));
    }

    @Test
    public void withNoCardTheBindScreenOpens() throws Exception {
        WalletScreens.driver("13730000003", "50.00");
        WalletDepositActivity deposit = openDeposit(WalletScreens.openWallet());
        // With no card stored, the card field leads to the bind screen rather than the card list.
        tap(deposit.choseBank);
        assertTrue(opened() instanceof WalletBindBankActivity);
    }
}
