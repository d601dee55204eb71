/*
 * Tests the monthly bill, opened from the wallet. It covers the totals for the shown month, paging
 * at 10 entries, picking another month with the date label's picker, and an empty month. The
 * credits' times decide which month each entry belongs to: entries made now fall in the current
 * month, and one is set back into the previous month. Income and spending are shown separately for
 * each month, and the list is newest first.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;

import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.opened;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.pull;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.state;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletBillActivityTest {

    /**
     * The first day of the previous month, computed once when the class loads; used both to date a
     * credit and to pick a month.
     */
    private static final LocalDate LAST_MONTH = LocalDate.now().withDayOfMonth(1).minusMonths(1);

    /**
     * Opens the wallet, taps its bill entry, and waits until the first answer has set the list.
     */
    private static WalletBillActivity openBill() throws InterruptedException {
        tap(WalletScreens.openWallet().findViewById(R.id.wallet_my_order));
        WalletBillActivity bill = (WalletBillActivity) opened();
        Screen.waitFor(() -> bill.list != null);
        return bill;
    }

    /** Picks a month in the date label's picker and confirms. */
    private static void pickMonth(WalletBillActivity bill, LocalDate month) throws InterruptedException {
        tap(bill.billDate);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = Screen.find(picker.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from 0, so the month value has to be reduced by 1.
        date.updateDate(month.getYear(), month.getMonthValue() - 1, 1);
        // Confirming the picker reloads the bill for the chosen month.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idle();
    }

    @Test
    public void showsThisMonthPagesAndPicksAnotherMonth() throws Exception {
        // A null starting amount adds no entry, so only the credits below are listed.
        WalletScreens.driver("13750000001", null);
        for (int i = 0; i < 11; i++) {
            state().credit("13750000001", new BigDecimal("10.00"), "订单收入");
        }
        state().credit("13750000001", new BigDecimal("-5.00"), "订单服务费");
        // Dated the third of last month at noon, so it appears only in last month's bill.
        state().credit("13750000001", new BigDecimal("99.00"), "奖励").time =
                LAST_MONTH.plusDays(2).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();

        WalletBillActivity bill = openBill();
        assertEquals("我的账单", bill.aty_title.getText().toString());
        // The label shows the year and month, the first 7 characters of an ISO date.
        assertEquals(LocalDate.now().toString().substring(0, 7), bill.billDate.getText().toString());
        // Income is 11 × 10.00 = 110.0, and spending is the one fee, 5.0.
        assertEquals("收入 ￥ 110.0", bill.bill_income.getText().toString());
        assertEquals("支出 ￥ 5.0", bill.bill_expenditure.getText().toString());
        assertEquals(10, bill.billAdapter.getData().size());
        View first = bill.billView.findViewHolderForAdapterPosition(0).itemView;
        // The fee was added last, so as the newest entry it comes first.
        assertEquals("订单服务费", ((TextView) first.findViewById(R.id.bill_title)).getText().toString());
        assertEquals("-5.00", ((TextView) first.findViewById(R.id.bill_money)).getText().toString());

        bill.billView.scrollToPosition(9);
        Screen.idle();
        // A negative pull from the end of the list loads the second page, which brings all 12.
        pull(bill.billRefresh, -200);
        Screen.waitFor(() -> bill.billAdapter.getData().size() == 12);

        pickMonth(bill, LAST_MONTH);
        assertEquals(LAST_MONTH.toString().substring(0, 7), bill.billDate.getText().toString());
        Screen.waitFor(() -> bill.billAdapter.getData().size() == 1);
        assertEquals("奖励", bill.billAdapter.getData().get(0).getDescription());
        assertEquals("收入 ￥ 99.0", bill.bill_income.getText().toString());
        // Last month has only the reward, so its spending is 0.0.
        assertEquals("支出 ￥ 0.0", bill.bill_expenditure.getText().toString());
    }

    @Test
    public void anEmptyMonthShowsTheEmptyViewAndLoadsNoMore() throws Exception {
        // The starting amount of 20.00 appears as this month's only entry.
        WalletScreens.driver("13750000002", "20.00");
        WalletBillActivity bill = openBill();
        assertEquals(1, bill.billAdapter.getData().size());

        pickMonth(bill, LAST_MONTH);
        Screen.waitFor(() -> bill.billAdapter.getData().isEmpty());
        assertTrue(bill.billAdapter.hasEmptyView());
        assertTrue(Screen.texts(bill.billView).contains("暂无数据"));
        pull(bill.billRefresh, -200);
        // The empty month has nothing more to load, so the page counter stays at 1.
        assertEquals(1, bill.page);
    }
}
