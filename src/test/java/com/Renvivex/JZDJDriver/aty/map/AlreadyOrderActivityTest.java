/*
 * Follows a taken order from dispatch to arrival at the pickup. The backend's State dispatches or
 * prepares the order, OrderSteps starts the app fresh and opens each screen it asks for, and the
 * tests check texts, reported steps, the dial intent, the screen a relink opens at each step,
 * cancels and failed route searches. OrderSteps.later moves the looper's delayed work on, while
 * Screen.waitFor covers answers that arrive from other threads.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.amap.api.services.route.RouteSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order taken: to the pickup (AlreadyOrderActivity, RideNavigationActivity), calling, resuming. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyOrderActivityTest {

    /** newOrder/must: the order screen opens 3 s after the push. */
    private static AlreadyOrderActivity assigned(State.Driver d, String consumerPhone) {
        // The dispatch goes out over the driver's open socket, so callers must already have the
        // driver on the main screen.
        State.Order o = OrderSteps.order(consumerPhone);
        assertTrue(OrderSteps.state().dispatchOrder(o.code, d.phone));
        Screen.waitFor(() -> OrderSteps.wasShown("订单拉起中..."));
        // Until the 3 s delay runs, no activity start is queued. The order screen waits on the
        // looper clock, not on the reply.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        OrderSteps.later(3);
        AlreadyOrderActivity already = (AlreadyOrderActivity) OrderSteps.next();
        // top turns visible only once the order details are filled in, so callers receive a loaded
        // screen.
        Screen.waitFor(() -> already.top.getVisibility() == View.VISIBLE);
        return already;
    }

    private static List<String> texts(Activity a) {
        return Screen.texts(a.getWindow().getDecorView());
    }

    @Test
    public void takesAnAssignedOrder() throws Exception {
        State.Driver d = OrderSteps.driver("13700072001");
        OrderSteps.main(d);
        AlreadyOrderActivity already = assigned(d, "13900072001");
        // containsAll checks these labels in any order against every text in the window.
        assertTrue(texts(already).containsAll(Arrays.asList("李四", "13900072001", "普通代驾", "武夷山站", "武夷宫",
                "暂无备注", "前往出发地", "距离目的地大约862米", "预计时间3分钟")));
        // The step becomes driverGo only after the app's first periodic report, which is why the
        // test waits here instead of asserting.
        Screen.waitFor(() -> "driverGo".equals(OrderSteps.state().currentOrder(d.phone).step)); // the first 5 s report
    }

    @Test
    public void drivesToThePickup() throws Exception {
        State.Driver d = OrderSteps.driver("13700072002");
        OrderSteps.main(d);
        AlreadyOrderActivity already = assigned(d, "13900072002");
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        OrderSteps.locate(27.7570, 118.0360);
        // A new position reaches State only through the periodic report, so the test waits for it
        // before going on.
        Screen.waitFor(() -> d.lat == 27.7570 && d.lng == 118.0360); // the 5 s position report

        // Setting out moves the order to driverSetOut and opens the navigation screen.
        OrderSteps.tap(already, R.id.go_subscribe);
        RideNavigationActivity ride = (RideNavigationActivity) OrderSteps.next();
        assertEquals("driverSetOut", o.step);
        assertEquals("李四 13900072002 普通代驾", ride.userNameValue.getText() + " " + ride.user_phone_number_value.getText()
                + " " + ride.orderTypeValue.getText());
        OrderSteps.locate(27.7590, 118.0390);
        // The remaining distance is recomputed from the new position straight away, before the
        // report reaches the server.
        assertEquals("剩余约193米", ride.allDitance.getText().toString());
        Screen.waitFor(() -> d.lat == 27.7590 && d.lng == 118.0390);

        // Arrival is confirmed on the navigation screen, which finishes itself and hands back to
        // the order screen at the wait step.
        OrderSteps.tap(ride, R.id.already_subscribe);
        assertEquals("确定到达目的地？", OrderSteps.dialogMessage());
        OrderSteps.ok();
        assertTrue(ride.isFinishing());
        Screen.waitFor(() -> already.goBtn.getVisibility() == View.VISIBLE);
        assertEquals("driverWait", o.step);
        assertEquals("已到达出发地", already.orderTitle.getText().toString());
        assertEquals(View.INVISIBLE, already.goSubscribe.getVisibility());
        // After arrival the distance shown is to the destination. The wait counter is then awaited
        // until it has run 2 s.
        Screen.waitFor(() -> already.allDitance.getText().toString().equals("距离目的地大约15.8公里"));
        Screen.waitFor(() -> already.driver_wait_txt.getText().toString().equals("等待时长：00:00:02"));
    }

    @Test
    public void callsTheCustomer() throws Exception {
        State.Driver d = OrderSteps.driver("13700072003");
        OrderSteps.main(d);
        AlreadyOrderActivity already = assigned(d, "13900072003");
        // The call button asks for confirmation first. Only after that is ACTION_DIAL started with
        // a tel: URI carrying the consumer's phone.
        OrderSteps.tap(already, R.id.call_phone);
        OrderSteps.ok();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900072003", dial.getDataString());
    }

    @Test
    public void aFreshStartResumesTheOrderAtItsStep() throws Exception {
        // Each block starts a fresh app for a new driver whose order sits at a different step,
        // then checks the screen the relink opens.
        State.Driver a = OrderSteps.driver("13700072004");
        OrderSteps.taken(a, "13900072004", "driverSetOut");
        OrderSteps.relinked(a);
        assertTrue(OrderSteps.next() instanceof RideNavigationActivity);

        State.Driver b = OrderSteps.driver("13700072005");
        // The counter resumes from waitSec. 125 s is 00:02:05, so one more tick shows 00:02:06.
        OrderSteps.taken(b, "13900072005", "driverWait").waitSec = 125;
        AlreadyOrderActivity already = OrderSteps.relinked(b);
        Screen.waitFor(() -> already.driver_wait_txt.getText().toString().equals("等待时长：00:02:06"));
        assertEquals(View.VISIBLE, already.goBtn.getVisibility());

        State.Driver c = OrderSteps.driver("13700072006");
        OrderSteps.taken(c, "13900072006", "orderOnWay");
        OrderSteps.relinked(c);
        // At orderOnWay the relink asks for CruiseActivity. Advancing 1 s after taking that intent
        // shows that no second start is queued.
        assertEquals(CruiseActivity.class.getName(), OrderSteps.nextIntent().getComponent().getClassName());
        OrderSteps.later(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // one trip screen

        State.Driver e = OrderSteps.driver("13700072007");
        OrderSteps.taken(e, "13900072007", "orderWait");
        OrderSteps.relinked(e);
        CruiseActivity cruise = (CruiseActivity) OrderSteps.next();
        // At orderWait, the trip screen opens with its progress dialog showing.
        assertTrue(cruise.progressDialog.isShowing());

        State.Driver f = OrderSteps.driver("13700072008");
        State.Order o = OrderSteps.taken(f, "13900072008", "orderFinish");
        // At orderFinish, settlement shows the fare the backend computes from these trip distance
        // and time values.
        o.onWayDistance = 5000;
        o.onWaySec = 900;
        OrderSteps.relinked(f);
        AccountActivity account = (AccountActivity) OrderSteps.next();
        assertEquals("¥ 33.50", account.accountAmount.getText().toString());
    }

    @Test
    public void aRelinkWithTheOrderGoneReturnsToTheMainScreen() throws Exception {
        State.Driver d = OrderSteps.driver("13700072009");
        State.Order o = OrderSteps.taken(d, "13900072009", "driverGo");
        OrderSteps.main(d);
        // The cancel happens after the relink prompt appears. Confirming the prompt then opens an
        // order screen that has to close itself and go back to main.
        OrderSteps.state().adminCancel(o.code); // ended while the prompt shows
        OrderSteps.ok();
        AlreadyOrderActivity already = (AlreadyOrderActivity) OrderSteps.next();
        Screen.waitFor(already::isFinishing);
        assertTrue(OrderSteps.next() instanceof MainActivity);
    }

    @Test
    public void aRelinkAtTheWaitStepWithoutAFareThenACancel() throws Exception {
        State.Driver d = OrderSteps.driver("13700072010");
        State.Order o = OrderSteps.taken(d, "13900072010", "driverGo");
        AlreadyOrderActivity already = OrderSteps.relinked(d);
        Screen.waitFor(() -> already.top.getVisibility() == View.VISIBLE);
        // A pushed relink at driverWait that carries only the details must still switch the screen
        // to its wait state and start the timer.
        OrderSteps.state().push(d.phone, "driverRelink", "success", "", "{\"step\":{\"now\":\"driverWait\"},\"details\":{"
                + "\"consumer_name\":\"李四\",\"consumer_phone\":\"13900072010\",\"start_name\":\"武夷山站\",\"end_name\":\"武夷宫\","
                + "\"start_coordinate\":{\"lat\":\"27.76\",\"lng\":\"118.04\"},\"end_coordinate\":{\"lat\":\"27.66\",\"lng\":\"117.99\"},"
                + "\"order_mode\":{\"order_mode_code\":\"" + OrderSteps.MODE + "\",\"name\":\"普通代驾\"}}}"); // no order_synchronization
        Screen.waitFor(() -> already.goBtn.getVisibility() == View.VISIBLE);
        assertTrue(already.dirver_wait_timer != null);

        // A platform cancel at the wait step brings main back and destroys the order screen with
        // it.
        OrderSteps.state().adminCancel(o.code);
        assertTrue(OrderSteps.next() instanceof MainActivity);
        assertTrue(already.isDestroyed());
        assertNull(already.dirver_wait_timer); // the wait counter stopped with the screen
    }

    @Test
    public void aFailedRouteSearchIsNotRepeatedAtOnce() throws Exception {
        State.Driver d = OrderSteps.driver("13700072011");
        OrderSteps.taken(d, "13900072011", "driverGo");
        // This RouteSearch counts down the searches it still fails, one per search.
        RouteSearch.failNext = 2; // no network for two searches
        AlreadyOrderActivity already = OrderSteps.relinked(d);
        // The test waits for the first decrement and reads what is left, proving exactly one
        // search ran. The count is reset to 0 before the assert, so the failure setting does not
        // carry into later tests.
        Screen.waitFor(() -> RouteSearch.failNext < 2);
        int left = RouteSearch.failNext;
        RouteSearch.failNext = 0;
        assertEquals(1, left); // one search
        // A failed search shows no dialog and leaves the details panel hidden.
        assertNull(OrderSteps.shownDialog());
        assertEquals(View.GONE, already.top.getVisibility());
    }
}
