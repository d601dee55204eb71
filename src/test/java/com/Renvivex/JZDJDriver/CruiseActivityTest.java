package com.Renvivex.JZDJDriver;

import android.app.Activity;
import android.view.View;

import com.Renvivex.JZDJDriver.aty.map.AlreadyOrderActivity;
import com.Renvivex.JZDJDriver.aty.map.DriverNavigationActivity;
import com.Renvivex.JZDJDriver.aty.map.OrderSteps;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trip (CruiseActivity) and driving navigation to the destination (DriverNavigationActivity). */
@RunWith(RobolectricTestRunner.class)
public class CruiseActivityTest {

    @Test
    public void runsTheTripWithTheRunningFare() throws Exception {
        State.Driver d = OrderSteps.driver("13700073001");
        CruiseActivity cruise = OrderSteps.trip(d, "13900073001");
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        assertEquals("orderGo", o.step);
        // Before any driving, the total fare shown equals the starting amount of ¥ 20.00.
        assertEquals("¥ 20.00", cruise.new_all_amount.getText().toString());
        assertEquals("普通代驾", cruise.order_mode.getText().toString());

        OrderSteps.locate(27.7650, 118.0450); // driving away: the next report carries the newest fix
        OrderSteps.locate(27.7750, 118.0550);
        // The test waits first on the backend's order record and then on the screen, which must
        // show that distance rounded and formatted by AMapUtil.getFriendlyLength.
        Screen.waitFor(() -> o.onWayDistance > 3000);
        Screen.waitFor(() -> cruise.on_way_distance_value.getText().toString().equals(
                com.Renvivex.JZDJDriver.overlay.AMapUtil.getFriendlyLength(Math.round(o.onWayDistance))));
        assertEquals("¥ 20.00", cruise.starting_amount.getText().toString());
        // substring(2) strips the leading "¥ " so the rest parses as a BigDecimal. After driving,
        // the total must exceed the ¥ 20.00 start while the starting amount stays unchanged.
        assertTrue(new java.math.BigDecimal(cruise.new_all_amount.getText().toString().substring(2)).compareTo(new java.math.BigDecimal("20.00")) > 0);
        assertTrue(cruise.goLatLngList.size() >= 2); // the track grows with each reply
    }

    @Test
    public void pausesAndResumesWaiting() throws Exception {
        State.Driver d = OrderSteps.driver("13700073002");
        CruiseActivity cruise = OrderSteps.trip(d, "13900073002");
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        OrderSteps.tap(cruise, R.id.start_wait);
        // Waiting shows as a dialog, and the backend's tripWait flag is checked only after the
        // dialog is up.
        Screen.waitFor(() -> cruise.progressDialog.isShowing());
        assertTrue(o.tripWait);
        // This is the same 600 ms pause that MainActivityTest.tap uses to get past the fast-click
        // interval, so the cancel click is not ignored.
        Thread.sleep(600);
        cruise.progressDialog.findViewById(R.id.cancle_wait).performClick();
        Screen.waitFor(() -> !cruise.progressDialog.isShowing());
        // Cancelling the wait clears tripWait but leaves the step at orderGo.
        assertFalse(o.tripWait);
        assertEquals("orderGo", o.step);
    }

    @Test
    public void changesTheDestinationAndNavigatesThere() throws Exception {
        // The place search answers with only this tip, so choosing by "东站" can only pick it, at
        // latitude 27.80.
        Inputtips.setPlaces(Collections.singletonList(new Tip("武夷山东站", new LatLonPoint(27.80, 118.05), "南平市武夷山市")));
        State.Driver d = OrderSteps.driver("13700073003");
        CruiseActivity cruise = OrderSteps.trip(d, "13900073003");
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        OrderSteps.choosePlace(cruise, R.id.change_end_location, "东站");
        Screen.waitFor(() -> "武夷山东站".equals(o.endName));
        assertEquals(27.80, o.endLat, 1e-9);
        Screen.waitFor(() -> ShadowToast.showedToast("目的地已修改"));
        // The new destination reaches both the backend order and the screen's own end_lat.
        assertEquals(27.80, cruise.end_lat, 1e-9);

        OrderSteps.tap(cruise, R.id.go_navigation);
        // The navigation screen opens with the changed destination, not the original one.
        DriverNavigationActivity nav = (DriverNavigationActivity) OrderSteps.next();
        assertEquals(27.80, nav.end_lat, 1e-9);
        OrderSteps.later(1);
        OrderSteps.locate(27.7600, 118.0400);
        Screen.waitFor(() -> nav.allDitance.getText().toString().startsWith("剩余约"));
        // The fare on the navigation screen follows the same orderGo amount of ¥ 20.00.
        Screen.waitFor(() -> nav.all_amount.getText().toString().equals("¥ 20.00")); // the fare follows orderGo
        OrderSteps.tap(nav, R.id.waite);
        Screen.waitFor(() -> nav.progressDialog.isShowing());
        assertTrue(o.tripWait);

        String shown = nav.allDitance.getText().toString();
        // recreate destroys this activity and builds a new one in its place. nav still points at
        // the destroyed instance, and that instance is used for the last check.
        DriverNavigationActivity again = OrderSteps.controller(nav).recreate().get(); // a configuration change
        Screen.idle();
        OrderSteps.locate(27.7700, 118.0450);
        Screen.waitFor(() -> again.allDitance.getText().toString().startsWith("剩余约"));
        assertEquals(shown, nav.allDitance.getText().toString()); // the destroyed screen hears the navigator no more
    }

    @Test
    public void showsTheOrderModePage() throws Exception {
        State.Driver d = OrderSteps.driver("13700073004");
        CruiseActivity cruise = OrderSteps.trip(d, "13900073004");
        OrderSteps.tap(cruise, R.id.order_mode);
        assertEquals(View.VISIBLE, cruise.web_view.getVisibility());
        // The page loads into the web view, and its last URL must be the mode-info page ending
        // with the order's mode code. A second tap hides the page again.
        String url = shadowOf(cruise.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h5.driver.example/#/pages/modeInfo/modeInfo?"));
        assertTrue(url, url.endsWith("&order_mode_code=" + OrderSteps.MODE));
        OrderSteps.tap(cruise, R.id.order_mode);
        assertEquals(View.GONE, cruise.web_view.getVisibility());
    }

    @Test
    public void resumesTheTripAfterAReconnect() throws Exception {
        State.Driver d = OrderSteps.driver("13700073005");
        CruiseActivity cruise = OrderSteps.trip(d, "13900073005");
        OrderSteps.locate(27.7650, 118.0450);
        OrderSteps.locate(27.7750, 118.0550);
        Screen.waitFor(() -> cruise.goLatLngList != null && cruise.goLatLngList.size() >= 2);
        OrderSteps.disconnect(d);
        // Dropping the driver's socket switches the status text to abnormal.
        Screen.waitFor(() -> "状态:异常".equals(cruise.status.getText().toString()));
        assertEquals(0, cruise.goLatLngList.size()); // the live track is dropped until the whole one returns
        // After reconnecting, the status returns to normal and the whole track comes back as
        // relinkList rather than as the live list.
        Screen.waitFor(() -> "状态:正常".equals(cruise.status.getText().toString()));
        Screen.waitFor(() -> cruise.relinkList != null && cruise.relinkList.size() >= 2); // the whole track again
        OrderSteps.later(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // no second trip screen
    }
}
