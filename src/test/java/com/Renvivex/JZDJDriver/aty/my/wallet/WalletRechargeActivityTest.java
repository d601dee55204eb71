/*
 * Robolectric tests for wallet recharge. Preset buttons and the typed amount decide the sum sent,
 * PaymentLauncher's test result decides the payment outcome, and State records the payment and the
 * balance. A payment record is created whatever the outcome, but only a confirmed one raises the
 * balance and closes the screen. Cancelled or failed payments toast and keep the screen open. The
 * @After hook restores FAILED, so a PAID or CANCELLED result set by one test does not carry over
 * to the tests that expect a failure without setting it.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.State;
import payment.sdk.core.PaymentLauncher;

import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.opened;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.state;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.tap;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletRechargeActivityTest {

    @After
    public void unpaidAgain() {
        // Resetting after every test keeps the failed payment outcome as the starting point for
        // tests that set no result.
        PaymentLauncher.setTestResult(PaymentLauncher.TestResult.FAILED);
    }

    private static WalletRechargeActivity openRecharge(WalletActivity wallet) throws InterruptedException {
        tap(wallet.findViewById(R.id.wallet_recharge));
        return (WalletRechargeActivity) opened();
    }

    @Test
    public void unpaidRechargeShowsFailureAndLeavesTheBalance() throws Exception {
        WalletScreens.driver("13710000001", "50.00");
        WalletActivity wallet = WalletScreens.openWallet();
        WalletRechargeActivity recharge = openRecharge(wallet);
        assertEquals("余额充值", recharge.aty_title.getText().toString());

        // The two preset is sent as 200.00, as the payment record below shows.
        tap(recharge.twoBtn);
        tap(recharge.findViewById(R.id.ali_pay));
        assertEquals("支付失败", toast());

        List<State.Payment> payments = state().payments("13710000001");
        assertEquals(1, payments.size());
        assertEquals("200.00", payments.get(0).amount.toPlainString());
        // The failed payment is still stored, unpaid. The balance and the wallet figure stay at
        // 50.00 and the screen stays open.
        assertFalse(payments.get(0).paid);
        assertEquals("50.00", state().balance("13710000001"));
        assertFalse(recharge.isFinishing());
        assertEquals("50.00", wallet.walletValue.getText().toString());
    }

    @Test
    public void paidRechargeReportsSuccessClosesAndRefreshesTheWallet() throws Exception {
        WalletScreens.driver("13710000002", "50.00");
        WalletActivity wallet = WalletScreens.openWallet();
        WalletRechargeActivity recharge = openRecharge(wallet);
        PaymentLauncher.setTestResult(PaymentLauncher.TestResult.PAID);

        recharge.my_recharge_edit.setText("88.8");
        // The click is made directly rather than through tap(), which would idle the main looper
        // afterwards. The sleep keeps the same 600 ms gap that tap() uses.
        Thread.sleep(600);
        recharge.findViewById(R.id.ali_pay).performClick();
        // The provider confirms the payment to the backend before the app hears back (the main
        // looper stays idle meanwhile).
        long end = System.currentTimeMillis() + 10000;
        // State is polled every 20 ms for up to 10 s. If no record appears, get(0) below throws.
        while (state().payments("13710000002").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        State.Payment payment = state().payments("13710000002").get(0);
        // The typed "88.8" is sent with two decimals, as 88.80.
        assertEquals("88.80", payment.amount.toPlainString());
        // Marking the payment paid in State is the confirmation the screen waits for before it
        // toasts and closes.
        state().paymentPaid(payment.code);

        assertEquals("充值成功", toast());
        assertTrue(recharge.isFinishing());
        // 50.00 + 88.80 = 138.80 once the wallet reloads.
        Screen.waitFor(() -> "138.80".equals(wallet.walletValue.getText().toString()));
    }

    @Test
    public void refusedAmountAndCancelledPaymentKeepTheScreen() throws Exception {
        WalletScreens.driver("13710000003", null);
        WalletRechargeActivity recharge = openRecharge(WalletScreens.openWallet());

        // An amount of 0 is refused before any payment is created.
        recharge.my_recharge_edit.setText("0");
        tap(recharge.findViewById(R.id.ali_pay));
        assertEquals("请输入正确的充值金额", toast());
        assertTrue(state().payments("13710000003").isEmpty());

        // A preset picked after typing clears the typed amount and is the one sent.
        PaymentLauncher.setTestResult(PaymentLauncher.TestResult.CANCELLED);
        // Tapping the three preset clears the typed "0". With a cancelled result, 300.00 is
        // recorded while the balance stays 0.00, since the driver was given no funds.
        tap(recharge.threeBtn);
        assertEquals("", recharge.my_recharge_edit.getText().toString());
        tap(recharge.findViewById(R.id.ali_pay));
        assertEquals("支付取消", toast());
        assertEquals("300.00", state().payments("13710000003").get(0).amount.toPlainString());
        assertEquals("0.00", state().balance("13710000003"));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void presetTappedAgainAfterTypingIsTheAmountSent() throws Exception {
        WalletScreens.driver("13710000004", null);
        WalletRechargeActivity recharge = openRecharge(WalletScreens.openWallet());
        tap(recharge.twoBtn);
        recharge.my_recharge_edit.setText("88");
        // Preset, then typed 88, then the same preset again: the preset wins and 200.00 is sent.
        tap(recharge.twoBtn);
        tap(recharge.findViewById(R.id.ali_pay));
        assertEquals("支付失败", toast());
        assertEquals("200.00", state().payments("13710000004").get(0).amount.toPlainString());
    }

    @Test
    public void amountTypedAfterAPresetIsTheAmountSent() throws Exception {
        WalletScreens.driver("13710000005", null);
        WalletRechargeActivity recharge = openRecharge(WalletScreens.openWallet());
        tap(recharge.twoBtn);
        // Text typed after a preset is kept as typed and sent as 66.60, replacing the preset's
        // amount.
        recharge.my_recharge_edit.setText("66.60");
        assertEquals("66.60", recharge.my_recharge_edit.getText().toString());
        tap(recharge.findViewById(R.id.ali_pay));
        assertEquals("支付失败", toast());
        assertEquals("66.60", state().payments("13710000005").get(0).amount.toPlainString());
    }
}
