/*
 * Robolectric tests that put the main screen into listening mode and then have the backend state
 * push an order offer, which opens ReceivingOrderActivity. The tests cover a manual grab, a grab
 * made on its own in the coupon mode, giving up, the countdown running out, an offer that arrives
 * while the main screen is stopped, a grab the server holds undecided, and grabs that are refused.
 * Every test makes its own driver and order, each with a different phone number. The helpers fix
 * the call order: listen must finish before offered pushes the offer, and offered takes the next
 * started activity straight after the push.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving a pushed offer (newOrder/wait) on the main screen and grabbing it. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingOrderActivityTest {

    /** Listens in the mode of the chooser's button (normal_btn, auto_btn or quick_btn). */
    private static void listen(MainActivity main, int mode) throws Exception {
        // Tapping the order-state button opens the mode chooser, and the mode's button is clicked
        // on the latest dialog. Listening starts asynchronously, so the helper waits until the
        // button's text changes before it returns.
        OrderSteps.tap(main, R.id.main_order_state);
        ShadowDialog.getLatestDialog().findViewById(mode).performClick();
        Screen.waitFor(() -> "停止听单".equals(main.main_order_state.getText().toString()));
    }

    private static ReceivingOrderActivity offered(State.Order o, State.Driver d) {
        // offerOrder must return true for the push to count. OrderSteps.next is expected to return
        // the offer screen that the push started, and the cast fails if any other screen opened.
        assertTrue(OrderSteps.state().offerOrder(o.code, d.phone));
        return (ReceivingOrderActivity) OrderSteps.next();
    }

    @Test
    public void grabsAPushedOfferByHand() throws Exception {
        State.Driver d = OrderSteps.driver("13700071001");
        MainActivity main = OrderSteps.main(d);
        listen(main, R.id.normal_btn);
        assertTrue(d.listening);
        State.Order o = OrderSteps.order("13900071001");
        ReceivingOrderActivity offer = offered(o, d);
        // The offer screen is filled from the pushed order, including its start place (see
        // startAddress in a later test) and the countdown text.
        assertTrue(Screen.texts(offer.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "普通代驾", "武夷山站", "武夷宫", "距您约663米", "剩下 9 S")));
        assertNull(d.orderCode); // nothing is grabbed before the driver taps

        // A normal grab opens AlreadyOrderActivity, closes the offer and binds the order to the
        // driver. The backend's priorityCoupon is still 1 afterwards.
        OrderSteps.tap(offer, R.id.normal_btn);
        assertTrue(OrderSteps.next() instanceof AlreadyOrderActivity);
        assertTrue(offer.isFinishing());
        assertEquals(o.code, d.orderCode);
        assertEquals(1, d.priorityCoupon);
    }

    @Test
    public void premiumModeNeedsACouponAndGrabsByItself() throws Exception {
        State.Driver d = OrderSteps.driver("13700071002");
        MainActivity main = OrderSteps.main(d);
        // The client checks the coupon count held as a string in the GetDriverPoints singleton.
        // When it is "0", the quick mode is refused with a toast and listening stays off, so the
        // open chooser is dismissed by hand.
        GetDriverPoints.getInstance().priority_coupon = "0";
        OrderSteps.tap(main, R.id.main_order_state);
        ShadowDialog.getLatestDialog().findViewById(R.id.quick_btn).performClick();
        assertEquals("您还没有优享券，请选择普通抢单", ShadowToast.getTextOfLatestToast());
        assertFalse(d.listening);
        ShadowDialog.getLatestDialog().dismiss();

        // The client-side count and the backend's d.priorityCoupon are separate values, and this
        // test sets each one on its own.
        GetDriverPoints.getInstance().priority_coupon = "1";
        listen(main, R.id.quick_btn);
        State.Order o = OrderSteps.order("13900071002");
        offered(o, d);
        // No tap is made, yet the order becomes the driver's, and one coupon is spent, taking the
        // backend count from 1 to 0.
        Screen.waitFor(() -> o.code.equals(d.orderCode)); // no tap
        assertEquals(0, d.priorityCoupon);
        assertTrue(OrderSteps.next() instanceof AlreadyOrderActivity);
    }

    @Test
    public void givingUpOrLettingTheCountdownRunOut() throws Exception {
        State.Driver d = OrderSteps.driver("13700071003");
        MainActivity main = OrderSteps.main(d);
        listen(main, R.id.normal_btn);
        State.Order first = OrderSteps.order("13900071003");
        ReceivingOrderActivity offer = offered(first, d);
        // Giving up closes the offer. The backend then clears the driver's offerCode and leaves
        // the order in "waiting".
        OrderSteps.tap(offer, R.id.finish);
        assertTrue(offer.isFinishing());
        Screen.waitFor(() -> d.offerCode == null); // orderRobCancel: offered to others, not again to this driver
        assertEquals("waiting", first.status);

        State.Order second = OrderSteps.order("13900071004");
        offer = offered(second, d);
        // Nine steps leave the offer open and a tenth closes it, so the countdown runs ten steps.
        OrderSteps.later(9);
        assertFalse(offer.isFinishing());
        OrderSteps.later(1);
        assertTrue(offer.isFinishing());
        assertEquals(second.code, d.offerCode); // nothing is sent: the server's offer runs out by itself
        assertNull(d.orderCode);
    }

    @Test
    public void anOfferInTheBackgroundOpensOnReturn() throws Exception {
        State.Driver d = OrderSteps.driver("13700071005");
        MainActivity main = OrderSteps.main(d);
        listen(main, R.id.normal_btn);
        ActivityController<MainActivity> home = OrderSteps.controller(main);
        // With the main screen paused and stopped, the push only sets pendingOrderCountdown and
        // starts no activity.
        home.pause().stop();
        State.Order o = OrderSteps.order("13900071005");
        assertTrue(OrderSteps.state().offerOrder(o.code, d.phone));
        Screen.waitFor(() -> main.pendingOrderCountdown > 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Real time passes before the screen resumes, so the count handed over in extra "k" has
        // shrunk from the ten steps. The range 6 to 8 allows for scheduling slack around the 2.5
        // s.
        Thread.sleep(2500);
        home.start().resume();
        ReceivingOrderActivity offer = (ReceivingOrderActivity) OrderSteps.next();
        int left = offer.getIntent().getIntExtra("k", -1);
        assertTrue(left >= 6 && left <= 8);
        assertEquals("武夷山站", offer.startAddress.getText().toString());
        // The reopened offer closes after exactly the count it was given.
        OrderSteps.later(left);
        assertTrue(offer.isFinishing());
    }

    @Test
    public void grabWaitsForTheServersDecision() throws Exception {
        State.Driver d = OrderSteps.driver("13700071006");
        MainActivity main = OrderSteps.main(d);
        listen(main, R.id.normal_btn);
        State.Order o = OrderSteps.order("13900071006");
        // robWait makes the backend hold the grab undecided until settleRob is called.
        o.robWait = true;
        ReceivingOrderActivity offer = offered(o, d);
        OrderSteps.tap(offer, R.id.normal_btn);
        // While the grab is pending, the countdown view is hidden and a waiting dialog is shown.
        // Fifteen steps, more than the ten-step countdown, still leave the offer open.
        Screen.waitFor(() -> offer.receivingTime.getVisibility() == View.GONE);
        Dialog wait = OrderSteps.shownDialog();
        assertTrue(Screen.texts(wait.getWindow().getDecorView()).get(0).startsWith("抢单中"));
        OrderSteps.later(15);
        assertFalse(offer.isFinishing()); // the countdown no longer closes it

        // Only the backend's decision ends the wait. It opens AlreadyOrderActivity and binds the
        // order.
        OrderSteps.state().settleRob(o.code);
        assertTrue(OrderSteps.next() instanceof AlreadyOrderActivity);
        assertTrue(offer.isFinishing());
        assertEquals(o.code, d.orderCode);
    }

    @Test
    public void refusedGrabsCloseTheOffer() throws Exception {
        State.Driver d = OrderSteps.driver("13700071007");
        MainActivity main = OrderSteps.main(d);
        listen(main, R.id.normal_btn);
        State.Order gone = OrderSteps.order("13900071007");
        gone.robWait = true;
        ReceivingOrderActivity offer = offered(gone, d);
        OrderSteps.tap(offer, R.id.normal_btn);
        Screen.waitFor(() -> offer.receivingTime.getVisibility() == View.GONE);
        // When the customer cancels during a pending grab, the offer closes with a toast.
        OrderSteps.state().customerCancel(gone.code); // newOrder/fail
        ReceivingOrderActivity failed = offer;
        Screen.waitFor(failed::isFinishing);
        assertTrue(ShadowToast.showedToast("乘客已取消订单"));
        OrderSteps.reap();

        State.Order o = OrderSteps.order("13900071008");
        ReceivingOrderActivity second = offered(o, d);
        // With the client's count at "0", the enjoy button is refused locally with a toast and
        // nothing is sent.
        GetDriverPoints.getInstance().priority_coupon = "0";
        OrderSteps.tap(second, R.id.enjoy_btn);
        assertEquals("您还没有优享券，请选择普通抢单", ShadowToast.getTextOfLatestToast());
        GetDriverPoints.getInstance().priority_coupon = "1";
        d.priorityCoupon = 0; // used up elsewhere: the server refuses (orderRob/error)
        // The toast record is cleared so that showedToast checks only the toasts from the server's
        // refusal.
        ShadowToast.reset();
        OrderSteps.tap(second, R.id.enjoy_btn);
        Screen.waitFor(second::isFinishing);
        assertTrue(ShadowToast.showedToast("您没有优享券"));
        assertNull(d.orderCode);
        // A refused grab closes the offer without binding the order or starting any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
