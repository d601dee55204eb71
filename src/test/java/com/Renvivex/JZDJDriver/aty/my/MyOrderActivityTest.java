/*
 * Tests the driver's order list: an unpaid tab and a paid tab, each with its own fragment and
 * adapter. order() puts orders straight into the backend with a status, an end time relative to
 * now, a fixed amount of 58.00, and an optional destination. The unpaid tab is used to check row
 * contents, the 今天 filter and that a refresh keeps that filter; the paid tab is used to check
 * paging, with 10 per page.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.fgt.OrderNoPayFragment;
import com.Renvivex.JZDJDriver.fgt.OrderPayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Test
    public void listsUnpaidAndFinishedOrdersWithFilterRefreshAndMore() throws Exception {
        State.Driver d = Hub.driver("13911170001", "韩师傅");
        // Ended two days ago, with no destination.
        order(d, "unpaid", 2 * 86400, "");
        // Ended now, at 观前街, so it is the only one the 今天 filter keeps.
        order(d, "unpaid", 0, "观前街");
        for (int i = 0; i < 12; i++) {
            order(d, "paid", 3600, "苏州站");
        }
        MyOrderActivity orders = (MyOrderActivity) Hub.tap(Hub.hub(d), R.id.my_order);
        OrderPayFragment unpaid = orders.orderPayFragment;
        // The adapter is created only after the data arrives, so the wait checks it for null
        // first.
        Screen.waitFor(() -> unpaid.myOrderAdapter != null && unpaid.myOrderAdapter.getData().size() == 2);
        Screen.idle();
        List<String> first = Screen.texts(unpaid.orderView.getChildAt(0));
        // The newest order comes first; its fourth text joins the order time to the status 待支付.
        assertTrue(first.toString(), first.contains("观前街") && first.contains("￥58.00") && first.get(3).matches("订单时间:.*  待支付"));
        // The older order has no destination, so its row shows 未设置终点.
        assertTrue(Screen.texts(unpaid.orderView.getChildAt(1)).contains("未设置终点"));

        // 今天: only today's unpaid order
        Hub.click(orders, R.id.order_menu);
        Hub.pick(ShadowAlertDialog.getLatestAlertDialog(), "今天");
        Screen.waitFor(() -> unpaid.myOrderAdapter.getData().size() == 1);

        // pulling down reloads with the filter kept
        order(d, "unpaid", 0, "平江路");
        // Dragging downward is a refresh; it must keep 今天, so only the two orders from today come
        // back.
        Hub.drag(unpaid.orderRefresh, 100, 400);
        Screen.waitFor(() -> unpaid.myOrderAdapter.getData().size() == 2);
        // The order just added, and so the newest, comes first.
        assertEquals("平江路", unpaid.myOrderAdapter.getData().get(0).getEnd_name());

        orders.tabLayout.getTabAt(1).select();
        Screen.idle();
        OrderNoPayFragment paid = orders.orderNoPayFragment;
        // Page 1 of the paid tab holds 10 of the 12 paid orders.
        Screen.waitFor(() -> paid.myOrderAdapter != null && paid.myOrderAdapter.getData().size() == 10);
        // The unpaid fragment is hidden, not removed, when the tab changes.
        assertTrue(unpaid.isHidden());
        Hub.endOfList(paid.orderView);
        Hub.drag(paid.orderRefresh, 400, 100);
        Screen.waitFor(() -> paid.myOrderAdapter.getData().size() == 12);
        Hub.endOfList(paid.orderView);
        Hub.drag(paid.orderRefresh, 400, 100);
        Screen.idle();
        // The third pull-up finds nothing more, so the page counter stays at 2.
        assertEquals(2, paid.page);
    }

    /**
     * Ensures the city's normal mode exists, then adds an order for driver d; an empty end gives
     * null coordinates. The order ended endedAgo seconds before the backend's now.
     */
    private static void order(State.Driver d, String status, long endedAgo, String end) {
        State s = Screen.backend().state();
        s.addMode(Hub.CITY, "M320501", "普通代驾", "normal");
        State.Order o = s.addOrder("M320501", "顾客", "13600000000", "苏州中心", 31.31, 120.67, end,
                end.isEmpty() ? null : 31.32, end.isEmpty() ? null : 120.62);
        o.driverCode = d.code;
        o.status = status;
        o.endTime = s.now() - endedAgo;
        o.finishAmount = new BigDecimal("58.00");
    }
}
