/*
 * Tests creating an order for a walk-up customer on CreateOrderActivity, running under Robolectric
 * against the in-process backend State. Each test gets a fresh driver from OrderSteps, reaches the
 * screen from the main screen, and then checks both the widgets and the backend's driver and order
 * records. The per-test region gives the screen a start address. opened() switches listening on
 * before the screen opens, so each test can check that listening pauses there and comes back on
 * leaving. The cases are: a full order with a destination, skipping the ride to the pickup, local
 * and server refusals, a mode tapped before the mode list arrives, and a wait mode kept across a
 * pull-to-refresh.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.map.AlreadyOrderActivity;
import com.Renvivex.JZDJDriver.aty.map.OrderSteps;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Creating an order for a walk-up customer (CreateOrderActivity, driverNewOrder). */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    @Before
    public void region() {
        // This region is the source of the start address that the first test expects to find
        // already filled in ("武夷山站").
        AMapLocationClient.setRegion("南平市", "350782", "武夷山站", "");
    }

    @After
    public void noRegion() {
        // setRegion is called on the class, so the region lives in static state; clearing it stops
        // it from reaching later tests in the same run.
        AMapLocationClient.setRegion(null, null, null, null);
    }

    /** The main screen while listening, then 创建订单. */
    private static CreateOrderActivity opened(State.Driver d) throws Exception {
        // Builds on the main screen, where listening is first switched on so that its pause on the
        // create screen can be observed.
        MainActivity main = OrderSteps.main(d);
        OrderSteps.tap(main, R.id.main_order_state);
        // Tapping the order-state view asks for confirmation; normal_btn of that latest dialog
        // confirms it, and only after that does the backend mark the driver listening.
        ShadowDialog.getLatestDialog().findViewById(R.id.normal_btn).performClick();
        Screen.waitFor(() -> d.listening);
        OrderSteps.tap(main, R.id.main_create_order);
        // next() returns the activity that the tap on main_create_order started.
        CreateOrderActivity create = (CreateOrderActivity) OrderSteps.next();
        Screen.waitFor(() -> !d.listening && create.nomarl.isChecked()); // listening paused, the modes loaded
        return create;
    }

    /**
     * Types the customer phone and then waits for the fare estimate to become visible, which shows
     * the screen has reacted to the number.
     */
    private static void phone(CreateOrderActivity create, String phone) {
        create.orderUserPhone.setText(phone);
        Screen.waitFor(() -> create.orderMoney.getVisibility() == View.VISIBLE);
    }

    @Test
    public void createsAnOrderForAWalkUpCustomer() throws Exception {
        // The only place Inputtips will offer; choosePlace finds it by "东站", and its latitude
        // 27.80 is checked again as the order's endLat.
        Inputtips.setPlaces(Collections.singletonList(new Tip("武夷山东站", new LatLonPoint(27.80, 118.05), "南平市武夷山市")));
        // A known customer, so entering this phone fills in the name "赵六" by itself.
        OrderSteps.state().customers.put("13900076001", "赵六");
        State.Driver d = OrderSteps.driver("13700076001");
        CreateOrderActivity create = opened(d);
        assertEquals("武夷山站", create.orderStartAddress.getText().toString());
        phone(create, "13900076001");
        Screen.waitFor(() -> "赵六".equals(create.orderUserName.getText().toString()));
        // The estimate before any destination is chosen.
        assertEquals("预计约：20.00元", create.orderMoney.getText().toString());

        OrderSteps.choosePlace(create, R.id.order_end_address, "东站");
        assertEquals("武夷山东站", create.orderEndAddress.getText().toString());
        // Choosing the destination changes the estimate; the test checks only that it differs from
        // 20.00, not what it becomes.
        Screen.waitFor(() -> !"预计约：20.00元".equals(create.orderMoney.getText().toString()));

        OrderSteps.tap(create, R.id.order_btn);
        // The order already exists in the backend while this dialog is still open, so its fields
        // can be read before it is answered.
        assertEquals("创单成功，是否跳过骑行导航?", OrderSteps.dialogMessage());
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        assertEquals("driver", o.createdBy);
        assertEquals("赵六 13900076001 武夷山站 武夷山东站", o.consumerName + " " + o.consumerPhone + " " + o.startName + " " + o.endName);
        assertEquals(27.80, o.endLat, 1e-9);
        // Answering no, which means not skipping the ride, leaves the order on the normal path,
        // driverGo.
        OrderSteps.answer(false);
        AlreadyOrderActivity already = (AlreadyOrderActivity) OrderSteps.next();
        assertTrue(create.isFinishing());
        Screen.waitFor(() -> "driverGo".equals(o.step)); // to the pickup as usual
        assertEquals(View.VISIBLE, already.goSubscribe.getVisibility());
    }

    @Test
    public void canSkipTheRideToThePickup() throws Exception {
        State.Driver d = OrderSteps.driver("13700076002");
        CreateOrderActivity create = opened(d);
        phone(create, "13900076002");
        // This phone belongs to no known customer, so the name has to be typed in.
        create.orderUserName.setText("孙七");
        OrderSteps.tap(create, R.id.order_btn);
        // Answering yes, to skip the ride, moves the order straight to driverWait, and the next
        // screen shows arrival at the start.
        OrderSteps.answer(true);
        AlreadyOrderActivity already = (AlreadyOrderActivity) OrderSteps.next();
        State.Order o = OrderSteps.state().currentOrder(d.phone);
        Screen.waitFor(() -> "driverWait".equals(o.step));
        Screen.waitFor(() -> "已到达出发地".equals(already.orderTitle.getText().toString()));
        // No destination was chosen, so the order's end name stays empty.
        assertEquals("", o.endName);
        assertEquals(View.GONE, already.top.getVisibility()); // no destination: only the start is marked
    }

    @Test
    public void refusesAnIncompleteOrderAndRestoresListening() throws Exception {
        State.Driver d = OrderSteps.driver("13700076003");
        CreateOrderActivity create = opened(d);
        // The device checks fields in a fixed order (phone first, then name, then the phone's
        // format); each tap shows only the first failure.
        OrderSteps.tap(create, R.id.order_btn);
        assertEquals("请输入客户电话", ShadowToast.getTextOfLatestToast());
        phone(create, "13900076003");
        OrderSteps.tap(create, R.id.order_btn);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        create.orderUserName.setText("周八");
        // Seven digits are refused on the device.
        create.orderUserPhone.setText("1390007");
        OrderSteps.tap(create, R.id.order_btn);
        assertEquals("电话号输入错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // Eleven digits pass the device's check; only the backend refuses this number, which is
        // why the test waits for its toast.
        create.orderUserPhone.setText("23900076003");
        OrderSteps.tap(create, R.id.order_btn);
        Screen.waitFor(() -> ShadowToast.showedToast("客户手机号错误")); // the server's refusal
        // A refused order gives the driver no order code.
        assertNull(d.orderCode);

        // Leaving without an order switches listening back on, after opening had paused it.
        OrderSteps.tap(create, R.id.finish);
        assertTrue(create.isFinishing());
        Screen.waitFor(() -> d.listening);
        assertFalse(OrderSteps.wasShown("创单成功，是否跳过骑行导航?"));
    }

    @Test
    public void aModeTappedBeforeTheModesLoadFallsBackToNormal() throws Exception {
        State.Driver d = OrderSteps.driver("13700076004");
        MainActivity main = OrderSteps.main(d);
        CreateOrderActivity create;
        // Holding the State monitor keeps the backend from answering while the tap on bend_order
        // happens, so the tap always lands before the mode list exists.
        synchronized (OrderSteps.state()) { // the backend answers the mode list only after the tap
            OrderSteps.tap(main, R.id.main_create_order);
            create = (CreateOrderActivity) OrderSteps.next();
            OrderSteps.tap(create, R.id.bend_order);
        }
        // No wait mode was added for this driver's city, so the tapped mode is refused.
        assertEquals("趴单模式尚未开通", OrderSteps.dialogMessage());
        OrderSteps.ok();
        assertTrue(create.nomarl.isChecked());
        // Once the modes do load, the code becomes the default mode's, OrderSteps.MODE.
        Screen.waitFor(() -> OrderSteps.MODE.equals(create.order_mode_code));
    }

    @Test
    public void aChosenWaitModeSurvivesAPullToRefresh() throws Exception {
        // Adds a wait mode to the city so that bend_order can actually be chosen.
        OrderSteps.state().addMode(OrderSteps.CITY, "W350701", "趴单代驾", "wait");
        CreateOrderActivity create = opened(OrderSteps.driver("13700076005"));
        OrderSteps.tap(create, R.id.bend_order);
        assertEquals("W350701", create.order_mode_code);
        // A drag downward from 100 to 400 is a pull-to-refresh, which reloads the mode list.
        Hub.drag(create.order_model_refresh, 100, 400);
        Pages.settled(); // the mode list's answer
        // The reload keeps both the checked button and the chosen mode code.
        assertTrue(create.bend_order.isChecked());
        assertEquals("W350701", create.order_mode_code);
    }
}
