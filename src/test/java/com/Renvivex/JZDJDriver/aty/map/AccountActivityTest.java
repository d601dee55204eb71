/*
 * Drives a driver through a whole trip on the Robolectric main looper against the backend's State,
 * then checks how the settlement screen closes the order. It covers the payment mode chosen, the
 * status and fee record left in State, the back key being refused until settlement, and a later
 * order again opening its own screens. Each test uses its own driver and consumer phone numbers,
 * so orders and records do not carry from one test to another.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.KeyEvent;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settling a trip: the final fare and the payment choice (AccountActivity, orderChoosePay). */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /**
     * Taps the trip screen's end button, checks and confirms the prompt, and returns the screen
     * opened next. The cast fails the test unless that screen is AccountActivity.
     */
    private static AccountActivity finished(CruiseActivity cruise) throws Exception {
        OrderSteps.tap(cruise, R.id.already_subscribe);
        assertEquals("确定结算？", OrderSteps.dialogMessage());
        OrderSteps.ok();
        return (AccountActivity) OrderSteps.next();
    }

    /** The trip ended on the server while the app did not hear the reply. */
    private static void finishedOnTheServer(State.Order o) {
        // With orderFinish as the step, a relink resumes at the settlement screen. A fixed finish
        // amount gives that screen a known value.
        o.step = "orderFinish";
        o.finishAmount = new BigDecimal("20.00");
    }

    @Test
    public void settlesInCashAndReturnsToTheMainScreen() throws Exception {
        State.Driver d = OrderSteps.driver("13700074001");
        CruiseActivity cruise = OrderSteps.trip(d, "13900074001");
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        AccountActivity account = finished(cruise);
        assertEquals("orderFinish", o.step);
        // The shown amount is the fare map's amount sent by the server, with "¥ " in front.
        assertEquals("¥ " + o.fare.get("amount"), account.accountAmount.getText().toString());

        // Cash has to be checked before the confirm tap. That choice is what makes the backend
        // mark the order paid and book a fee against the driver.
        account.accountPayGroup.check(R.id.account_pay_cash);
        OrderSteps.tap(account, R.id.account_ok);
        OrderSteps.ok();
        assertTrue(OrderSteps.next() instanceof MainActivity);
        assertEquals("paid", o.status);
        assertEquals("cash_mode", o.payMode);
        // Settlement clears the driver's current order code in State.
        assertNull(d.orderCode);
        State.Record fee = OrderSteps.state().records(d.phone).get(0);
        assertEquals("订单服务费", fee.description);
        // The fee is 20% of the finish amount, negated as a debit. For example, 20.00 gives 4.00,
        // so the expected record amount is -4.00.
        assertEquals(o.finishAmount.multiply(new BigDecimal("0.20")).setScale(2).negate(), fee.amount);
    }

    @Test
    public void anOnlinePaymentLeavesTheOrderUnpaid() throws Exception {
        State.Driver d = OrderSteps.driver("13700074002");
        CruiseActivity cruise = OrderSteps.trip(d, "13900074002");
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        AccountActivity account = finished(cruise);
        // While settlement is pending, the back key only shows a toast, so the screen has to stay
        // open.
        account.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请先完成结算", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());

        OrderSteps.tap(account, R.id.account_ok); // 线上支付 is the default
        OrderSteps.ok();
        assertTrue(OrderSteps.next() instanceof MainActivity);
        // With the default online payment, the order stays unpaid in online_mode and no fee record
        // is written.
        assertEquals("unpaid", o.status);
        assertEquals("online_mode", o.payMode);
        assertTrue(OrderSteps.state().records(d.phone).isEmpty());
    }

    @Test
    public void theNextOrderOpensItsOwnScreensAgain() throws Exception {
        State.Driver d = OrderSteps.driver("13700074003");
        // The first order is resumed on the navigation screen and then finished on the server
        // without the app hearing it. The socket drop makes the app relink at the new step.
        State.Order first = OrderSteps.taken(d, "13900074003", "driverSetOut");
        AlreadyOrderActivity already = OrderSteps.relinked(d);
        assertTrue(OrderSteps.next() instanceof RideNavigationActivity);
        finishedOnTheServer(first);
        OrderSteps.disconnect(d); // resumed at its step once the connection is back
        AccountActivity account = (AccountActivity) OrderSteps.next();
        OrderSteps.tap(account, R.id.account_ok);
        OrderSteps.ok();
        assertTrue(OrderSteps.next() instanceof MainActivity);
        // Bringing the main screen back closes every screen above it, including the first order's
        // AlreadyOrderActivity.
        assertTrue(already.isDestroyed());

        State.Order second = OrderSteps.order("13900074004");
        assertTrue(OrderSteps.state().dispatchOrder(second.code, d.phone));
        // A dispatched order first shows a wait dialog, and the order screen opens 3 s later on
        // the looper clock.
        Screen.waitFor(() -> OrderSteps.wasShown("订单拉起中..."));
        OrderSteps.later(3);
        OrderSteps.next();
        Screen.waitFor(() -> "driverGo".equals(second.step));
        // The step is changed on the server only. It is the reconnect that brings the app to this
        // order's navigation screen.
        second.step = "driverSetOut";
        OrderSteps.disconnect(d);
        assertTrue(OrderSteps.next() instanceof RideNavigationActivity);
        finishedOnTheServer(second);
        OrderSteps.disconnect(d);
        // The same server-side finish must reach settlement again, so nothing left from the first
        // order holds back the second.
        assertTrue(OrderSteps.next() instanceof AccountActivity);
    }
}
