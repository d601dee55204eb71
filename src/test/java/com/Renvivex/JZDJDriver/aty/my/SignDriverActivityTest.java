/*
 * Tests buying a signing plan. Plans are added for the test city, one is chosen in the list, and
 * it is paid through PaymentLauncher, whose result the test sets. A failed payment leaves a record
 * but keeps the driver unsigned; a paid one finishes the screen. Submitting with no plan chosen is
 * refused on the device, and nothing reaches the backend.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.State;
import payment.sdk.core.PaymentLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignDriverActivityTest {

    @After
    public void unpaid() {
        // Puts the payment result back to FAILED after each test; the first test relies on FAILED
        // before it switches to PAID.
        PaymentLauncher.setTestResult(PaymentLauncher.TestResult.FAILED);
    }

    @Test
    public void choosesAPlanAndPaysForIt() throws Exception {
        State s = Screen.backend().state();
        State.Driver d = Hub.driver("13911160001", "蒋师傅");
        // Hub.driver makes signed drivers, so this one is made unsigned again.
        d.signed = false;
        d.signingEnd = 0;
        // The arguments are name, days, list price and actual price; the list shows the days, then
        // the actual price, then the list price.
        s.addSigningPlan(Hub.CITY, "月卡", 30, "300.00", "268.00");
        s.addSigningPlan(Hub.CITY, "季卡", 90, "900.00", "768.00");
        SignDriverActivity sign = (SignDriverActivity) Hub.tap(Hub.hub(d), R.id.my_sign);
        Screen.waitFor(() -> sign.signAdapter.getData().size() == 2);
        Screen.idle();
        List<String> shown = Screen.texts(sign.signView);
        assertEquals("[30天, ￥268.00, ￥300.00, 90天, ￥768.00, ￥900.00]", shown.toString());

        // Waits out the app's fast-click interval; each later tap here does the same.
        Thread.sleep(600);
        // Position 1 is the 90-day plan, so the price shown becomes 768.00.
        Hub.click(sign.signView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sign_item_con));
        Screen.waitFor(() -> "¥ 768.00".equals(sign.signPrice.getText().toString()));

        // billing answers unpaid: the order stays open and the driver unsigned
        Thread.sleep(600);
        Hub.click(sign, R.id.sign_submit);
        Screen.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<State.Payment> payments = s.payments("13911160001");
        assertEquals(1, payments.size());
        State.Payment p = payments.get(0);
        // One record for the unpaid attempt: a signing payment of 768.00 for 90 days by
        // alipay_mode, not paid.
        assertEquals("signing|768.00|90|alipay_mode|false", p.kind + "|" + p.amount + "|" + p.days + "|" + p.channel + "|" + p.paid);
        assertFalse(d.signed);

        PaymentLauncher.setTestResult(PaymentLauncher.TestResult.PAID);
        Thread.sleep(600);
        Hub.click(sign, R.id.sign_submit);
        // A paid result closes the screen, and then the success toast is shown.
        Screen.waitFor(sign::isFinishing);
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPlanChosenIsRefusedOnTheDevice() throws Exception {
        State.Driver d = Hub.driver("13911160002", "沈师傅");
        Hub.signIn(d);
        // Started directly after signIn, without the hub, so no plan has been chosen.
        SignDriverActivity sign = Screen.start(SignDriverActivity.class, null);
        Thread.sleep(600);
        Hub.click(sign, R.id.sign_submit);
        assertEquals("请选择签约天数", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.backend().state().payments("13911160002").isEmpty());
    }
}
