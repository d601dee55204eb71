/*
 * Tests the wallet's totals and the link to its rules page. The driver's fields and backend
 * credits are set before the wallet opens. The total, the amount being withdrawn, the frozen
 * amount and the bond are checked, and so is this month's income, which only counts income credits
 * dated in the current month. Tapping wallet_can_withdraw opens the withdrawal rules in a WebView.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.webkit.WebView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.aty.ShareUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.State;

import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.opened;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.state;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void showsTheTotalsAndThisMonthsIncomeAndOpensTheRules() throws Exception {
        // The second argument is a starting amount; the bill test shows that it appears as one
        // bill entry.
        State.Driver d = WalletScreens.driver("13720000001", "80.00");
        d.cashing = new BigDecimal("20.00");
        d.frozen = new BigDecimal("5.00");
        d.bond = new BigDecimal("500.00");
        state().credit("13720000001", new BigDecimal("40.50"), "订单收入");
        state().credit("13720000001", new BigDecimal("-10.00"), "订单服务费");
        // Last month's income is not this month's.
        state().credit("13720000001", new BigDecimal("99.00"), "订单收入").time -= 40 * 86400L;

        WalletActivity wallet = WalletScreens.openWallet();
        // The total counts every credit: 80.00 + 40.50 − 10.00 + 99.00 = 209.50.
        assertEquals("209.50", wallet.walletValue.getText().toString());
        assertEquals("20.00", wallet.walletCloseValue.getText().toString());
        assertEquals("5.00", wallet.freeze_value.getText().toString());
        assertEquals("500.00", wallet.wallet_cash_value.getText().toString());
        // Only this month's income is counted: 80.00 + 40.50 = 120.5; the fee and the shifted
        // 99.00 are left out.
        assertEquals("本月收入:120.5元", wallet.walletMonth.getText().toString());

        tap(wallet.findViewById(R.id.wallet_can_withdraw));
        ShareUrlActivity rules = (ShareUrlActivity) opened();
        assertEquals("提现规则", rules.aty_title.getText().toString());
        // The rules screen puts its WebView as the first child of urlBase, and the test reads the
        // URL that view last loaded.
        WebView page = (WebView) rules.urlBase.getChildAt(0);
        assertEquals("https://h5.app.example/#/pages/cancelRulesorder/cancelRulesorder?", shadowOf(page).getLastLoadedUrl());
    }
}
