package com.Renvivex.JZDJDriver.aty.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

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
        State.Order o = Orders.order(consumerPhone);
        assertTrue(Orders.state().dispatchOrder(o.code, d.phone));
        Screen.waitFor(() -> Orders.wasShown("订单拉起中..."));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Orders.later(3);
        AlreadyOrderActivity already = (AlreadyOrderActivity) Orders.next();
        Screen.waitFor(() -> already.top.getVisibility() == View.VISIBLE);
        return already;
    }

    private static List<String> texts(Activity a) {
        return Screen.texts(a.getWindow().getDecorView());
    }

    @Test
    public void takesAnAssignedOrder() throws Exception {
        State.Driver d = Orders.driver("13700072001");
        Orders.main(d);
        AlreadyOrderActivity already = assigned(d, "13900072001");
        assertTrue(texts(already).containsAll(Arrays.asList("李四", "13900072001", "普通代驾", "武夷山站", "武夷宫",
                "暂无备注", "前往出发地", "距离目的地大约862米", "预计时间3分钟")));
        assertEquals("driverGo", Orders.state().currentOrder(d.phone).step);
    }

    @Test
    public void drivesToThePickup() throws Exception {
        State.Driver d = Orders.driver("13700072002");
        Orders.main(d);
        AlreadyOrderActivity already = assigned(d, "13900072002");
        State.Order o = Orders.state().currentOrder(d.phone);
        Orders.locate(27.7570, 118.0360);
        Screen.waitFor(() -> d.lat == 27.7570 && d.lng == 118.0360); // the 5 s position report

        Orders.tap(already, R.id.go_subscribe);
        RideNavigationActivity ride = (RideNavigationActivity) Orders.next();
        assertEquals("driverSetOut", o.step);
        assertEquals("李四 13900072002 普通代驾", ride.userNameValue.getText() + " " + ride.user_phone_number_value.getText()
                + " " + ride.orderTypeValue.getText());
        Orders.locate(27.7590, 118.0390);
        assertEquals("剩余约193米", ride.allDitance.getText().toString());
        Screen.waitFor(() -> d.lat == 27.7590 && d.lng == 118.0390);

        Orders.tap(ride, R.id.already_subscribe);
        assertEquals("确定到达目的地？", Orders.dialogMessage());
        Orders.ok();
        assertTrue(ride.isFinishing());
        Screen.waitFor(() -> already.goBtn.getVisibility() == View.VISIBLE);
        assertEquals("driverWait", o.step);
        assertEquals("已到达出发地", already.orderTitle.getText().toString());
        assertEquals(View.INVISIBLE, already.goSubscribe.getVisibility());
        Screen.waitFor(() -> already.allDitance.getText().toString().equals("距离目的地大约15.8公里"));
        Screen.waitFor(() -> already.driver_wait_txt.getText().toString().equals("等待时长：00:00:02"));
    }

    @Test
    public void callsTheCustomer() throws Exception {
        State.Driver d = Orders.driver("13700072003");
        Orders.main(d);
        AlreadyOrderActivity already = assigned(d, "13900072003");
        Orders.tap(already, R.id.call_phone);
        Orders.ok();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900072003", dial.getDataString());
    }

    @Test
    public void aFreshStartResumesTheOrderAtItsStep() throws Exception {
        State.Driver a = Orders.driver("13700072004");
        Orders.taken(a, "13900072004", "driverSetOut");
        Orders.relinked(a);
        assertTrue(Orders.next() instanceof RideNavigationActivity);

        State.Driver b = Orders.driver("13700072005");
        Orders.taken(b, "13900072005", "driverWait").waitSec = 125;
        AlreadyOrderActivity already = Orders.relinked(b);
        Screen.waitFor(() -> already.driver_wait_txt.getText().toString().equals("等待时长：00:02:06"));
        assertEquals(View.VISIBLE, already.goBtn.getVisibility());

        State.Driver c = Orders.driver("13700072006");
        Orders.taken(c, "13900072006", "orderOnWay");
        Orders.relinked(c);
        assertEquals(CruiseActivity.class.getName(), Orders.nextIntent().getComponent().getClassName());
        Orders.later(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // one trip screen

        State.Driver e = Orders.driver("13700072007");
        Orders.taken(e, "13900072007", "orderWait");
        Orders.relinked(e);
        CruiseActivity cruise = (CruiseActivity) Orders.next();
        assertTrue(cruise.progressDialog.isShowing());

        State.Driver f = Orders.driver("13700072008");
        State.Order o = Orders.taken(f, "13900072008", "orderFinish");
        o.onWayDistance = 5000;
        o.onWaySec = 900;
        Orders.relinked(f);
        AccountActivity account = (AccountActivity) Orders.next();
        assertEquals("¥ 33.50", account.accountAmount.getText().toString());
    }

    @Test
    public void aRelinkWithTheOrderGoneReturnsToTheMainScreen() throws Exception {
        State.Driver d = Orders.driver("13700072009");
        State.Order o = Orders.taken(d, "13900072009", "driverGo");
        Orders.main(d);
        Orders.state().adminCancel(o.code); // ended while the prompt shows
        Orders.ok();
        AlreadyOrderActivity already = (AlreadyOrderActivity) Orders.next();
        Screen.waitFor(already::isFinishing);
        assertTrue(Orders.next() instanceof MainActivity);
    }
}
